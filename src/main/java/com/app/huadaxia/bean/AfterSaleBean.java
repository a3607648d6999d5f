/*
 * Holds one after-sale reason as a read-only pair: its label and a nested list of ChildBean
 * options, each of which carries its own label and code.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 售后原因，child 为该原因下可选的售后诉求
 */
public class AfterSaleBean {

    private String categoryValue;
    /**
     * Stays null unless it is filled from outside, because the class never assigns it or checks
     * it.
     */
    private List<ChildBean> child;

    public String getCategoryValue() {
        return categoryValue;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    /**
     * 售后诉求；afterSaleCode is sent with the appeal.
     */
    public static class ChildBean {
        private String categoryValue;
        private String afterSaleCode;

        public String getCategoryValue() {
            return categoryValue;
        }

        public String getAfterSaleCode() {
            return afterSaleCode;
        }
    }
}
