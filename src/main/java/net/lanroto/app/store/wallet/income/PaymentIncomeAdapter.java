/*
 * Fills item_log_4_new rows for goods-payment income with the pay order number, the fee with a
 * leading plus and the add time. The bindings match LittleMicroLogAdapter, but for UserGoodsRecord
 * items.
 */
package net.lanroto.app.store.wallet.income;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.UserGoodsRecord;

public class PaymentIncomeAdapter extends BaseQuickAdapter<UserGoodsRecord, BaseViewHolder> {
    public PaymentIncomeAdapter(@Nullable List<UserGoodsRecord> data) {
        super(R.layout.item_log_4_new, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserGoodsRecord item) {
        helper.setText(R.id.log_1, String.valueOf(item.getPayOrderNumber()));
        helper.setText(R.id.log_2, "+" + item.getFee().toString());
        helper.setText(R.id.log_3, item.getAddTime());
    }
}
