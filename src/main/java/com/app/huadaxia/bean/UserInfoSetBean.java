/*
 * A read-only contact snapshot held entirely as strings: head image URL, QQ, mobile, airline and
 * spare numbers, and username.
 */
package com.app.huadaxia.bean;

public class UserInfoSetBean {
    private String headImgUrl;
    private String qq;
    private String mobileNumber;
    /**
     * It is a String here but an int in StoreInfoBean, so moving a value between them needs a
     * parse or a conversion.
     */
    private String airlineNumber;
    private String spareNumber;
    private String username;

    public String getQq() {
        return qq;
    }

    public String getSpareNumber() {
        return spareNumber;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUsername() {
        return username;
    }

    public String getAirlineNumber() {
        return airlineNumber;
    }
}
