package com.app.huadaxia.mvp.ui;

/**
 * Single-method callback; implementers receive titlea and price exactly as the caller passes them.
 */
public interface PwdCallback {
    void onPwdInput(String titlea, String price);
}
