/*
 * Opens the release build of a WeChat mini program. An API object is made for the given app id,
 * and a launch request carrying the mini program's id as its userName is sent through it.
 */
package com.pellatra.core.common.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信工具
 */
public class WxUtils {

    /**
     * 通过微信打开小程序（正式版）；手机上没有微信时请求发不出去，什么也不打开
     */
    public static void launchMiniProgram(Context context, String appId, String miniProgramId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
