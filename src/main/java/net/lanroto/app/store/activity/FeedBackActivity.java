/*
 * Feedback screen routed at /StoreClient/feedBack: it inflates activity_feedback, takes its title
 * from the feedback string, and checks the text box when the confirm button is pressed.
 */
package net.lanroto.app.store.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.base.BaseActivity;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/feedBack")
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.feedBackEdit)
    public EditText mFeedBackEdit;

    @Override
    public int onLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.setting_feedback);
    }

    @OnClick(R.id.feedBackConfirm)
    public void commitFeed(View view) {
        // Empty text shows a prompt and keeps the screen open. Any non-empty text, even plain
        // spaces, just closes the activity.
        if (TextUtils.isEmpty(mFeedBackEdit.getText().toString())) {
            showInfo("请输入意见");
            return;
        }
        finish();
    }
}
