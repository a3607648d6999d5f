package com.solnevel.mvpframe.mvp.model.entity;

/**
 * The server's reply to every request: {code, msg, data}. Code 200 means success; data holds the
 * payload, parsed into T by Gson.
 */
public class BaseResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
