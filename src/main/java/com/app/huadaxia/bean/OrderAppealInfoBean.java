/*
 * Holds an order's after-sale information as two read-only lists. Process steps each carry a name
 * and a date, and appeals each carry a category label, an amount, a reason and a picture string.
 * Nothing here limits how many entries either list keeps.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 订单售后信息：处理进度和申诉（最多显示两条）
 */
public class OrderAppealInfoBean {

    private List<ProcessListBean> processList;
    private List<AppealListBean> appealList;

    public List<ProcessListBean> getProcessList() {
        return processList;
    }

    public List<AppealListBean> getAppealList() {
        return appealList;
    }

    public static class ProcessListBean {
        private String processName;
        private String processDate;

        public String getProcessName() {
            return processName;
        }

        public String getProcessDate() {
            return processDate;
        }
    }

    /**
     * appealImg is a comma-separated list of picture URLs, or null.
     */
    public static class AppealListBean {
        private String categoryValue;
        /**
         * Kept as a string, so it is shown as received and must be parsed before any arithmetic.
         */
        private String money;
        private String appealReason;
        /**
         * Check it for null before splitting; for example "a,b" splits into two pictures and a
         * value without a comma gives one.
         */
        private String appealImg;

        public String getCategoryValue() {
            return categoryValue;
        }

        public String getMoney() {
            return money;
        }

        public String getAppealReason() {
            return appealReason;
        }

        public String getAppealImg() {
            return appealImg;
        }
    }
}
