/*
 * Holds the choices for a push setting: a list of frequency options and the user's current pick,
 * both as OptionBean.
 */
package com.app.huadaxia.bean;

import java.util.List;

public class StorePushCountBean {
    private List<OptionBean> optionList;
    /**
     * userSelect is its own reference; nothing here ties it to an entry of optionList or sets its
     * checked flag.
     */
    private OptionBean userSelect;

    public List<OptionBean> getOptionList() {
        return optionList;
    }

    public OptionBean getUserSelect() {
        return userSelect;
    }

    public static class OptionBean {
        private String frequency;
        private String pushFrequencyCode;
        /**
         * The only field with a setter, so it is the one piece of state a holder can change after
         * creation; it starts false.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getPushFrequencyCode() {
            return pushFrequencyCode;
        }

        public String getFrequency() {
            return frequency;
        }
    }
}
