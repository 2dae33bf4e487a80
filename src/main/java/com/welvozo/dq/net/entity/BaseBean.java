package com.welvozo.dq.net.entity;

/**
 * The server's reply envelope: {"code":200,"msg":"…","data":…}. Every reply reaches the listener,
 * whatever its code; callers check 200 (and 210, 400, 401) themselves.
 */
public class BaseBean<T> {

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

    public void setData(T data) {
        this.data = data;
    }
}
