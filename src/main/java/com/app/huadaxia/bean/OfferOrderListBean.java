/*
 * Read-only view of one shop's quote on an order: the offer code, the amount, the shop's name and
 * logo, and an integer receiptAmount.
 */
package com.app.huadaxia.bean;

/**
 * 订单报价：报价店铺和报价金额
 */
public class OfferOrderListBean {

    private String offerCode;
    /**
     * It is a double, unlike the string amounts in the other beans, so arithmetic on it can show
     * binary rounding.
     */
    private double offerAmount;
    private String shopName;
    private String shopLogo;
    private int receiptAmount;

    public String getOfferCode() {
        return offerCode;
    }

    public double getOfferAmount() {
        return offerAmount;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getReceiptAmount() {
        return receiptAmount;
    }
}
