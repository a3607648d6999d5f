/*
 * Carries the home screen data as two lists, articles and carousel pictures, and each item is a
 * nested read-only class. Every nested class also implements Serializable, which Java
 * serialization of the whole object graph requires, so dropping it from either one would make
 * writing a HomeBean fail.
 */
package com.app.huadaxia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 首页数据：资讯和轮播图。Serializable, as it is cached in XCache under CACHE_HOME_DATA.
 */
public class HomeBean implements Serializable {

    /**
     * Inside HomeBean, NewsBean means the nested class below and not the top-level bean.NewsBean,
     * which has a different shape.
     */
    private List<NewsBean> articleList;
    private List<BannerData> pictureList;

    public List<NewsBean> getArticleList() {
        return articleList;
    }

    public List<BannerData> getPictureList() {
        return pictureList;
    }

    /**
     * 资讯
     */
    public static class NewsBean implements Serializable {
        private String articleTitle;
        private String articleCode;

        public String getArticleTitle() {
            return articleTitle;
        }

        public String getArticleCode() {
            return articleCode;
        }
    }

    /**
     * 轮播图
     */
    public static class BannerData implements Serializable {
        private String rotationPicture;

        public String getRotationPicture() {
            return rotationPicture;
        }
    }
}
