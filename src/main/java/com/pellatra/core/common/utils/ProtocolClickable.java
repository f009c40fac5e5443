package com.pellatra.core.common.utils;

import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;

import com.android.common.utils.ResUtils;

/**
 * The title of an agreement in a text: drawn in the colour, without underline; a tap opens the
 * agreement's page.
 */
public class ProtocolClickable extends ClickableSpan {

    /**
     * The route of the web page screen (AgentWebActivity), which takes "title" and "web_content".
     */
    public static final String WEB_PATH = "/CoreComment/agentWeb";

    private final Context context;
    private final String title;
    private final String url;
    private final int color;

    public ProtocolClickable(Context context, String title, String url, @ColorRes int color) {
        this.context = context;
        this.title = title;
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        ARouterUtils.getBuilder(WEB_PATH)
                .withString("title", title)
                .withString("web_content", url)
                .navigation(context);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ResUtils.color(color));
        ds.setUnderlineText(false);
    }
}
