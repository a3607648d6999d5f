/*
 * A mutable set of nine strings for a user summary: head image URL, nickname, username, shop level
 * and several info and status texts. Each field has one getter and one setter that store or return
 * it unchanged. No field is derived from another, and setters accept null.
 */
package com.app.huadaxia.bean;

/**
 * 用户中心信息
 */
public class UserCenterBean {
    private String headImgUrl;
    private String realNameInfo;
    private String dataInfo;
    /**
     * Shop level is text here, while UserInfoBean keeps a shop level as an int. Moving a value
     * across needs Integer.parseInt, which throws NumberFormatException for null, for "" or for
     * text such as "A1".
     */
    private String shopLevel;
    /**
     * nickname and username are separate; setting one never touches the other. Note that
     * UserInfoBean spells its field nickName.
     */
    private String nickname;
    /**
     * Free text; the class does not limit which status values it accepts.
     */
    private String businessStatus;
    private String sincerity;
    /**
     * bondInfo is a string, while UserInfoBean's isBond is an int, so the two carry bond data in
     * different forms.
     */
    private String bondInfo;
    private String username;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getRealNameInfo() {
        return realNameInfo;
    }

    public void setRealNameInfo(String realNameInfo) {
        this.realNameInfo = realNameInfo;
    }

    public String getDataInfo() {
        return dataInfo;
    }

    public void setDataInfo(String dataInfo) {
        this.dataInfo = dataInfo;
    }

    public String getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(String shopLevel) {
        this.shopLevel = shopLevel;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getSincerity() {
        return sincerity;
    }

    public void setSincerity(String sincerity) {
        this.sincerity = sincerity;
    }

    public String getBondInfo() {
        return bondInfo;
    }

    public void setBondInfo(String bondInfo) {
        this.bondInfo = bondInfo;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
