/*
 * A read-only snapshot of a user account: names, account code, shop name, two shop level ints,
 * several int flags, two image fields and a version string. Each value is returned by its own
 * getter, and no setters exist.
 */
package com.app.huadaxia.bean;

/**
 * 用户信息
 */
public class UserInfoBean {

    /**
     * isBond, isPushNotice and isAudit are ints, not booleans, so callers compare them to numbers;
     * an unset one reads 0.
     */
    private int isBond;
    private String version;
    private String nickName;
    private String alipay;
    private int isPushNotice;
    private String accountCode;
    private String shopName;
    private int isAudit;
    /**
     * headImgUrl and avatar are separate fields, and nothing falls back from one to the other, so
     * a caller must choose which to show.
     */
    private String headImgUrl;
    private int shopLevel;
    private String username;
    private String avatar;
    /**
     * cakeShopLevel is kept apart from shopLevel, and both default to 0.
     */
    private int cakeShopLevel;

    public int getCakeShopLevel() {
        return cakeShopLevel;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getAlipay() {
        return alipay;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public int getIsAudit() {
        return isAudit;
    }

    public int getIsPushNotice() {
        return isPushNotice;
    }

    public int getShopLevel() {
        return shopLevel;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIsBond() {
        return isBond;
    }

    public String getVersion() {
        return version;
    }

    public String getUsername() {
        return username;
    }
}
