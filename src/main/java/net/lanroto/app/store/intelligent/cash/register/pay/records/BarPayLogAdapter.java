/*
 * Fills one payment record row with the order pay number, pay type, pay time and an amount text.
 * The amount text appends the discount in brackets only when it is above zero.
 */
package net.lanroto.app.store.intelligent.cash.register.pay.records;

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
        super(R.layout.item_log_4_new, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayRecords item) {
        helper.setText(R.id.log_1, String.valueOf(item.getOrderPayNumber()));  //流水号也就是 收银单号
        String payType = item.getPayType();
        // An empty pay type clears log_4.
        if (!TextUtils.isEmpty(payType)) {
            helper.setText(R.id.log_4, payType);
        } else {
            // Rows are reused by the RecyclerView, so without this an earlier record's pay type
            // would stay visible.
            helper.setText(R.id.log_4, "");
        }
        helper.setText(R.id.log_3, item.getPayTime());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(item.getPrice().toString());
        BigDecimal discount = item.getConsumeVolume();
        // A null, zero or negative consume volume leaves just the price; for example, price 10.00
        // with consume volume 2.00 shows as 10.00（优惠2.00）.
        if (discount != null && BigDecimalUtils.V1GreaterThanV2(discount, new BigDecimal(0))) {
            stringBuilder.append("（优惠");
            stringBuilder.append(discount.toString());
            stringBuilder.append("）");
        }
        helper.setText(R.id.log_2, stringBuilder.toString()); //金额
    }
}
