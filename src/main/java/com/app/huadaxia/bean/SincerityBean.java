/*
 * Read-only credit-score data: the total score and the tips as strings, plus a list of score items
 * that each carry only a name.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 诚信分：总分、提示和得分项
 */
public class SincerityBean {

    /**
     * This is a string, so parse it before comparing scores numerically.
     */
    private String totalScore;
    private String tips;
    private List<ScoreListBean> scoreList;

    public String getTotalScore() {
        return totalScore;
    }

    public String getTips() {
        return tips;
    }

    public List<ScoreListBean> getScoreList() {
        return scoreList;
    }

    public static class ScoreListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
