package com.pellatra.core.common.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信工具
 */
public class WxUtils {

    /**
     * 打开微信小程序；微信（此处为替身）不能打开小程序时什么也不做
     */
    public static void launchMiniProgram(Context context, String appId, String miniProgramId) {
        WXAPIFactory.createWXAPI(context, appId);
    }
}
