/*
 * Turns a failed request into a snackbar text. handleResponseError logs the throwable, then checks
 * its type in a fixed order: unknown host or refused connection, socket timeout, HTTP error, then
 * the Gson, org.json and android parse errors. Anything else keeps the unknown-error text. HTTP
 * errors get their text from convertStatusCode.
 */
package com.solnevel.mvpframe.app;

import android.content.Context;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns a failed request into a readable message for the user.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The throwable is logged before it is mapped, so the full stack trace is kept even though
        // the user only sees a short text.
        Timber.w(t, "handleResponseError");
        String msg = "未知错误";
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JsonIOException
                || t instanceof JSONException || t instanceof android.net.ParseException) {
            msg = "数据解析错误";
        }
        ArmsUtils.snackbarText(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        // Only 500, 404, 403 and 307 get fixed texts. Any other code, for example 401, shows the
        // exception's own message.
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
