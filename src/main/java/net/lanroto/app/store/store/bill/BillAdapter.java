/*
 * Binds bill rows of three view types to a RecyclerView: a head row with totals, a normal row for
 * each order, and a today-empty placeholder. Two constructor flags, fixed for the adapter's life,
 * decide whether the head also shows the booked amount and whether a normal row shows the full pay
 * time or only its time of day.
 */
package net.lanroto.app.store.store.bill;

import android.widget.TextView;

import com.android.common.utils.DateUtils;
import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.BillDetail;

import net.lanroto.app.store.R;

public class BillAdapter extends BaseMultiItemQuickAdapter<BillDetail, BaseViewHolder> {

    private boolean showCompleteTime;
    private boolean showIncome;

    /**
     * The adapter starts with null data, so callers must supply rows through the base adapter.
     * Each addItemType pairs a BillDetail type with its layout.
     */
    public BillAdapter(boolean showCompleteTime, boolean showIncome) {
        super(null);
        this.showCompleteTime = showCompleteTime;
        this.showIncome = showIncome;
        // 1: 头部, 2: 数据项, 3: 当天无数据
        addItemType(BillDetail.HEAD, R.layout.item_bill_head);
        addItemType(BillDetail.NORMAL, R.layout.item_log_4);
        addItemType(BillDetail.TODAY_EMPTY, R.layout.item_bill_today_empty);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillDetail item) {
        switch (helper.getItemViewType()) {
            case BillDetail.HEAD:
                helper.setText(R.id.bill_total_count, String.valueOf(item.getTotalCount()));
                // With income shown, the text takes two lines and the font drops to 18; otherwise
                // a single line is shown at 36.
                if (showIncome) {
                    ((TextView) helper.getView(R.id.bill_total_price)).setTextSize(18);
                    helper.setText(R.id.bill_total_price, "收款" + item.getRealTotalPrice().toString() + "\n入账" + item.getTotalPrice().toString());
                } else {
                    ((TextView) helper.getView(R.id.bill_total_price)).setTextSize(36);
                    helper.setText(R.id.bill_total_price, "收款" + item.getRealTotalPrice().toString());
                }
                break;
            // TODAY_EMPTY has no case here, so its layout is shown with nothing bound.
            case BillDetail.NORMAL:
                // Only the last row gets the rounded-bottom background that closes the card. Other
                // rows are set back to plain white, which also resets a recycled holder that last
                // showed a last row.
                if (item.isLast()) {
                    helper.itemView.setBackgroundResource(R.drawable.bg_white_bottom_r10);
                } else {
                    helper.itemView.setBackgroundColor(ResUtils.color(R.color.white));
                }
                helper.setText(R.id.log_1, String.valueOf(item.getOrderNumber()));
                helper.setText(R.id.log_2, item.getPayType());
                // Pay time is shown as given when showCompleteTime is set; otherwise it is parsed
                // to millis and reformatted to hours, minutes and seconds.
                helper.setText(R.id.log_3, showCompleteTime ? item.getPayTime() : DateUtils.formatHMS2(DateUtils.toMillis(item.getPayTime())));
                helper.setText(R.id.log_4, item.getRealPrice().toString()+"(入账"+item.getPrice().toString()+")");
                break;
        }
    }
}
