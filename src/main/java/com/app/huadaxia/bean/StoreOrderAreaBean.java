/*
 * Groups two lists of region code and name pairs with an int count; nothing keeps areaSize equal
 * to the size of either list.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * Getters return the stored list references, so a change made through a returned list changes this
 * bean, and an unset list comes back null rather than empty.
 */
public class StoreOrderAreaBean {
    private List<AreaBean> userAreaList;
    private List<AreaBean> areaList;
    private int areaSize;

    public List<AreaBean> getUserAreaList() {
        return userAreaList;
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public int getAreaSize() {
        return areaSize;
    }

    /**
     * Static nested class, so an AreaBean can exist without an enclosing StoreOrderAreaBean.
     */
    public static class AreaBean {
        private String regionCode;
        private String regionName;

        public String getRegionCode() {
            return regionCode;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
