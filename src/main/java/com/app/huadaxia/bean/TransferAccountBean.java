/*
 * A read-only payee record with account code, head image URL and username; it has getters only and
 * no setters.
 */
package com.app.huadaxia.bean;

/**
 * 转账 收款人信息
 */
public class TransferAccountBean {

    /**
     * With no setter or constructor, each field stays null unless filled by means outside this
     * class's methods.
     */
    private String accountCode;
    private String headImgUrl;
    private String username;

    public String getAccountCode() {
        return accountCode;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUsername() {
        return username;
    }
}
