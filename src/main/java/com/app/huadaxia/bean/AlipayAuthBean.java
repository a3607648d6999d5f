package com.app.huadaxia.bean;

/**
 * 支付宝授权 / 绑定信息。The screen only checks whether data is present (null means not bound),
 * so no field of it is read.
 */
public class AlipayAuthBean {
}
