/*
 * Pairs a local file path with a remote URL. The two are set independently, so a bean can have a
 * path while remoteUrl is still null.
 */
package com.app.huadaxia.bean;

public class UploadImageBean {
    private String localFilePath;
    private String remoteUrl;

    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /**
     * This overwrites any earlier URL and does not touch localFilePath.
     */
    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }
}
