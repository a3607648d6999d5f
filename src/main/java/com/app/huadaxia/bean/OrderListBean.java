/*
 * Holds one page of orders: four int paging values and a list of ListBean rows, each row a flat
 * record of String, int and long fields. Every field has a plain getter and setter with no checks,
 * so setting one value never recomputes another, and unset fields read as null for objects and 0
 * for numbers. Callers fill the outer bean, then walk getList() row by row; nothing here sorts,
 * filters or validates rows.
 */
package com.app.huadaxia.bean;

import java.util.List;

public class OrderListBean {

    /**
     * total, pages, size and pageNum are independent ints: setting total to 25 and size to 10
     * leaves pages at 0 until it is set explicitly, because no method derives pages from total and
     * size.
     */
    private int total;
    private int pages;
    private int size;
    private int pageNum;
    /**
     * list defaults to null, so an unset list differs from an empty one; callers should check for
     * null before reading its size or iterating.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    /**
     * setTotal accepts any int, including negatives, and is not compared with the list's size, so
     * a total of 25 with a list of 10 rows is stored as given.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * are visible through getList(), and passing null clears it.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is a static nested class, so rows can be created without an OrderListBean instance;
     * each row's accessors read and write only that row's fields.
     */
    public static class ListBean {
        /**
         * id is an int while orderCode and orderNumber are Strings; an unset id reads as 0, which
         * a caller cannot tell apart from an explicit 0.
         */
        private int id;
        private String orderCode;
        private String orderNumber;
        private String flowerMaterial;
        private String sendDate;
        private String sendTimeCode;
        private int isTiming;
        private String area;
        private String address;
        private String mark;
        private String receiverName;
        private String receiverTel;
        private String sendName;
        private String sendTel;
        private String greetingCard;
        private int isSmsMessage;
        /**
         * amountPrice and amount are Strings, so summing or comparing them needs parsing first,
         * and an unset value gives null rather than 0.
         */
        private String amountPrice;
        private String amount;
        private int tradeState;
        private int actionState;
        /**
         * offerAmount is an int, unlike the String price fields, so it reads as 0 when never set.
         */
        private int offerAmount;
        private String returnFlowerPicture;
        private String orderMark;
        private int orderFlag;
        private String orderInvoice;
        private int isPictureAudited;
        private String orderPictures;
        private String accountCode;
        private String receiptAccountCode;
        private int isRevoke;
        /**
         * createDate (a String) and createDateStamp (a long) are set independently: setCreateDate
         * does not update the stamp, so the two can disagree if only one is assigned.
         */
        private String createDate;
        private long createDateStamp;
        private String modifyDate;
        private String payDate;
        private String shopName;
        private String childAccount;
        private String regionCode;
        private int isPass;
        private String orderReturnCode;
        /**
         * deadlineTime is a long that reads as 0 when never set, the same as an explicit zero.
         */
        private long deadlineTime;
        private int score;
        private String receiptDate;
        /**
         * offerAccountCodes and offerPrices are each a single String, not a list; the class does
         * not split them or check that their entries line up.
         */
        private String offerAccountCodes;
        private String offerPrices;
        private String shopQQ;
        private String shopUsername;
        private String shopMobileNumber;
        /**
         * receiptLevel, orderType and goodsType are plain ints passed through unchanged; their
         * setters accept any value, including negatives.
         */
        private int receiptLevel;
        private int orderType;
        private int goodsType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getFlowerMaterial() {
            return flowerMaterial;
        }

