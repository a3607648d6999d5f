/*
 * A mutable set of money figures and a version, all kept as strings, each with a plain getter and
 * setter.
 */
package com.app.huadaxia.bean;

public class WalletBean {

    /**
     * Amounts are strings, so arithmetic needs parsing. new BigDecimal("0.10").add(new
     * BigDecimal("0.20")) gives exactly 0.30, while adding the same values as doubles gives
     * 0.30000000000000004.
     */
    private String balance;
    /**
     * No code links balance, frozen and the totals; setting one leaves the others unchanged, so
     * any sum rule between them must be kept by the caller.
     */
    private String frozen;
    private String totalRecharge;
    private String totalWithdraw;
    private String totalRedbag;
    private String totalExpenditure;
    private String totalIncome;
    private String bond;
    /**
     * This version string is separate from UserInfoBean's version, and this class never compares
     * the two.
     */
    private String version;

    public String getTotalExpenditure() {
        return totalExpenditure;
    }

    public void setTotalExpenditure(String totalExpenditure) {
        this.totalExpenditure = totalExpenditure;
    }

    public String getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(String totalIncome) {
        this.totalIncome = totalIncome;
    }

    public String getTotalRedbag() {
        return totalRedbag;
    }

    public void setTotalRedbag(String totalRedbag) {
        this.totalRedbag = totalRedbag;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(String totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    public String getTotalRecharge() {
        return totalRecharge;
    }

    public void setTotalRecharge(String totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public String getBond() {
        return bond;
    }

    public void setBond(String bond) {
        this.bond = bond;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
