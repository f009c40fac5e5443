/*
 * Lists the user's messages, one row each with its time, title and body. Rows are inflated through
 * view binding in onCreateDefViewHolder, and convert binds the same row view again to fill it for
 * each item.
 */
package com.pellatra.core.common.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.databinding.ItemMessageCommentBinding;

import company.business.api.user.bean.UserMessage;

import java.util.List;

/**
 * 我的消息：时间、标题和内容
 */
public class NotificationAdapter extends BaseQuickAdapter<UserMessage, BaseViewHolder> {

    public NotificationAdapter(List<UserMessage> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The adapter has no layout id, so each row view is built from the binding and handed to
        // the base holder.
        return createBaseViewHolder(ItemMessageCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessage item) {
        // bind reuses the row's existing views, so a recycled holder is refilled rather than
        // inflated again.
        ItemMessageCommentBinding row = ItemMessageCommentBinding.bind(helper.itemView);
        row.messageTime.setText(item.getAddTime());
        row.messageTitle.setText(item.getTitle());
        row.messageContent.setText(item.getContext());
    }
}
