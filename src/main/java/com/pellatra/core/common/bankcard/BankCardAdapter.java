package com.pellatra.core.common.bankcard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.R;

import company.business.api.bankcard.bean.UserBankCard;

/**
 * 银行卡列表项: 卡号只显示最后四位
 */
public class BankCardAdapter extends BaseQuickAdapter<UserBankCard, BaseViewHolder> {

    public BankCardAdapter() {
        super(R.layout.item_bank_card);
    }

    @Override
    public void convert(BaseViewHolder helper, UserBankCard item) {
        String id = item.getBankId();
        helper.setText(R.id.bank_name, item.getBankAddress());
        helper.setText(R.id.bank_holder_name, item.getRealName());
        helper.setText(R.id.bank_card_number, id.length() > 4 ? "**** " + id.substring(id.length() - 4) : id);
    }
}
