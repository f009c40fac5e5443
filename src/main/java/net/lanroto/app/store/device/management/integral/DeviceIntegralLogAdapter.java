/*
 * Turns each DeviceIntegralLog into a row of the point log list. The row shows the type name and
 * time, the order and device number rows only when they are present, and a signed, colored amount.
 */
package net.lanroto.app.store.device.management.integral;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.DeviceIntegralLog;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

public class DeviceIntegralLogAdapter extends BaseQuickAdapter<DeviceIntegralLog, BaseViewHolder> {

    public DeviceIntegralLogAdapter() {
        super(R.layout.item_device_integral_log);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceIntegralLog item) {
        helper.setText(R.id.type_name, item.getLogTypeName());
        helper.setText(R.id.time, item.getAddTime());

        // setGone takes whether the row should be visible, so a log with no order number hides the
        // whole order-number row.
        helper.setGone(R.id.layout_order_number, item.getOrderNumber() != null);
        if (item.getOrderNumber() != null) {
            helper.setText(R.id.order_number, String.valueOf(item.getOrderNumber()));
        }

        helper.setGone(R.id.layout_device_number, !TextUtils.isEmpty(item.getDeviceNumber()));
        if (!TextUtils.isEmpty(item.getDeviceNumber())) {
            helper.setText(R.id.device_number, item.getDeviceNumber());
        }

        BigDecimal fee = item.getIntegral();
        // Negative amounts show in C_309FFE and keep the minus sign from BigDecimal's own text.
        // Zero or more shows in FF4D46 with a plus added, so 12.50 prints +12.50 and -3 prints -3.
        boolean minus = BigDecimalUtils.V1LessThanV2(fee, BigDecimal.ZERO);
        helper.setTextColor(R.id.fee, ResUtils.color(minus ? R.color.C_309FFE : R.color.FF4D46));
        StringBuilder sb = new StringBuilder();
        if (!minus) {
            sb.append("+");
        }
        sb.append(fee);
        helper.setText(R.id.fee, sb.toString());
    }
}
