/*
 * Renders each ActivateDeviceInfo into an item_my_device row by copying its device name, number,
 * activation time, pay price and user name into text views.
 */
package net.lanroto.app.store.device.management;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.ActivateDeviceInfo;

import net.lanroto.app.store.R;

/**
 * des: 我的设备适配器
 */
public class MyDeviceAdapter extends BaseQuickAdapter<ActivateDeviceInfo, BaseViewHolder> {

    public MyDeviceAdapter() {
        super(R.layout.item_my_device);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ActivateDeviceInfo item) {
        helper.setText(R.id.device_name, item.getDeviceName());
        helper.setText(R.id.device_number, item.getDeviceNumber());
        helper.setText(R.id.activate_time, item.getActivateTime());
        // String.valueOf gives the price's plain string form, with no currency or decimal
        // formatting.
        helper.setText(R.id.order_price, String.valueOf(item.getPayPrice()));
        helper.setText(R.id.pro_phone, item.getUserName());
    }
}
