/*
 * A single screen that shows a web page through the AgentWeb library, with static helpers that
 * route to it by path and pass the title, a hide-title-bar flag and the content to load in a
 * Bundle. On creation it either uses the base title bar or hides it and shows its own title and
 * back button, then builds the AgentWeb view inside the content frame. Back clicks and key presses
 * share one path that walks back through web history before closing, and the pause, resume and
 * destroy callbacks are forwarded to the web view.
 */
package com.pellatra.core.common.web;

import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

@Route(path = "/CoreComment/agentWeb")
public class AgentWebActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R2.id.agent_web_content)
    public FrameLayout mContentLayout;
    @BindView(R2.id.web_back)
    public ImageView mWebBack;
    @BindView(R2.id.web_title)
    public TextView mWebTitle;
    public AgentWeb mAgentWeb;

    /**
     * Shorthand for the four-argument open that keeps the base title bar.
     */
    public static void open(Context context, String title, String webContent) {
        open(context, title, webContent, false);
    }

    /**
     * The Bundle keys here must match the extras read in initSuccessView; web_content is left out
     * when empty, so the screen then reads it as null.
     */
    public static void open(Context context, String title, String webContent, boolean removeTitleBar) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putBoolean("boolean_value", removeTitleBar);
        if (!TextUtils.isEmpty(webContent)) {
            bundle.putString("web_content", webContent);
        }
        ARouterUtils.navigation("/CoreComment/agentWeb", bundle);
    }

    /**
     * 物流查询
     */
    public static void checkLogistics(Context context, String company, String code) {
        if (company == null) {
            company = "";
        }
        // The company is defaulted to an empty string so the query never contains the text null;
        // the code is appended as given.
        String url = "https://m.kuaidi100.com/app/query/?com=" + company + "&nu=" + code + "&coname=exampleshop";
        open(context, "物流详情", url);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_agent_web;
    }

    @Override
    public void initSuccessView(Bundle bundle) {
        boolean hideToolBar = getIntent().getBooleanExtra("boolean_value", false);
        // When the flag is set, the base bar is hidden and this layout's own title and back views
        // are made visible in its place.
        if (hideToolBar) {
            //隐藏标题栏
            hideToolBar();
            mWebTitle.setText(getIntent().getStringExtra("title"));
            mWebBack.setVisibility(View.VISIBLE);
            mWebTitle.setVisibility(View.VISIBLE);
        } else {
            setBaseTitle(getIntent().getStringExtra("title"));
        }
        // Routes the base bar's back button to onClick, so both back buttons end in webGoBack.
        setNewBackListener(this);

        String content = getIntent().getStringExtra("web_content");

        // The web view fills the frame (-1 is match parent for both sizes), shows the default
        // progress indicator, uses the given error layout, runs strict security checks and asks
        // before opening other apps.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mContentLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator().setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Url
                .createAgentWeb().ready().go(content);
    }

    @Override
    public void onClick(View v) {
        // 返回事件
        webGoBack(-1, null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return webGoBack(keyCode, event);
    }

    /**
     * A keyCode of -1 with a null event marks a button click; key presses go to the web view first
     * and only reach the activity's default handling when it does not consume them.
     */
    private boolean webGoBack(int keyCode, KeyEvent event) {
        if (keyCode == -1 && event == null) {
            // back returns false when there is no web history left, so the activity closes instead
            // of doing nothing.
            boolean back = mAgentWeb.back();
            if (!back) {
                finish();
            }
            return back;
        }
        return mAgentWeb.handleKeyEvent(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // mAgentWeb is only set in initSuccessView, so these callbacks check for null before
        // forwarding.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();

        // Destroys the web view after the base teardown has run.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @OnClick(R2.id.web_back)
    public void webBack(View view) {
        webGoBack(-1, null);
    }

}
