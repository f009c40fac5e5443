/*
 * Static helpers that set up a WebView: one applies the common settings, and the other keeps link
 * navigation inside that same view.
 */
package com.pellatra.core.common.web;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页的通用设置
 */
public class WebViewConfig {

    public static void setDefaultWebSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        // DOM storage and JavaScript are both on, so pages that keep local state work; wide
        // viewport plus overview mode fit the page width to the screen.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * 页面里的链接在本页面打开，不跳到浏览器
     */
    public static void setLoadOnApp(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the URL here means the WebView does not hand the
                // link to another app.
                return true;
            }
        });
    }
}
