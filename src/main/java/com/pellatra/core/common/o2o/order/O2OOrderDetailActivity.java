package com.pellatra.core.common.o2o.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.common.utils.StringFormatUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.oto.DistributionType;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.api.oto.order.IO2OOrderDetailView;
import company.business.api.oto.order.O2OOrderDetailV2Presenter;

/**
 * O2O订单详情, 由 "order_number" 打开
 */
public class O2OOrderDetailActivity extends BaseActivity implements IO2OOrderDetailView {

    @Override
    public int onLayoutId() {
        return R.layout.activity_o2o_order_detail;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("订单详情");
        String orderNumber = getIntent().getStringExtra("order_number");
        if (TextUtils.isEmpty(orderNumber)) {
            ShowInfo("订单信息获取失败");
            return;
        }
        showLoading();
        new O2OOrderDetailV2Presenter(this).request(orderNumber);
    }

    @Override
    public void onO2OOrderDetail(O2OOrderForm order) {
        hideLoading();
        if (order == null) {
            ShowInfo("订单信息获取失败");
            return;
        }
        ((SettingCenterItem) findViewById(R.id.sc_order_state)).setInfo(order.showOrderState());
        text(R.id.order_number, String.valueOf(order.getOrderNumber()));
        text(R.id.add_time, order.getAddTime());
        text(R.id.store_name, order.getStoreName());
        if (order.getSendType() != null) {
            text(R.id.distribution_type, DistributionType.getName(order.getSendType()));
        }
        text(R.id.packing_price, price(order.getPackagePrice()));
        text(R.id.distribution_fee, price(order.getShipPrice()));
        text(R.id.total_price, price(order.getTotalPrice()));
        if (!TextUtils.isEmpty(order.getShipCode())) {
            findViewById(R.id.mail_logistics_layout).setVisibility(View.VISIBLE);
            text(R.id.logistics_company, order.getShipName());
            text(R.id.logistics_number, order.getShipCode());
        }
    }

    @Override
    public void onO2OOrderDetailFail(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    private String price(Object value) {
        return StringFormatUtils.xmlStrFormat(String.valueOf(value), R.string.param_price_RMB);
    }

    private void text(int id, CharSequence value) {
        ((TextView) findViewById(id)).setText(value);
    }
}
