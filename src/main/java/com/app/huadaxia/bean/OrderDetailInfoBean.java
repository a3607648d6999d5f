/*
 * Holds the details of one order plus a list of log entries, and exposes every field through a
 * getter only. With no setters and no declared constructor, the fields keep Java defaults (null
 * for Strings and the list, 0 for ints and the long) unless they are assigned from outside the
 * methods, for example by reflection. Callers only read values and must handle null or zero
 * themselves.
 */
package com.app.huadaxia.bean;

import java.util.List;

public class OrderDetailInfoBean {

    private String orderNumber;
    private String createDate;
    /**
     * deadlineTime is a long while createDate, payDate, sendDate and modifyDate are Strings, so
     * the class gives them no common form for comparison; a caller must convert the String dates
     * itself.
     */
    private long deadlineTime;
    private String address;
    private String receiverName;
    private String receiverTel;
    private String area;
    private String payDate;
    private String sendDate;
    /**
     * offerAmount is an int but amount and amountPrice are Strings, so arithmetic on the latter
     * needs parsing first, and an unset String gives null rather than 0.
     */
    private int offerAmount;
    private int actionState;
    private String mark;
    private String receiptAccountCode;
    private String sendTimeCode;
    private String orderInvoice;
    private String regionCode;
    private String sendName;
    private String orderCode;
    private String greetingCard;
    private String amount;
    private int orderFlag;
    private String flowerMaterial;
    /**
     * isTiming and the other is-prefixed fields (isPictureAudited, isRevoke, isSmsMessage) are
     * ints, not booleans, so they default to 0 and any other value is returned unchanged.
     */
    private int isTiming;
    private int isPictureAudited;
    private String amountPrice;
    private String accountCode;
    private int tradeState;
    private String orderPictures;
    private String returnFlowerPicture;
    private String sendTel;
    private String mobileNumber;
    private int isRevoke;
    private int isSmsMessage;
    private String shopName;
    private String shopCode;
    private String username;
    private String shopLogo;
    private String orderMark;
    private String modifyDate;
    /**
     * logList stays null until assigned, so iterating getLogList() without a null check throws
     * NullPointerException.
     */
    private List<LogListBean> logList;
    private int goodsType;
    private int receiptLevel;

    public String getShopName() {
        return shopName;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getUsername() {
        return username;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getReceiverTel() {
        return receiverTel;
    }

    public long getDeadlineTime() {
        return deadlineTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSendDate() {
        return sendDate;
    }

    public int getActionState() {
        return actionState;
    }

    public int getIsTiming() {
        return isTiming;
    }

    public int getReceiptLevel() {
        return receiptLevel;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public String getSendTimeCode() {
        return sendTimeCode;
    }

    public int getIsPictureAudited() {
        return isPictureAudited;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getOrderInvoice() {
        return orderInvoice;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getArea() {
        return area;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getReceiptAccountCode() {
        return receiptAccountCode;
    }

    public String getAddress() {
        return address;
    }

    public String getSendName() {
        return sendName;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReturnFlowerPicture() {
        return returnFlowerPicture;
    }

    public String getGreetingCard() {
        return greetingCard;
    }

    public String getOrderPictures() {
        return orderPictures;
    }

    public int getIsRevoke() {
        return isRevoke;
    }

    public int getIsSmsMessage() {
        return isSmsMessage;
    }

    public int getTradeState() {
        return tradeState;
    }

    public String getAmountPrice() {
        return amountPrice;
    }

    public String getSendTel() {
        return sendTel;
    }

    public int getOrderFlag() {
        return orderFlag;
    }

    public String getFlowerMaterial() {
        return flowerMaterial;
    }

    public int getOfferAmount() {
        return offerAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getMark() {
        return mark;
    }

    public String getPayDate() {
        return payDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes what this bean holds.
     */
    public List<LogListBean> getLogList() {
        return logList;
    }

    /**
     * Each log entry carries a code and a details text, both readable through getters only and
     * null by default.
     */
    public static class LogListBean {

        private String logCode;
        private String logDetails;

        public String getLogCode() {
            return logCode;
        }

        public String getLogDetails() {
            return logDetails;
        }
    }
}
