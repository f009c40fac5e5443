/*
 * Renders one IntegralLog per row in item_log_4_new, with the label and sign chosen by the income
 * type given at construction.
 */
package net.lanroto.app.store.wallet.income;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.IntegralLog;

public class IntegralLogAdapter extends BaseQuickAdapter<IntegralLog, BaseViewHolder> {
    int type;

    public IntegralLogAdapter(@Nullable List<IntegralLog> data, int type) {
        super(R.layout.item_log_4_new, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralLog item) {
        helper.setText(R.id.log_3, item.getAddTime());

        // Upgrade and recommend-upgrade rows show the upgrade type name, thaw rows a fixed label,
        // and all other types the integral type name.
        helper.setText(R.id.log_4, type == IncomeDetailFragment.UPGRADE || type == IncomeDetailFragment.RECOMMEND_UPGRADE
                ? item.getUpgradeTypeName() : type == IncomeDetailFragment.THAW_INTEGRAL ? "积分解冻" : item.getIntegralTypeName());

        // When there is no order number, log_1 is cleared in this call.
        Long orderNumber = item.getOrderNumber();
        // Rows are recycled, so the empty branch keeps an earlier item's number from showing.
        if (orderNumber != null){
            helper.setText(R.id.log_1,String.valueOf(orderNumber));
        } else {
            helper.setText(R.id.log_1, "");
        }

        // Only INTEGRAL_CONSUME gets a minus sign; every other type is shown as a gain.
        helper.setText(R.id.log_2, (type == IncomeDetailFragment.INTEGRAL_CONSUME ? "-" : "+") + item.getIntegral().toString());
    }
}
