package com.android.business.mqttlib;

public final class R {

}
