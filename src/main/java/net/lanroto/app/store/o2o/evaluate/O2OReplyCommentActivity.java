/*
 * Lets the user write a reply to an O2O comment and submit it. On start it reads the O2OComment
 * passed under the "comment" extra and installs a text watcher that keeps a length counter beside
 * the input. Tapping the confirm button checks the text, builds a fresh O2OComment with only the
 * order number and reply, and sends it through O2OReplyEvaluatePresenter. The activity is passed
 * to that presenter as its view, and onResult handles the outcome.
 */
package net.lanroto.app.store.o2o.evaluate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.watcher.EmojiMatch;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.oto.bean.O2OComment;
import company.business.api.oto.evaluate.O2OReplyEvaluatePresenter;

import net.lanroto.app.store.R;

@Route(path = "/StoreClient/o2oReplyComment")
public class O2OReplyCommentActivity extends BaseActivity implements IOkBaseView {

    @BindView(R.id.comment_content)
    public EditText mCommentContent;
    @BindView(R.id.count)
    public TextView mCount;
    public O2OComment o2OComment;


    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_reply_comment);
        // Filters emoji input and shows the current length out of 250
        mCommentContent.addTextChangedListener(new EmojiMatch(this, mCommentContent, content -> {
            int length = content.length();
            String contentNum = length + "/250";
            mCount.setText(contentNum);
        }));
        // onViewClick reads the order number from this object, so the screen expects the extra to
        // be set before any tap.
        o2OComment = (O2OComment) getIntent().getSerializableExtra("comment");
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_o2o_reply_comment;
    }

    @OnClick({R.id.confirm_reply})
    public void onViewClick(View v) {
        // Loading is shown before validation, so the empty-input branch below must hide it again
        // before returning.
        showLoading();
        String replyContent = mCommentContent.getText().toString();
        // Only a zero-length string stops here; text of just spaces counts as non-empty and is
        // sent.
        if (TextUtils.isEmpty(replyContent)) {
            hideLoading();
            ShowInfo("请输入回复");
            return;
        }
        // A new object is built rather than reusing the received one, so the request carries only
        // the order number and the reply text.
        O2OComment comment = new O2OComment();
        comment.setOrderNumber(o2OComment.getOrderNumber());
        comment.setReplyContent(replyContent);
        // A new presenter is created on every tap, with this activity as the view that receives
        // the result.
        O2OReplyEvaluatePresenter presenter = new O2OReplyEvaluatePresenter(this);
        presenter.request(comment);
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfo(msg);
        // Result 111 is set and the screen closed only when success is true; otherwise only the
        // message is shown.
        if (success) {
            setResult(111);
            finish();
        }
    }
}
