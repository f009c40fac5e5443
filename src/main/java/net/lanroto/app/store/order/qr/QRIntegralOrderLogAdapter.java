/*
 * Fills each item_log_4_new row with one integral payment: pay number, price, add time and store
 * name.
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
public class QRIntegralOrderLogAdapter extends BaseQuickAdapter<OrderformIntegralPay, BaseViewHolder> {

    /**
     * When true, the price is shown with a leading minus, e.g. a price of 50 becomes "-50"; the
     * one-argument constructor leaves it false.
     */
    public boolean isUser = false;

    public QRIntegralOrderLogAdapter(@Nullable List<OrderformIntegralPay> data) {
        this(data, false);
    }

    public QRIntegralOrderLogAdapter(@Nullable List<OrderformIntegralPay> data, boolean isUser) {
        super(R.layout.item_log_4_new, data);
        this.isUser = isUser;
    }

    @Override
    public void convert(BaseViewHolder helper, OrderformIntegralPay item) {
        helper.setText(R.id.log_1, String.valueOf(item.getOrderPayNumber()));
        // The price text, with its optional minus, is passed to StringFormatUtils.xmlStrFormat
        // together with the param_x_integral string and the orange color; getOrderPrice must not
        // be null.
        helper.setText(R.id.log_2, StringFormatUtils.xmlStrFormat((isUser ? "-" : "") + item.getOrderPrice().toString(), R.string.param_x_integral, R.color.orange));
        helper.setText(R.id.log_3, item.getAddTime());
        helper.setText(R.id.log_4, item.getStoreName());
    }

}
