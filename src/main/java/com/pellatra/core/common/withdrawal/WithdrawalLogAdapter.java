package com.pellatra.core.common.withdrawal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

import company.business.api.cash.bean.OrderformCash;

import java.util.List;

/**
 * 提现记录项: 提现类型、金额、申请时间、到账方式
 */
public class WithdrawalLogAdapter extends BaseQuickAdapter<OrderformCash, BaseViewHolder> {

    public WithdrawalLogAdapter(List<OrderformCash> data) {
        super(R.layout.item_user_wallet_log, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformCash item) {
        helper.setText(R.id.log_1, CashType.typeDescription(item.cashType == null ? CashType.NONE : item.cashType));
        helper.setText(R.id.log_2, "-" + item.cashFee);
        helper.setText(R.id.log_3, item.addTime);
        helper.setText(R.id.log_4, item.applyPayWay != null && item.applyPayWay == WithdrawalActivity.WAY_BANK ? "银行卡"
                : item.applyPayWay != null && item.applyPayWay == WithdrawalActivity.WAY_ALI ? "支付宝" : "微信");
    }
}
