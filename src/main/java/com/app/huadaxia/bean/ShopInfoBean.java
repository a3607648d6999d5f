/*
 * Holds shop details as strings: name, description, mobile and QQ contacts, a send address, a
 * plain address, an area size and a username.
 */
package com.app.huadaxia.bean;

/**
 * There is no declared constructor and no setter, so every field starts null and this class's own
 * methods never change it.
 */
public class ShopInfoBean {
    private String shopName;
    private String shopExplain;
    private String mobileNumber;
    private String qq;
    private String areaSize;
    private String username;
    private String sendAddress;
    private String address;

    public String getShopName() {
        return shopName;
    }

    public String getShopExplain() {
        return shopExplain;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getQq() {
        return qq;
    }

    public String getAreaSize() {
        return areaSize;
    }

    public String getUsername() {
        return username;
    }

    public String getSendAddress() {
        return sendAddress;
    }

    public String getAddress() {
        return address;
    }
}
