package com.pellatra.core.common.bus;

/**
 * What a screen tells others through LiveEventBusHelper.postMsg: type says what changed; the
 * other fields carry its details.
 */
public class LiveEventData {

    public int type;
    public boolean loading;
    public String deviceNumber;
    public boolean isChoose;
}
