package com.pellatra.core.common.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

import company.business.api.user.bean.UserMessage;

import java.util.List;

/**
 * 我的消息：时间、标题和内容
 */
public class NotificationAdapter extends BaseQuickAdapter<UserMessage, BaseViewHolder> {

    public NotificationAdapter(List<UserMessage> data) {
        super(R.layout.item_message_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserMessage item) {
        helper.setText(R.id.messageTime, item.getAddTime());
        helper.setText(R.id.messageTitle, item.getTitle());
        helper.setText(R.id.messageContent, item.getContext());
    }
}
