/*
 * Has the same shape as StorePushCountBean, but each option carries a kilometre string in place of
 * a frequency.
 */
package com.app.huadaxia.bean;

import java.util.List;

public class StoreSendAreaBean {

    private List<OptionBean> optionList;
    /**
     * Separate from optionList; checking an option in the list leaves this reference and its flag
     * as they were.
     */
    private OptionBean userSelect;

    public List<OptionBean> getOptionList() {
        return optionList;
    }

    public OptionBean getUserSelect() {
        return userSelect;
    }

    public static class OptionBean {
        private String pushFrequencyCode;
        private String kilometre;
        /**
         * The explicit false matches Java's default for a boolean field; this is the only field a
         * holder can change.
         */
        private boolean isChecked = false;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getPushFrequencyCode() {
            return pushFrequencyCode;
        }

        /**
         * Kilometre is text, so comparing it as text orders "10" before "3"; parse it first for
         * numeric order.
         */
        public String getKilometre() {
            return kilometre;
        }
    }
}
