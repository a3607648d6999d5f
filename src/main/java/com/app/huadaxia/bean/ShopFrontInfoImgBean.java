/*
 * Holds one page of shop pictures: a page count and entries, each with an order code, a picture
 * string and two like/dislike counters. Unlike the other fields, the counters have setters, so an
 * entry can be updated in place without reloading the page.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 店铺返图列表，一页
 */
public class ShopFrontInfoImgBean {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * returnFlowerPicture is a comma-separated list of picture URLs. The counters change through
     * the setters when a 赞/踩 reply arrives.
     */
    public static class ListBean {
        private String orderCode;
        /**
         * A raw string. For example "a,b" splits on commas into two pictures, and a value with no
         * comma yields one.
         */
        private String returnFlowerPicture;
        /**
         * Setting this changes only this object in memory, and anything already showing the old
         * count keeps showing it until it reads the value again.
         */
        private int addOrderFabulous;
        private int subOrderFabulous;

        public String getOrderCode() {
            return orderCode;
        }

        public String getReturnFlowerPicture() {
            return returnFlowerPicture;
        }

        public int getAddOrderFabulous() {
            return addOrderFabulous;
        }

        public void setAddOrderFabulous(int addOrderFabulous) {
            this.addOrderFabulous = addOrderFabulous;
        }

        public int getSubOrderFabulous() {
            return subOrderFabulous;
        }

        public void setSubOrderFabulous(int subOrderFabulous) {
            this.subOrderFabulous = subOrderFabulous;
        }
    }
}
