/*
 * Mutable holder of a store's settings: text location and name fields, coordinates kept as
 * strings, a head image URL and many int fields. Every field has one getter and one setter. Each
 * setter just overwrites its own field; nothing checks a value or keeps two fields in step.
 * Setting address, for example, leaves area, region and areaAddress as they were.
 */
package com.app.huadaxia.bean;

public class StoreInfoBean {
    private String area;
    private String region;
    /**
     * Kept as an int, so it can't hold a leading zero and tops out at 2147483647; the
     * UserInfoSetBean field of the same name is a String, so copying between them needs
     * Integer.parseInt or String.valueOf.
     */
    private int airlineNumber;
    private String shopName;
    /**
     * shopExplain is an int here, while ShopInfoBean holds a field of the same name as a String;
     * callers get and set a number.
     */
    private int shopExplain;
    private int isPush;
    private String address;
    /**
     * lng and lat are strings, so a caller must parse them before doing any maths. For example,
     * Double.parseDouble("121.47") gives 121.47. A null value or text that isn't a number makes
     * that parse throw.
     */
    private String lng;
    private String lat;

    /**
     * Like the is-prefixed ints below, these are plain ints with no range check. Any value can be
     * stored, and one that is never set reads 0.
     */
    private int isAirlineNumber;
    private int isSpareNumber;

    /**
     * isRegion, isKilometre, isMobileNumber, isQq and isSpareQq are independent of the region and
     * contact values, because no setter updates a flag when its related field changes.
     */
    private int isRegion;
    private int isKilometre;
    private int isMobileNumber;
    private int isQq;
    private int isSpareQq;

    /**
     * These picture fields are ints, not URLs or lists, and each defaults to 0 until its setter
     * runs.
     */
    private int shopPictures;
    private int headPictures;
    private int staffPictures;

    /**
     * This is the only image reference held as text, and it stays null until setHeadImgUrl is
     * called.
     */
    private String headImgUrl;

    /**
     * Kept apart from area, region and address; the class never builds it from them or splits it
     * into them.
     */
    private String areaAddress;

    /**
     * There are two separate audit ints, one for certification and one for the business licence,
     * and both default to 0.
     */
    private int isAuditCertification;
    private int isAuditBusinLicense;

    /**
     * A single int kept beside the two audit fields above; nothing in the class keeps it
     * consistent with them.
     */
    private int licensAndRealname;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsAuditBusinLicense() {
        return isAuditBusinLicense;
    }

    public void setIsAuditBusinLicense(int isAuditBusinLicense) {
        this.isAuditBusinLicense = isAuditBusinLicense;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public int getIsSpareQq() {
        return isSpareQq;
    }

    public void setIsSpareQq(int isSpareQq) {
        this.isSpareQq = isSpareQq;
    }

    public int getIsAirlineNumber() {
        return isAirlineNumber;
    }

    public void setIsAirlineNumber(int isAirlineNumber) {
        this.isAirlineNumber = isAirlineNumber;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getIsKilometre() {
        return isKilometre;
    }

    public void setIsKilometre(int isKilometre) {
        this.isKilometre = isKilometre;
    }

    public int getStaffPictures() {
        return staffPictures;
    }

    public void setStaffPictures(int staffPictures) {
        this.staffPictures = staffPictures;
    }

    public int getIsRegion() {
        return isRegion;
    }

    public void setIsRegion(int isRegion) {
        this.isRegion = isRegion;
    }

    public int getIsAuditCertification() {
        return isAuditCertification;
    }

    public void setIsAuditCertification(int isAuditCertification) {
        this.isAuditCertification = isAuditCertification;
    }

    public int getIsSpareNumber() {
        return isSpareNumber;
    }

    public void setIsSpareNumber(int isSpareNumber) {
        this.isSpareNumber = isSpareNumber;
    }

    public int getLicensAndRealname() {
        return licensAndRealname;
    }

    public void setLicensAndRealname(int licensAndRealname) {
        this.licensAndRealname = licensAndRealname;
    }

    public int getShopExplain() {
        return shopExplain;
    }

    public void setShopExplain(int shopExplain) {
        this.shopExplain = shopExplain;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getAreaAddress() {
        return areaAddress;
    }

    public void setAreaAddress(String areaAddress) {
        this.areaAddress = areaAddress;
    }

    public int getIsMobileNumber() {
        return isMobileNumber;
    }

    public void setIsMobileNumber(int isMobileNumber) {
        this.isMobileNumber = isMobileNumber;
    }

    public int getIsQq() {
        return isQq;
    }

    public void setIsQq(int isQq) {
        this.isQq = isQq;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getAirlineNumber() {
        return airlineNumber;
    }

    public void setAirlineNumber(int airlineNumber) {
        this.airlineNumber = airlineNumber;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public int getHeadPictures() {
        return headPictures;
    }

    public void setHeadPictures(int headPictures) {
        this.headPictures = headPictures;
    }

    public int getShopPictures() {
        return shopPictures;
    }

    public void setShopPictures(int shopPictures) {
        this.shopPictures = shopPictures;
    }
}
