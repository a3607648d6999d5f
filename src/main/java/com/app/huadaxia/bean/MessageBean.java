/*
 * Holds one page of messages: the page count and that page's entries, each a read-only title,
 * content, modification time and head-image value.
 */
package com.app.huadaxia.bean;

import java.util.List;

/**
 * 消息列表，一页
 */
public class MessageBean {

    /**
     * This is an int, so it reads as 0 when never set, while the list stays null.
     */
    private int pages;
    private List<ListBean> list;

    public int getPages() {
        return pages;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String modifyTime;
        private String messageHeadImg;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public String getMessageHeadImg() {
            return messageHeadImg;
        }
    }
}
