package com.pellatra.core.common.o2o.evaluate;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.oto.bean.O2OComment;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.evaluate.IO2OCommentListView;
import company.business.api.oto.evaluate.O2OEvaluateListV2Presenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.List;

/**
 * 查看O2O订单评价: "o2o_orderform" 为订单, "boolean_value" 为 true 时商家可回复
 */
public class O2OCheckCommentActivity extends BaseActivity implements IO2OCommentListView {

    public O2OOrderForm order;
    public boolean canReply;
    public O2OComment comment;

    @Override
    public int onLayoutId() {
        return R.layout.activity_o2o_check_comment;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("查看评价");
        order = (O2OOrderForm) getIntent().getSerializableExtra("o2o_orderform");
        canReply = getIntent().getBooleanExtra("boolean_value", false);
        findViewById(R.id.reply_comment).setOnClickListener(v -> reply());
        request();
    }

    public void request() {
        if (order == null) {
            ShowInfo("订单信息获取失败");
            return;
        }
        ((TextView) findViewById(R.id.store_name)).setText(order.getStoreName());
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = 1;
        request.pageSize = 1;
        request.orderNumber = order.getOrderNumber();
        new O2OEvaluateListV2Presenter(this).request(request);
    }

    @Override
    public void onO2OComment(List<O2OComment> comments, int totalCount) {
        if (comments == null || comments.isEmpty()) {
            ShowInfo("暂无评价");
            return;
        }
        comment = comments.get(0);
        ((TextView) findViewById(R.id.user_comment)).setText(comment.getContent());
        boolean replied = !TextUtils.isEmpty(comment.getReplyContent());
        findViewById(R.id.store_reply_layout).setVisibility(replied ? View.VISIBLE : View.GONE);
        ((TextView) findViewById(R.id.store_comment)).setText(comment.getReplyContent());
        findViewById(R.id.reply_comment).setVisibility(canReply && !replied ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onO2OCommentFail(String msg) {
        ShowInfo(msg);
    }

    public void reply() {
        if (comment != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("comment", comment);
            ARouterUtils.navigationForResult(ARouterPath.O2O_REPLY_COMMENT, this, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111: O2OReplyCommentActivity saved the reply
        if (resultCode == 111) {
            request();
        }
    }
}
