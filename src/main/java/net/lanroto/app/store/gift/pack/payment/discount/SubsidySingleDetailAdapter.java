/*
 * Fills each item_card_log_4 row from a SubsidySingleDetail: log_1 gets the order number inserted
 * into the param_order_number string resource, log_2 the type name, log_3 the added time and log_4
 * the amount formatted by BigDecimalUtils.
 */
package net.lanroto.app.store.gift.pack.payment.discount;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.SubsidySingleDetail;

import net.lanroto.app.store.R;

public class SubsidySingleDetailAdapter extends BaseQuickAdapter<SubsidySingleDetail, BaseViewHolder> {

    public SubsidySingleDetailAdapter() {
        // The base adapter inflates this one row layout for every item.
        super(R.layout.item_card_log_4);
    }

    @Override
    public void convert(@NonNull BaseViewHolder help, SubsidySingleDetail item) {
        help.setText(R.id.log_1, StringFormatUtils.xmlStrFormat(String.valueOf(item.getOrderNumber()), R.string.param_order_number));
        help.setText(R.id.log_2, item.getSubsidyTypeName());
        help.setText(R.id.log_3, item.getAddTime());
        help.setText(R.id.log_4, String.valueOf(BigDecimalUtils.format(item.getSubsidyAmount())));
    }
}
