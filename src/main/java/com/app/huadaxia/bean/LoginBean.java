package com.app.huadaxia.bean;

import java.io.Serializable;

/**
 * 登录信息，缓存在 XCache 的 USER_INFO 中。Serializable so XCache can store it.
 */
public class LoginBean implements Serializable {

    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
