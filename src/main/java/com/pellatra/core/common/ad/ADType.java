/*
 * One static entry point for ad taps: a null ad is ignored like one without a link, and any other
 * ad opens AgentWebActivity with its title and link.
 */
package com.pellatra.core.common.ad;

import android.content.Context;
import android.text.TextUtils;

import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.common.bean.AppAdvertManagement;

/**
 * 广告点击
 */
public class ADType {

    /**
     * 像应用打开网页一样（AgentWebActivity）打开广告的链接；没有链接的广告什么也不打开
     */
    public static void onAdLink(Context context, AppAdvertManagement ad) {
        if (ad != null && !TextUtils.isEmpty(ad.getLinkUrl())) {
            AgentWebActivity.open(context, ad.getTitle(), ad.getLinkUrl());
        }
    }
}
