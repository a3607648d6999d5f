/*
 * Holds a shop's display values as Strings and ints. accountCode, shopType, placeAmount and
 * cakeShopLevel have getters only, so they keep their defaults unless assigned from outside the
 * methods, while the other fields have plain getters and setters with no checks. Unset Strings
 * read as null and unset ints as 0.
 */
package com.app.huadaxia.bean;

public class ShopFrontInfoBean {

    private String shopType;
    private int placeAmount;
    private int cakeShopLevel;
    private String address;
    private String mobileNumber;
    private String shopLogo;
    private int shopLevel;
    private int certificate;
    private String shopName;
    private int flower;
    private int receiptAmount;
    /**
     * sendAreas is one String; the class does not split it into separate entries.
     */
    private String sendAreas;
    private String accountCode;
    private String shopExplain;
    /**
     * rate, flower, cake and certificate are ints passed through unchanged; their setters accept
     * any value, including negatives.
     */
    private int rate;
    private int cake;
    /**
     * areaAddress and address are separate fields: setAddress does not touch areaAddress, so a
     * caller updating one leaves the other as it was.
     */
    private String areaAddress;
    private String username;

    public String getAccountCode() {
        return accountCode;
    }

    public String getShopType() {
        return shopType;
    }

    public int getPlaceAmount() {
        return placeAmount;
    }

    public int getCakeShopLevel() {
        return cakeShopLevel;
    }

    public String getAddress() {
        return address;
    }

    /**
     * setAddress, like the other setters here, stores the value as given, so null or an empty
     * string replaces the previous address.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public int getShopLevel() {
        return shopLevel;
    }

    public void setShopLevel(int shopLevel) {
        this.shopLevel = shopLevel;
    }

    public int getCertificate() {
        return certificate;
    }

    public void setCertificate(int certificate) {
        this.certificate = certificate;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getFlower() {
        return flower;
    }

    public void setFlower(int flower) {
        this.flower = flower;
    }

    public int getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(int receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public String getSendAreas() {
        return sendAreas;
    }

    public void setSendAreas(String sendAreas) {
        this.sendAreas = sendAreas;
    }

    public String getShopExplain() {
        return shopExplain;
    }

    public void setShopExplain(String shopExplain) {
        this.shopExplain = shopExplain;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getCake() {
        return cake;
    }

    public void setCake(int cake) {
        this.cake = cake;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public String getUsername() {
        return username;
    }

    /**
     * setUsername, like the rest, stores the given String unchanged with no trimming or check.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
