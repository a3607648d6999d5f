package com.app.huadaxia.mvp.ui;

/**
 * Single-method callback; implementers receive orderCode and pwd exactly as the caller passes them.
 */
public interface PwdCallback {
    void onPwdInput(String orderCode, String pwd);
}
