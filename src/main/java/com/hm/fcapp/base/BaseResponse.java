package com.hm.fcapp.base;

/**
 * Envelope of every server answer: status 200 means success, msg is the text to show otherwise,
 * and data is the payload.
 */
public class BaseResponse<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
