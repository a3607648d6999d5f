package com.app.huadaxia.bean;

import java.util.List;

/**
 * 交易明细，一页。pages is the page count, compared with the page just loaded.
 */
public class DealDetailBean {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * tradeType is the code 1 to 8; amounts are strings shown as given.
     */
    public static class ListBean {
        private int tradeType;
        private String tradeMoney;
        private String createTime;
        private String operationBalance;
        private String tradeExplain;

        public int getTradeType() {
            return tradeType;
        }

        public String getTradeMoney() {
            return tradeMoney;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOperationBalance() {
            return operationBalance;
        }

        public String getTradeExplain() {
            return tradeExplain;
        }
    }
}
