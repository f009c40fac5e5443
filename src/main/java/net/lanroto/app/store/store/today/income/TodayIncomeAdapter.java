/*
 * Renders each BillDetail as one row of the item_log_4_new layout, filling four text slots.
 */
package net.lanroto.app.store.store.today.income;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.BillDetail;

import net.lanroto.app.store.R;

/**
 * 功能: 今日收益 - adapter
 */
public class TodayIncomeAdapter extends BaseQuickAdapter<BillDetail, BaseViewHolder> {
    public TodayIncomeAdapter() {
        super(R.layout.item_log_4_new);
    }


    @Override
    public void convert(BaseViewHolder helper, BillDetail item) {
        // Order number, real price, pay time and pay type fill log_1 through log_4 in that order;
        // the order number goes through String.valueOf and the price through toString.
        helper.setText(R.id.log_1, String.valueOf(item.getOrderNumber()));
        helper.setText(R.id.log_2, item.getRealPrice().toString());
        helper.setText(R.id.log_3, item.getPayTime());
        helper.setText(R.id.log_4, item.getPayType());
    }
}
