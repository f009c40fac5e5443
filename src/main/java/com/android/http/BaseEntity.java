package com.android.http;

/**
 * The body of every back-end answer: a code, its message and the data. Code 200 is success;
 * 401 means the token is missing or no longer valid.
 */
public class BaseEntity<T> {

    public static final int SUCCESS_CODE = 200;
    public static final int INVALID_TOKEN_CODE = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public boolean isInvalidToken() {
        return code == INVALID_TOKEN_CODE;
    }
}
