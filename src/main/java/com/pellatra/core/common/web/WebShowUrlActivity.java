/*
 * Shows a text body passed in the intent as a simple HTML page in a plain WebView, under a title
 * taken from the intent. After the WebView is configured, the body is placed in a styled
 * paragraph, an optional details link is built from a URL extra, and the whole page is loaded from
 * a string instead of from the network.
 */
package com.pellatra.core.common.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

@Route(path = "/CoreComment/webShowUrl")
public class WebShowUrlActivity extends BaseActivity {

    @BindView(R2.id.webview)
    public WebView webview;

    @Override
    public int onLayoutId() {
        return R.layout.single_webview;
    }

    @Override
    public void initSuccessView(Bundle bundle) {
        setBaseTitle(getIntent().getStringExtra("title"));
        WebViewConfig.setDefaultWebSetting(webview);
        WebViewConfig.setLoadOnApp(webview);

        String url = this.getIntent().getStringExtra("_url");
        String urlHtml = "";
        // The link is added only for a non-empty URL, and the URL is HTML-encoded so quotes in it
        // cannot close the href attribute early.
        if (!TextUtils.isEmpty(url)) {
            urlHtml = "<p><a href='" + TextUtils.htmlEncode(url) + "'>查看详情</a> </p>";
        }
        // The body text goes in unescaped, so any markup in it renders; pre-wrap keeps its line
        // breaks, and images are scaled to the full width.
        String htmlData = "<html><head>" +
                "<meta charset='utf-8'>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0, user-scalable=yes, minimum-scale=1, maximum-scale=2.0'>" +
                "<meta content='telephone=no' name='format-detection' />" +
                "<meta content='email=no' name='format-detection' /></head>" +
                "<style type='text/css'>img{width: 100%;}</style>" +
                "<body style='margin:0;padding:12; '> " +
                "<p style='text-indent:2em;white-space:pre-wrap'>" + this.getIntent().getStringExtra("web_content") + "</p>" + urlHtml +
                "</body></html> ";
        // With an empty base URL and history URL, the page has no origin to resolve relative links
        // against.
        webview.loadDataWithBaseURL("", htmlData, "text/html", "UTF-8", "");
    }

}
