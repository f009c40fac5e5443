/*
 * Shows integral payments as cards in item_qr_order, the same layout QROrderLogAdapter uses for
 * cash orders, so both tabs of the payment record look alike.
 */
package net.lanroto.app.store.order.qr;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.OrderformIntegralPay;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * {@link com.chad.library.adapter.base.BaseQuickAdapter}
 */
public class QRIntegralOrderLogCardAdapter extends BaseQuickAdapter<OrderformIntegralPay, BaseViewHolder> {

    public QRIntegralOrderLogCardAdapter(@Nullable List<OrderformIntegralPay> data) {
        super(R.layout.item_qr_order, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformIntegralPay item) {
        helper.setText(R.id.order_number, String.valueOf(item.getOrderPayNumber()));
        // Unlike the log adapter, no minus sign or color is added here; a null price would throw.
        helper.setText(R.id.order_price, StringFormatUtils.xmlStrFormat(item.getOrderPrice().toString(), R.string.param_x_integral));
        helper.setText(R.id.order_time, item.getAddTime());
        // Every row gets the fixed des_integral_pay label as its trading type.
        helper.setText(R.id.trading_type, R.string.des_integral_pay);
    }

}
