/*
 * Loads one store order by its number and fills every section of the detail screen from it. Setup
 * checks the order number, shows a loading state and starts the presenter. onO2OOrderDetail and
 * onO2OOrderDetailFail both end the loading state. The detail callback fills the goods, receiver,
 * rider, fees, vouchers, payment and shipping sections in turn, hiding each block whose data is
 * absent through the visible helper. The price and positive helpers treat a null amount as zero,
 * and the nested goods adapter reuses them for each row.
 */
package com.pellatra.core.common.o2o.order;

import android.content.Context;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.utils.ExtraAppUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityO2oOrderDetailBinding;
import com.pellatra.core.common.databinding.ItemO2oOrderDetailGoodsBinding;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.oto.DistributionType;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.order.IO2OOrderDetailView;
import company.business.api.oto.order.O2OOrderDetailV2Presenter;
import company.business.base.PayType;
import company.business.base.bean.UserAddress;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * O2O订单详情, 由 "order_number" 打开: 商品, 收货人, 骑手, 费用, 支付与物流
 */
public class O2OOrderDetailActivity extends BindingBaseActivity<ActivityO2oOrderDetailBinding> implements IO2OOrderDetailView {

    /**
     * Set only after a non-null detail arrives; null until then.
     */
    public O2OOrderForm order;

    @Override
    public ActivityO2oOrderDetailBinding initBinding() {
        return ActivityO2oOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("订单详情");
        String orderNumber = getIntent().getStringExtra("order_number");
        // A missing or empty number shows a message and sends no request, leaving the screen
        // unfilled.
        if (TextUtils.isEmpty(orderNumber)) {
            ShowInfoKt.showInfo(this, "订单信息获取失败");
            return;
        }
        // Both the result callback and the failure callback hide this again, so the request always
        // ends its loading state.
        showLoading();
        new O2OOrderDetailV2Presenter(this).request(orderNumber);
    }

    @Override
    public void onO2OOrderDetail(O2OOrderForm order) {
        hideLoading();
        // A null order stops here after the message, so none of the fields below read from it.
        if (order == null) {
            ShowInfoKt.showInfo(this, "订单信息获取失败");
            return;
        }
        this.order = order;
        ActivityO2oOrderDetailBinding b = getBinding();
        b.scOrderState.setInfo(order.showOrderState());
        b.orderNumber.setText(String.valueOf(order.getOrderNumber()));
        b.addTime.setText(order.getAddTime());
        b.storeName.setText(order.getStoreName());
        // A null send type leaves the delivery label empty instead of looking up a name.
        b.distributionType.setText(order.getSendType() == null ? "" : DistributionType.getName(order.getSendType()));
        // Each detail result gets a new goods adapter built from the order's items.
        b.goodsLv.setAdapter(new GoodsAdapter(this, order.getItems()));

        UserAddress address = order.getAddress();
        // Without an address, the receiver fields keep whatever they had.
        if (address != null) {
            b.tvOrderInfoCustomer.setText(address.getUserName());
            b.tvOrderInfoPhone.setText(address.getPhone());
            b.tvOrderInfoAddress.setText(address.getAreaInfo() + address.getAddress());
        }
        b.callPhone.setVisibility(visible(address != null && !TextUtils.isEmpty(address.getPhone())));
        // The listener is set in every case, but the button is only visible when the address and
        // its phone are present.
        b.callPhone.setOnClickListener(v -> dial(address.getPhone()));

        // 骑手配送: 骑手, 电话和小费
        boolean rider = order.getSendType() != null && order.getSendType() == DistributionType.RIDER.value;
        // A null send type counts as not rider delivery, so the rider block and the tip row stay
        // hidden.
        b.distributionInfoRoot.setVisibility(visible(rider));
        // The rider texts are filled whether or not the block is shown; only visibility depends on
        // the rider check.
        b.distributionRider.setText(order.getHorsemanName());
        b.distributionRiderDes.setText(order.getHorsemanPhone());
        b.callRider.setVisibility(visible(rider && !TextUtils.isEmpty(order.getHorsemanPhone())));
        b.callRider.setOnClickListener(v -> dial(order.getHorsemanPhone()));
        b.riderTipLayout.setVisibility(visible(rider));
        // A null tip shows as the zero price through the price helper.
        b.riderTipFee.setText(price(order.getHorsemanTip()));

        b.packingPrice.setText(price(order.getPackagePrice()));
        b.distributionFee.setText(price(order.getShipPrice()));
        b.totalPrice.setText(price(order.getTotalPrice()));
        // 商品可用的兑换券, 和本单用掉的
        BigDecimal exchange = BigDecimal.ZERO;
        // Sums each item's exchange amount and skips nulls; items of 5 and 3 give 8, and the block
        // shows only when the sum is above zero.
        for (O2OShopCart goods : items(order)) {
            if (goods.getGoodsExchangePrice() != null) {
                exchange = exchange.add(goods.getGoodsExchangePrice());
            }
        }
        b.exchangeLayout.setVisibility(visible(exchange.signum() > 0));
        b.exchangePrice.setText(price(exchange));
        // Follows the order's own flag, independent of the summed item amounts.
        b.exchangeUseLayout.setVisibility(visible(order.getUseExchange()));
        b.exchangeUsePrice.setText(price(order.getGoodsExchangePrice()));
        // Voucher and fee rows show only for amounts above zero; null or zero hides them.
        b.usedVouchersLayout.setVisibility(visible(positive(order.getVouchersPrice())));
        b.usedVouchersFee.setText(price(order.getVouchersPrice()));
        b.vouchersPoundageLayout.setVisibility(visible(positive(order.getVouchersPoundage())));
        b.vouchersPoundageFee.setText(price(order.getVouchersPoundage()));

        b.payType.setText(PayType.payTypeDes(order.getPayType()));
        // The pay order number row shows only when the order has one.
        b.payOrderNumberLayout.setVisibility(visible(order.getPayOrderNumber() != null));
        b.payOrderNumber.setText(String.valueOf(order.getPayOrderNumber()));

        // A non-empty ship code marks a mailed order and drives both the logistics block and the
        // lookup button.
        boolean mail = !TextUtils.isEmpty(order.getShipCode());
        b.mailLogisticsLayout.setVisibility(visible(mail));
        b.checkLogisticsInfo.setVisibility(visible(mail));
        // The lookup passes the order's company and ship code to the web screen.
        b.checkLogisticsInfo.setOnClickListener(v ->
                AgentWebActivity.checkLogistics(this, order.getShipCompany(), order.getShipCode()));
        b.logisticsCompany.setText(order.getShipName());
        b.logisticsNumber.setText(order.getShipCode());
    }

