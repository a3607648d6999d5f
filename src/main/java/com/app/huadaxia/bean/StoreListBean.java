/*
 * Holds one page of shops: a page count and a list of entries. Each entry carries identity codes,
 * display text, a contact number, two level ints, a business state, a bond, a rate, a receipt
 * count and a source code, all read-only. Ints read as 0 and strings as null when a value is
 * absent, so any mapping from code to label meets 0 for missing data.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 店铺列表，一页
 */
public class StoreListBean {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * starLevel / cakeShopLevel are 1 to 3 (0 for none); businessState 0 暂时不接单, 1 少量接单,
     * other 大量接单; shopType is "1", "2" or "1 2" (鲜花/蛋糕); source 2 means the shop page can
     * be opened.
     */
    public static class ListBean {
        private String shopCode;
        private String accountCode;
        private String shopName;
        private String shopLogo;
        /**
         * Since a shop of both kinds holds "1 2", an equals check against "1" misses it, so test
         * for a kind with contains.
         */
        private String shopType;
        private String address;
        private String area;
        private String mobileNumber;
        private int starLevel;
        private int cakeShopLevel;
        /**
         * Every value other than 0 and 1 falls into the last case, so an unexpected code such as 5
         * still shows as the busiest state.
         */
        private int businessState;
        /**
         * The bond and the rate are strings shown as given, so parse them before any arithmetic.
         */
        private String bond;
        private String rate;
        private int receiptAmount;
        /**
         * Only the value 2 has a meaning here; 0, the default when the value is absent, keeps the
         * shop page closed.
         */
        private int source;

        public String getShopCode() {
            return shopCode;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopLogo() {
            return shopLogo;
        }

        public String getShopType() {
            return shopType;
        }

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public int getCakeShopLevel() {
            return cakeShopLevel;
        }

        public int getBusinessState() {
            return businessState;
        }

        public String getBond() {
            return bond;
        }

        public String getRate() {
            return rate;
        }

        public int getReceiptAmount() {
            return receiptAmount;
        }

        public int getSource() {
            return source;
        }
    }
}