        public void setFlowerMaterial(String flowerMaterial) {
            this.flowerMaterial = flowerMaterial;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getSendTimeCode() {
            return sendTimeCode;
        }

        /**
         * sendDate and sendTimeCode are separate fields, so neither setter adjusts the other, and
         * each stores its String exactly as given.
         */
        public void setSendTimeCode(String sendTimeCode) {
            this.sendTimeCode = sendTimeCode;
        }

        public int getIsTiming() {
            return isTiming;
        }

        /**
         * isTiming, isSmsMessage, isPictureAudited, isRevoke and isPass are ints rather than
         * booleans; the setters accept any int, so a caller testing them must decide how values
         * other than 0 and 1 are treated.
         */
        public void setIsTiming(int isTiming) {
            this.isTiming = isTiming;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverTel() {
            return receiverTel;
        }

        public void setReceiverTel(String receiverTel) {
            this.receiverTel = receiverTel;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public String getSendTel() {
            return sendTel;
        }

        public void setSendTel(String sendTel) {
            this.sendTel = sendTel;
        }

        public String getGreetingCard() {
            return greetingCard;
        }

        public void setGreetingCard(String greetingCard) {
            this.greetingCard = greetingCard;
        }

        public int getIsSmsMessage() {
            return isSmsMessage;
        }

        public void setIsSmsMessage(int isSmsMessage) {
            this.isSmsMessage = isSmsMessage;
        }

        public String getAmountPrice() {
            return amountPrice;
        }

        public void setAmountPrice(String amountPrice) {
            this.amountPrice = amountPrice;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getTradeState() {
            return tradeState;
        }

        public void setTradeState(int tradeState) {
            this.tradeState = tradeState;
        }

        public int getActionState() {
            return actionState;
        }

        public void setActionState(int actionState) {
            this.actionState = actionState;
        }

        public int getOfferAmount() {
            return offerAmount;
        }

        public void setOfferAmount(int offerAmount) {
            this.offerAmount = offerAmount;
        }

        /**
         * returnFlowerPicture and orderPictures are single Strings; the class does not split or
         * validate them, so any list format inside them is left to whoever writes and reads them.
         */
        public String getReturnFlowerPicture() {
            return returnFlowerPicture;
        }

        public void setReturnFlowerPicture(String returnFlowerPicture) {
            this.returnFlowerPicture = returnFlowerPicture;
        }

        public String getOrderMark() {
            return orderMark;
        }

        public void setOrderMark(String orderMark) {
            this.orderMark = orderMark;
        }

        public int getOrderFlag() {
            return orderFlag;
        }

        public void setOrderFlag(int orderFlag) {
            this.orderFlag = orderFlag;
        }

        public String getOrderInvoice() {
            return orderInvoice;
        }

        public void setOrderInvoice(String orderInvoice) {
            this.orderInvoice = orderInvoice;
        }

        public int getIsPictureAudited() {
            return isPictureAudited;
        }

        public void setIsPictureAudited(int isPictureAudited) {
            this.isPictureAudited = isPictureAudited;
        }

        public String getOrderPictures() {
            return orderPictures;
        }

        public void setOrderPictures(String orderPictures) {
            this.orderPictures = orderPictures;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public void setAccountCode(String accountCode) {
            this.accountCode = accountCode;
        }

        public String getReceiptAccountCode() {
            return receiptAccountCode;
        }

        public void setReceiptAccountCode(String receiptAccountCode) {
            this.receiptAccountCode = receiptAccountCode;
        }

        public int getIsRevoke() {
            return isRevoke;
        }

        public void setIsRevoke(int isRevoke) {
            this.isRevoke = isRevoke;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public long getCreateDateStamp() {
            return createDateStamp;
        }

        public void setCreateDateStamp(long createDateStamp) {
            this.createDateStamp = createDateStamp;
        }

        public String getModifyDate() {
            return modifyDate;
        }

        public void setModifyDate(String modifyDate) {
            this.modifyDate = modifyDate;
        }

        public String getPayDate() {
            return payDate;
        }

        public void setPayDate(String payDate) {
            this.payDate = payDate;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * childAccount sits alongside accountCode and receiptAccountCode as three separate
         * Strings; setting one never changes the others.
         */
        public String getChildAccount() {
            return childAccount;
        }

        public void setChildAccount(String childAccount) {
            this.childAccount = childAccount;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public int getIsPass() {
            return isPass;
        }

        public void setIsPass(int isPass) {
            this.isPass = isPass;
        }

        public String getOrderReturnCode() {
            return orderReturnCode;
        }

        public void setOrderReturnCode(String orderReturnCode) {
            this.orderReturnCode = orderReturnCode;
        }

        public long getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(long deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        /**
         * score is an int with no range check, so setScore stores negatives or any large value
         * unchanged.
         */
        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getReceiptDate() {
            return receiptDate;
        }

        public void setReceiptDate(String receiptDate) {
            this.receiptDate = receiptDate;
        }

        public String getOfferAccountCodes() {
            return offerAccountCodes;
        }

        public void setOfferAccountCodes(String offerAccountCodes) {
            this.offerAccountCodes = offerAccountCodes;
        }

        public String getOfferPrices() {
            return offerPrices;
        }

        public void setOfferPrices(String offerPrices) {
            this.offerPrices = offerPrices;
        }

        /**
         * shopQQ, shopUsername and shopMobileNumber are kept per row rather than shared, so two
         * rows with the same shopName can still hold different values.
         */
        public String getShopQQ() {
            return shopQQ;
        }

        public void setShopQQ(String shopQQ) {
            this.shopQQ = shopQQ;
        }

        public String getShopUsername() {
            return shopUsername;
        }

        public void setShopUsername(String shopUsername) {
            this.shopUsername = shopUsername;
        }

        public String getShopMobileNumber() {
            return shopMobileNumber;
        }

        public void setShopMobileNumber(String shopMobileNumber) {
            this.shopMobileNumber = shopMobileNumber;
        }

        public int getReceiptLevel() {
            return receiptLevel;
        }

        public void setReceiptLevel(int receiptLevel) {
            this.receiptLevel = receiptLevel;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getGoodsType() {
            return goodsType;
        }

        /**
         * Like every setter in ListBean, setGoodsType overwrites the field with no check, so the
         * last call wins.
         */
        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }
    }
}
