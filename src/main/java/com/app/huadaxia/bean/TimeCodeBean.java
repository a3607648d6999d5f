/*
 * A mutable trio of strings: a time interval value, its interval code and a deadline code.
 */
package com.app.huadaxia.bean;

public class TimeCodeBean {
    /**
     * Each setter stores its argument as given, null or empty strings included, and no setter
     * checks that the value and its code match.
     */
    private String timeIntervalValue;
    private String deadlineCode;
    private String timeIntervalCode;

    public String getTimeIntervalValue() {
        return timeIntervalValue;
    }

    public void setTimeIntervalValue(String timeIntervalValue) {
        this.timeIntervalValue = timeIntervalValue;
    }

    public String getDeadlineCode() {
        return deadlineCode;
    }

    public void setDeadlineCode(String deadlineCode) {
        this.deadlineCode = deadlineCode;
    }

    public String getTimeIntervalCode() {
        return timeIntervalCode;
    }

    public void setTimeIntervalCode(String timeIntervalCode) {
        this.timeIntervalCode = timeIntervalCode;
    }
}
