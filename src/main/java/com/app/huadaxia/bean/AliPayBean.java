package com.app.huadaxia.bean;

/**
 * 支付宝支付下单：orderInfo is the signed order string handed to PayTask.payV2.
 */
public class AliPayBean {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
