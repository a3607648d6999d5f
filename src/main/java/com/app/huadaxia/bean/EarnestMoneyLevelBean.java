/*
 * Read-only level and bond values for the flower side and the cake side of a shop, each kept as a
 * string.
 */
package com.app.huadaxia.bean;

/**
 * 店铺等级及最低保证金。Levels are strings "1" to "3"; bonds are strings shown as given.
 */
public class EarnestMoneyLevelBean {

    /**
     * These are strings, so parse them before comparing them with numbers.
     */
    private String flowerLevel;
    private String cakeLevel;
    private String flowerBond;
    private String cakeBond;

    public String getFlowerLevel() {
        return flowerLevel;
    }

    public String getCakeLevel() {
        return cakeLevel;
    }

    public String getFlowerBond() {
        return flowerBond;
    }

    public String getCakeBond() {
        return cakeBond;
    }
}
