/*
 * Uses the same three row types as BillAdapter, but each normal row sums up one order type for a
 * day (name, count, collected and booked amounts) instead of one order. The caller passes its list
 * in at construction.
 */
package net.lanroto.app.store.store.bill;

import androidx.annotation.Nullable;

import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.BillDetail;

import java.util.List;

import net.lanroto.app.store.R;

public class BillNewAdapter extends BaseMultiItemQuickAdapter<BillDetail, BaseViewHolder> {

    public BillNewAdapter(@Nullable List<BillDetail> data) {
        super(data);
        // 1: 头部, 2: 数据项, 3: 当天无数据
        addItemType(BillDetail.HEAD, R.layout.item_bill_head);
        addItemType(BillDetail.NORMAL, R.layout.item_bill_new);
        addItemType(BillDetail.TODAY_EMPTY, R.layout.item_bill_today_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetail item) {
        switch (helper.getItemViewType()) {
            case BillDetail.HEAD:
                // The head always shows both totals on two lines, with no flag as in BillAdapter.
                helper.setText(R.id.bill_total_count, String.valueOf(item.getTotalCount()));
                helper.setText(R.id.bill_total_price, "收款" + item.getRealTotalPrice().toString() + "\n入账" + item.getTotalPrice().toString());
                break;
            case BillDetail.NORMAL:
                // The rounded bottom goes only on the day's last row; other rows are reset to
                // white because holders are recycled.
                if (item.isLast()) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_white_bottom_r10);
                } else {
                    helper.itemView.setBackgroundColor(ResUtils.color(R.color.white));
                }
                helper.setText(R.id.bill_name, item.getOrderTypeDesc());
                helper.setText(R.id.bill_count, item.getTotalCount() + "笔");
                // Amounts are joined into the string directly, so each prints through its own
                // toString.
                helper.setText(R.id.bill_amount, "收款" + item.getRealTotalPrice() + "\n入账" + item.getTotalPrice());
                break;
        }
    }
}
