/*
 * Holds a set of order counters, each kept as a String, with one plain getter and setter per field
 * and no logic between them. Fields start as null, and nothing here converts, checks or totals
 * them, so a caller that needs numbers must parse each value itself and decide what null or
 * non-numeric text means.
 */
package com.app.huadaxia.bean;

public class OrderCountInfoBean {

    /**
     * Every counter here is a String rather than an int, so Integer.parseInt on an unset field
     * throws NumberFormatException because the value is null; a caller that wants to show "0" for
     * a missing count has to substitute it before parsing.
     */
    private String todayCount;
    private String waitConfirm;
    private String tomorrowCount;
    private String fail;
    private String waitPublish;
    /**
     * Fields with a shop prefix are stored separately from their unprefixed counterparts: setting
     * todayCount leaves shopTodayCount unchanged, and no method keeps such pairs in step.
     */
    private String shopTomorrowCount;
    private String waitDeal;
    private String finish;
    private String afterSale;
    private String shopFinish;
    private String trading;
    private String delivery;
    private String shopTodayCount;
    private String waitDelivery;
    private String shopWaitDeal;
    private String waitEvaluation;
    private String shopAfterSale;

    /**
     * Accessors appear in a different order from the fields, which has no effect; each one reads
     * or writes only its own field.
     */
    public String getTrading() {
        return trading;
    }

    public void setTrading(String trading) {
        this.trading = trading;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getShopTodayCount() {
        return shopTodayCount;
    }

    public void setShopTodayCount(String shopTodayCount) {
        this.shopTodayCount = shopTodayCount;
    }

    public String getWaitDelivery() {
        return waitDelivery;
    }

    public void setWaitDelivery(String waitDelivery) {
        this.waitDelivery = waitDelivery;
    }

    public String getShopWaitDeal() {
        return shopWaitDeal;
    }

    public void setShopWaitDeal(String shopWaitDeal) {
        this.shopWaitDeal = shopWaitDeal;
    }

    public String getWaitEvaluation() {
        return waitEvaluation;
    }

    public void setWaitEvaluation(String waitEvaluation) {
        this.waitEvaluation = waitEvaluation;
    }

    public String getShopAfterSale() {
        return shopAfterSale;
    }

    public void setShopAfterSale(String shopAfterSale) {
        this.shopAfterSale = shopAfterSale;
    }

    public String getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(String todayCount) {
        this.todayCount = todayCount;
    }

    public String getWaitConfirm() {
        return waitConfirm;
    }

    public void setWaitConfirm(String waitConfirm) {
        this.waitConfirm = waitConfirm;
    }

    public String getTomorrowCount() {
        return tomorrowCount;
    }

    public void setTomorrowCount(String tomorrowCount) {
        this.tomorrowCount = tomorrowCount;
    }

    public String getFail() {
        return fail;
    }

    public void setFail(String fail) {
        this.fail = fail;
    }

    public String getWaitPublish() {
        return waitPublish;
    }

    public void setWaitPublish(String waitPublish) {
        this.waitPublish = waitPublish;
    }

    public String getShopTomorrowCount() {
        return shopTomorrowCount;
    }

    public void setShopTomorrowCount(String shopTomorrowCount) {
        this.shopTomorrowCount = shopTomorrowCount;
    }

    public String getWaitDeal() {
        return waitDeal;
    }

    public void setWaitDeal(String waitDeal) {
        this.waitDeal = waitDeal;
    }

    public String getFinish() {
        return finish;
    }

    public void setFinish(String finish) {
        this.finish = finish;
    }

    public String getAfterSale() {
        return afterSale;
    }

    public void setAfterSale(String afterSale) {
        this.afterSale = afterSale;
    }

    public String getShopFinish() {
        return shopFinish;
    }

    /**
     * setShopFinish, like every setter in this class, stores the given reference as is, so null or
     * an empty string replaces the previous value.
     */
    public void setShopFinish(String shopFinish) {
        this.shopFinish = shopFinish;
    }
}
