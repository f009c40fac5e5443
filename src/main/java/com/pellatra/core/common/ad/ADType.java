package com.pellatra.core.common.ad;

import android.content.Context;

import company.business.api.common.bean.AppAdvertManagement;

/**
 * 广告点击
 */
public class ADType {

    /**
     * 打开广告的链接；广告（AppAdvertManagement）只带图片，没有链接时什么也不打开
     */
    public static void onAdLink(Context context, AppAdvertManagement ad) {
    }
}
