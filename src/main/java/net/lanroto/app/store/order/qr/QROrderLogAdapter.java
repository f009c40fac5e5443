/*
 * Fills an item_qr_order card for one cash scan-code payment: pay time, pay type, pay number and a
 * price line that notes any discount.
 */
package net.lanroto.app.store.order.qr;

import androidx.annotation.Nullable;

import com.android.common.utils.BigDecimalUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.OrderformOutlinePay;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;

/**
 * {@link com.chad.library.adapter.base.BaseQuickAdapter}
 */
public class QROrderLogAdapter extends BaseQuickAdapter<OrderformOutlinePay, BaseViewHolder> {

    public QROrderLogAdapter(@Nullable List<OrderformOutlinePay> data) {
        super(R.layout.item_qr_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformOutlinePay item) {
        helper.setText(R.id.order_time, item.getPayTime());
        helper.setText(R.id.trading_type, item.getPayType());
        helper.setText(R.id.order_number, String.valueOf(item.getOrderPayNumber()));
        // The price is written first, and the discount is added only when consumeVolume is present
        // and above zero; e.g. price 100 with consumeVolume 5 gives "100（优惠5）", while null or 0
        // gives "100".
        StringBuilder priceBuilder = new StringBuilder();
        // getPrice must not be null, or toString throws.
        priceBuilder.append(item.getPrice().toString());
        BigDecimal consumeVolume = item.getConsumeVolume();
        if (consumeVolume != null && BigDecimalUtils.V1GreaterThanV2(consumeVolume, new BigDecimal(0))) {
            priceBuilder.append("（优惠");
            priceBuilder.append(consumeVolume.toString());
            priceBuilder.append("）");
        }

        helper.setText(R.id.order_price, priceBuilder.toString());
    }

}
