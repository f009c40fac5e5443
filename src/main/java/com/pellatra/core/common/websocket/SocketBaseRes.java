/*
 * A serializable push message made of an integer type and a text message, read and written through
 * plain getters and setters.
 */
package com.pellatra.core.common.websocket;

import java.io.Serializable;

/**
 * 推送消息
 */
public class SocketBaseRes implements Serializable {
    /**
     * Left at zero when the payload has no type.
     */
    private int type;
    private String msg;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
