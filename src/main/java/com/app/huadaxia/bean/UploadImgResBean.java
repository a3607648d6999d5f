/*
 * A read-only trio of strings, two URLs and a picture cache key, each exposed by its getter only.
 */
package com.app.huadaxia.bean;

public class UploadImgResBean {

    private String cdnUrl;
    private String url;
    private String picCacheKey;

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getPicCacheKey() {
        return picCacheKey;
    }
}
