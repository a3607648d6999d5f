/*
 * Read-only update data: a description, a download URL, a version string and a force flag.
 */
package com.app.huadaxia.bean;

public class VersionBean {

    private String description;
    private String androidUrl;
    private String version;
    /**
     * It starts false and has no setter, so through this class's methods it stays false unless the
     * field is filled by other means such as reflection.
     */
    private boolean forceUpdate = false;

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getVersion() {
        return version;
    }
}
