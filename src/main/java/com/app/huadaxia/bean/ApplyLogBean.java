/*
 * Read-only record of one shop application: its content, apply and audit dates, audit state and
 * audit memo, all kept as strings.
 */
package com.app.huadaxia.bean;

/**
 * 店铺申请记录。isAudit is a string: 1 待审核, 2 驳回, 3 审核通过.
 */
public class ApplyLogBean {

    private String content;
    private String applyDate;
    private String auditDate;
    /**
     * Compare it as a string and not as an int, since the getter returns it unparsed.
     */
    private String isAudit;
    private String auditMemo;

    public String getContent() {
        return content;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getAuditDate() {
        return auditDate;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public String getAuditMemo() {
        return auditMemo;
    }
}
