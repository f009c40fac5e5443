/*
 * Shows one message through the web page screen it extends and, once the view is set up, asks the
 * server to mark that message read; the request's outcome is ignored.
 */
package com.pellatra.core.common.message;

import android.os.Bundle;

import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.web.WebShowUrlActivity;

import company.business.api.user.message.ReadNotificationPresenter;

/**
 * 一条消息：标题和内容，打开即标为已读
 */
public class ReadMessageActivity extends WebShowUrlActivity implements IOkBaseView {

    @Override
    public void initSuccessView(Bundle bundle) {
        super.initSuccessView(bundle);
        // A missing "id" extra sends "-1" as the id.
        new ReadNotificationPresenter(this).request(String.valueOf(getIntent().getLongExtra("id", -1)));
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
    }
}
