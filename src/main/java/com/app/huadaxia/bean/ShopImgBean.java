/*
 * Groups shop data into six nested beans, each holding one to six String fields and each reached
 * through a getter on the outer bean. The outer fields start null, so a caller reading, for
 * example, getLngOrLat().getLat() must check the nested bean first or get a NullPointerException.
 * Setters store the given nested object itself, so later changes to that object show through the
 * outer bean.
 */
package com.app.huadaxia.bean;

public class ShopImgBean {

    private EnvironmentBean environment;
    private ShopExplainBean shopExplain;
    private ShopLogBean shopLog;
    private LngOrLatBean lngOrLat;
    private TeamBean team;
    private ShopUserInfoBean shopUserInfo;

    public EnvironmentBean getEnvironment() {
        return environment;
    }

    public void setEnvironment(EnvironmentBean environment) {
        this.environment = environment;
    }

    /**
     * The outer getShopExplain returns a ShopExplainBean whose own getShopExplain returns the
     * String, so reading the text takes two calls: getShopExplain().getShopExplain().
     */
    public ShopExplainBean getShopExplain() {
        return shopExplain;
    }

    public void setShopExplain(ShopExplainBean shopExplain) {
        this.shopExplain = shopExplain;
    }

    /**
     * The outer accessor is named getShopLog, but the ShopLogBean it returns holds a field named
     * shopLogo, read through getShopLogo.
     */
    public ShopLogBean getShopLog() {
        return shopLog;
    }

    public void setShopLog(ShopLogBean shopLog) {
        this.shopLog = shopLog;
    }

    public LngOrLatBean getLngOrLat() {
        return lngOrLat;
    }

    public void setLngOrLat(LngOrLatBean lngOrLat) {
        this.lngOrLat = lngOrLat;
    }

    public TeamBean getTeam() {
        return team;
    }

    public void setTeam(TeamBean team) {
        this.team = team;
    }

    public ShopUserInfoBean getShopUserInfo() {
        return shopUserInfo;
    }

    public void setShopUserInfo(ShopUserInfoBean shopUserInfo) {
        this.shopUserInfo = shopUserInfo;
    }

    public static class EnvironmentBean {

        /**
         * environmentPictures is a single String; the class does not split it into separate
         * pictures.
         */
        private String environmentPictures;

        public String getEnvironmentPictures() {
            return environmentPictures;
        }

        public void setEnvironmentPictures(String environmentPictures) {
            this.environmentPictures = environmentPictures;
        }
    }

    public static class ShopExplainBean {

        private String shopExplain;

        public String getShopExplain() {
            return shopExplain;
        }

        public void setShopExplain(String shopExplain) {
            this.shopExplain = shopExplain;
        }
    }

    public static class ShopLogBean {

        private String shopLogo;

        public String getShopLogo() {
            return shopLogo;
        }

        public void setShopLogo(String shopLogo) {
            this.shopLogo = shopLogo;
        }
    }

    public static class LngOrLatBean {
        private String address;
        private String areaAddress;//地址
        /**
         * lat and lng are Strings, so using them as numbers needs Double.parseDouble, which throws
         * NullPointerException on an unset value and NumberFormatException on non-numeric text.
         */
        private String lat;
        private String lng;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getAreaAddress() {
            return areaAddress;
        }

        public void setAreaAddress(String areaAddress) {
            this.areaAddress = areaAddress;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }

    public static class TeamBean {

        /**
         * teamShowPictures, like environmentPictures, is one String with no splitting here.
         */
        private String teamShowPictures;

        public String getTeamShowPictures() {
            return teamShowPictures;
        }

        public void setTeamShowPictures(String teamShowPictures) {
            this.teamShowPictures = teamShowPictures;
        }
    }

    public static class ShopUserInfoBean {
        /**
         * All six fields of ShopUserInfoBean are Strings, including qq, spareNumber and
         * airlineNumber, so leading zeros and any other characters in them are kept exactly as
         * given.
         */
        private String qq;
        private String shopCode;
        private String area;
        private String spareNumber;
        private String shopName;
        private String airlineNumber;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getShopCode() {
            return shopCode;
        }

        public void setShopCode(String shopCode) {
            this.shopCode = shopCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSpareNumber() {
            return spareNumber;
        }

        public void setSpareNumber(String spareNumber) {
            this.spareNumber = spareNumber;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getAirlineNumber() {
            return airlineNumber;
        }

        /**
         * setAirlineNumber stores its argument unchanged; like every setter in these nested beans
         * it performs no trimming, check or conversion.
         */
        public void setAirlineNumber(String airlineNumber) {
            this.airlineNumber = airlineNumber;
        }
    }
}
