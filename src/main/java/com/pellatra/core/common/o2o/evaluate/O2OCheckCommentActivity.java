/*
 * Shows the review of one store order and lets the store answer it when allowed. Setup reads the
 * order and the reply flag from the intent, wires the reply button and a three-column photo grid,
 * then calls request. request fills the store header and asks for the first review of that order
 * number. onO2OComment fills the score, text, photos and any store reply. It shows the reply
 * button only when replying is allowed and no reply exists yet, and a matching result from the
 * reply screen makes request run again.
 */
package com.pellatra.core.common.o2o.evaluate;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityO2oCheckCommentBinding;
import com.pellatra.core.common.databinding.ItemO2oImageBinding;

import company.business.api.oto.bean.O2OComment;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.evaluate.IO2OCommentListView;
import company.business.api.oto.evaluate.O2OEvaluateListV2Presenter;
import company.business.base.bean.GlobalPageReqV2;

import java.util.Arrays;
import java.util.List;

/**
 * 查看O2O订单评价: "o2o_orderform" 为订单, "boolean_value" 为 true 时商家可回复
 */
public class O2OCheckCommentActivity extends BindingBaseActivity<ActivityO2oCheckCommentBinding> implements IO2OCommentListView {

    /**
     * Read from the intent in initSuccessView; while it is null, request only shows a message.
     */
    public O2OOrderForm order;
    public boolean canReply;
    /**
     * Set from the first review returned; reply ignores clicks while it is still null.
     */
    public O2OComment comment;
    public BaseQuickAdapter<String, BaseViewHolder> mImgAdapter;

    @Override
    public ActivityO2oCheckCommentBinding initBinding() {
        return ActivityO2oCheckCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("查看评价");
        order = (O2OOrderForm) getIntent().getSerializableExtra("o2o_orderform");
        // Defaults to false, so the reply button stays hidden unless the caller passes true.
        canReply = getIntent().getBooleanExtra("boolean_value", false);
        getBinding().replyComment.setOnClickListener(v -> reply());
        getBinding().rcyImg.setLayoutManager(new GridLayoutManager(this, 3));
        mImgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_o2o_image) {
            @Override
            public void convert(BaseViewHolder holder, String url) {
                GlideHelper.displayImage(mContext, url, ItemO2oImageBinding.bind(holder.itemView).image);
            }
        };
        getBinding().rcyImg.setAdapter(mImgAdapter);
        // request reads the order taken from the intent just above, so it has to run after those
        // lines.
        request();
    }

    public void request() {
        if (order == null) {
            ShowInfoKt.showInfo(this, "订单信息获取失败");
            return;
        }
        getBinding().storeName.setText(order.getStoreName());
        GlideHelper.displayImage(this, order.getStoreLogo(), getBinding().storeLogo);
        GlobalPageReqV2 request = new GlobalPageReqV2();
        request.pageNo = 1;
        // Only one review is asked for, matching onO2OComment's use of the first item alone.
        request.pageSize = 1;
        request.orderNumber = order.getOrderNumber();
        new O2OEvaluateListV2Presenter(this).request(request);
    }

    @Override
    public void onO2OComment(List<O2OComment> comments, int totalCount) {
        // An empty result only shows a message and leaves the earlier fields and the held review
        // as they were.
        if (comments == null || comments.isEmpty()) {
            ShowInfoKt.showInfo(this, "暂无评价");
            return;
        }
        comment = comments.get(0);
        ActivityO2oCheckCommentBinding b = getBinding();
        // A null score shows as zero stars and "0分"; a score of 4 shows four stars and "4分".
        int score = comment.getScore() == null ? 0 : comment.getScore();
        b.storeScoreRating.setStarMark(score);
        b.startDes.setText(score + "分");
        b.userComment.setText(comment.getContent());
        String photos = comment.getPhotoUrls();
        // Photo URLs arrive as one comma-separated string, so "a.jpg,b.jpg" becomes two grid
        // cells; an empty string passes null and the grid shows no photos.
        mImgAdapter.setNewData(TextUtils.isEmpty(photos) ? null : Arrays.asList(photos.split(",")));
        boolean replied = !TextUtils.isEmpty(comment.getReplyContent());
        b.storeReplyLayout.setVisibility(replied ? View.VISIBLE : View.GONE);
        b.storeComment.setText(comment.getReplyContent());
        // The reply button shows only when the caller allowed replies and the review has no reply
        // text yet.
        b.replyComment.setVisibility(canReply && !replied ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onO2OCommentFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    public void reply() {
        // Without a loaded review there is nothing to answer, so the click does nothing.
        if (comment != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("comment", comment);
            // Opened for result so that onActivityResult can reload the review after the reply is
            // saved.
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
