/*
 * Fills one withdrawal-record row for each OrderformCash and maps coded fields to display text.
 * Fields it reads as null get defaults: the type falls back to CashType.NONE, the status to
 * pending review and the payout way to bank card.
 */
package com.pellatra.core.common.withdrawal;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;
import com.pellatra.core.common.databinding.ItemWithdrawLogBinding;

import company.business.api.cash.bean.OrderformCash;

import java.util.List;

/**
 * 提现记录项: 提现类型、金额、申请时间、状态(驳回时附原因)、到账方式
 */
public class WithdrawalLogAdapter extends BaseQuickAdapter<OrderformCash, BaseViewHolder> {

    public WithdrawalLogAdapter(List<OrderformCash> data) {
        super(R.layout.item_withdraw_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformCash item) {
        // Binds the data-binding class to the holder's existing item view, so the row's views come
        // from R.layout.item_withdraw_log as inflated by the base adapter.
        ItemWithdrawLogBinding row = ItemWithdrawLogBinding.bind(helper.itemView);
        row.type.setText(CashType.typeDescription(item.cashType == null ? CashType.NONE : item.cashType));
        row.amount.setText("-" + item.cashFee);
        row.time.setText(item.addTime);
        // The null checks come before the == comparisons, which would unbox the Integer; only 1
        // and 2 have their own text, so null, 0 or 3 all show 审核中.
        row.statues.setText(item.status != null && item.status == 1 ? "已到账" : item.status != null && item.status == 2 ? "已驳回" : "审核中");
        // Only a null reason hides the row; an empty string still shows an empty reason line.
        row.reasonLayout.setVisibility(item.reason != null ? View.VISIBLE : View.GONE);
        row.reason.setText(item.reason);
        // 到账方式: 1 银行卡 2 支付宝 3 微信 (WithdrawalActivity 的 WAY_*)
        int way = item.applyPayWay == null ? 1 : item.applyPayWay;
        // Any code other than 1 or 2 shows 微信; for example, applyPayWay 5 displays 微信, and null is
        // treated as 1.
        row.way.setText(way == 1 ? "银行卡" : way == 2 ? "支付宝" : "微信");
    }
}