    @Override
    public void onO2OOrderDetailFail(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    /**
     * Starts the intent the shared helper builds for the given number.
     */
    private void dial(String phone) {
        startActivity(ExtraAppUtils.callPhoneDial(phone));
    }

    /**
     * Null items become an empty list, so the exchange sum loop needs no null check.
     */
    private static List<O2OShopCart> items(O2OOrderForm order) {
        return order.getItems() == null ? Collections.emptyList() : order.getItems();
    }

    /**
     * Null and zero both count as not positive; only amounts above zero pass.
     */
    private static boolean positive(BigDecimal value) {
        return value != null && value.signum() > 0;
    }

    /**
     * GONE rather than INVISIBLE, so hidden blocks take no space.
     */
    private static int visible(boolean shown) {
        return shown ? View.VISIBLE : View.GONE;
    }

    /**
     * Null prints as the zero price; String.valueOf keeps the scale, so 12.50 stays "12.50" before
     * it goes into the RMB string.
     */
    private static CharSequence price(BigDecimal value) {
        return StringFormatUtils.xmlStrFormat(String.valueOf(value == null ? BigDecimal.ZERO : value), R.string.param_price_RMB);
    }

    /**
     * 订单商品
     */
    public static class GoodsAdapter extends BaseBaseAdapter<O2OShopCart> {

        public GoodsAdapter(Context context, List<O2OShopCart> data) {
            super(context, data);
        }

        @Override
        public View initConvertView(int position, View convertView, ViewGroup parent) {
            // When the list passes an old row, its views are bound again instead of inflating a
            // new row.
            ItemO2oOrderDetailGoodsBinding row = convertView == null
                    ? ItemO2oOrderDetailGoodsBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : ItemO2oOrderDetailGoodsBinding.bind(convertView);
            O2OShopCart goods = getItem(position);
            GlideHelper.displayImage(mContext, goods.getGoodsPhoto(), row.goodsImg);
            row.goodsName.setText(goods.getGoodsName());
            // The count is prefixed with x, so 2 shows as "x2".
            row.goodsCount.setText("x" + goods.getGoodsCount());
            row.goodsPrice.setText(price(goods.getTotalPrice()));
            // The per-item exchange line shows only for amounts above zero, the same test the
            // order-level sum uses.
            row.goodsExchangePrice.setVisibility(visible(positive(goods.getGoodsExchangePrice())));
            row.goodsExchangePrice.setText(price(goods.getGoodsExchangePrice()));
            return row.getRoot();
        }
    }
}
