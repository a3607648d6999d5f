/*
 * Holds one page of entries: a page count and a list in which each entry carries a code, title,
 * creation time, read count and url, all read-only.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 资讯 / 常见问题列表，一页
 */
public class NewsBean {

    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String articleCode;
        private String articleTitle;
        private String createTime;
        /**
         * This is an int, so an absent value reads as 0 and not null, and a count of 0 cannot be
         * told apart from a missing one.
         */
        private int readNum;
        private String url;

        public String getArticleCode() {
            return articleCode;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getReadNum() {
            return readNum;
        }

        public String getUrl() {
            return url;
        }
    }
}
