/*
 * Serializable entry in a parcel's tracking history: a text and its time, both plain strings, each
 * with a getter and a setter.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 物流跟踪记录
 */
public class LogisticsCotent implements Serializable {

    // 内容
    public String context;
    // 时间
    public String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
