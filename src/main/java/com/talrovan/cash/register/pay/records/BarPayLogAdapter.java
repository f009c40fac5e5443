/*
 * Binds each PayRecords item to one row of item_log_4_new, putting the order number, amount, pay
 * time and pay type into four text views.
 */
package com.talrovan.cash.register.pay.records;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.bar.code.bean.PayRecords;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;

public class BarPayLogAdapter extends BaseQuickAdapter<PayRecords, BaseViewHolder> {

    public BarPayLogAdapter(@Nullable List<PayRecords> data) {
        super(R.layout.item_log_4_new,data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayRecords item) {
        helper
                .setText(R.id.log_1,String.valueOf(item.getOrderPayNumber()))
                ;

        // Clearing matters because rows are recycled, so a row without a pay type would otherwise
        // keep the previous item's text.
        String payTypeDes = item.getPayType();
        // Pay type is written when non-empty, otherwise cleared.
        if(!TextUtils.isEmpty(payTypeDes)){
            helper.setText(R.id.log_4,payTypeDes);
        } else {
            helper.setText(R.id.log_4,"");
        }

        helper.setText(R.id.log_3,item.getPayTime());

        StringBuilder builder = new StringBuilder();
        builder.append(item.getPrice().toString());

        // A discount is appended only when consumeVolume is present and V1GreaterThanV2 reports it
        // above zero. For example, price 20.00 with consumeVolume 5 shows 20.00（优惠5）, while a zero
        // or null volume shows 20.00 alone.
        BigDecimal consumeVolume = item.getConsumeVolume();
        if (consumeVolume != null && BigDecimalUtils.V1GreaterThanV2(consumeVolume, new BigDecimal(0))){
            builder.append("（优惠");
            builder.append(consumeVolume.toString());
            builder.append("）");
        }

        helper.setText(R.id.log_2,builder.toString());
    }
}
