/*
 * Carries four status strings, named cake, shopApply, flower and bond, and exposes each through a
 * getter only.
 */
package com.app.huadaxia.bean;

import java.io.Serializable;

/**
 * It is Serializable but declares no serialVersionUID, so Java derives one from the class shape;
 * adding or removing a field changes that id.
 */
public class ShopRecordStatusBean implements Serializable {
    private String cake;
    private String shopApply;
    private String flower;
    private String bond;

    public String getCake() {
        return cake;
    }

    public String getShopApply() {
        return shopApply;
    }

    public String getFlower() {
        return flower;
    }

    public String getBond() {
        return bond;
    }
}
