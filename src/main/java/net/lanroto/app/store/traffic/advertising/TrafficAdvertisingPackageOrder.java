/*
 * Adapts TrafficAdvertisingOrder records to the generic item_user_red_packet_record row, filling
 * its four text slots log_1 to log_4. Here they hold the order number, the total price, the
 * template title and the creation time, in that order.
 */
package net.lanroto.app.store.traffic.advertising;

import androidx.annotation.NonNull;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.traffic.advertising.bean.TrafficAdvertisingOrder;

import net.lanroto.app.store.R;

public class TrafficAdvertisingPackageOrder extends BaseQuickAdapter<TrafficAdvertisingOrder, BaseViewHolder> {

    public TrafficAdvertisingPackageOrder() {
        super(R.layout.item_user_red_packet_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TrafficAdvertisingOrder item) {
        helper.setText(R.id.log_1, StringFormatUtils.xmlStrFormat(String.valueOf(item.getOrderNumber()), R.string.param_order_number));
        // Unlike the package list, the total price is turned into text with String.valueOf, with
        // no decimal pattern, before it goes into param_price.
        helper.setText(R.id.log_2, StringFormatUtils.xmlStrFormat(String.valueOf(item.getTotalPrice()), R.string.param_price));
        helper.setText(R.id.log_3, item.getAdvertiseTemplateTitle());
        helper.setText(R.id.log_4, item.getCreateTime());
        // Only the time slot is recoloured grey; the other three keep the layout's colours.
        helper.setTextColor(R.id.log_4, ResUtils.color(R.color.AAAAAA));
    }

}
