/*
 * Message-center screen with two rows: one opens the personal notification list and one opens the
 * announcement list.
 */
package com.pellatra.core.common.message;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.R2;
import com.pellatra.core.common.base.BaseActivity;

/**
 * 消息中心
 */
@Route(path = "/CoreComment/messageCenter")
public class MessageCenterActivity extends BaseActivity {

    @Override
    public int onLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("消息中心");
    }

    /**
     * Both rows share this handler. It tells them apart by view id, and any other id does nothing.
     */
    @OnClick({R2.id.personal_message_layout, R2.id.announcement_layout})
    public void onViewClick(View v) {
        int resId = v.getId();
        if (resId == R.id.personal_message_layout) {
            UIUtils.openActivity(this, NotificationActivity.class);
        } else if (resId == R.id.announcement_layout) {
            UIUtils.openActivity(this, BulletinActivity.class);
        }
    }
}
