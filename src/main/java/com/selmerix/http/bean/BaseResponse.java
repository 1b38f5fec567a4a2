package com.selmerix.http.bean;

/**
 * The envelope of every API answer: {"Code": 0, "Message": "...", "Data": ...}; Code 0 is success.
 */
public class BaseResponse<T> {
    private int Code;
    private String Message;
    private T Data;

    public int getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public T getData() {
        return Data;
    }

    public boolean isSuccess() {
        return Code == 0;
    }
}
