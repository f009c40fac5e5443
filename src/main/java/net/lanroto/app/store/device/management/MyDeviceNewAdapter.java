/*
 * Binds each ActivateDeviceInfo to an item_my_device_new row. It shows or hides the check box, the
 * activation details and the trade details according to the item's data. selectMode is fixed per
 * adapter by the constructor. It decides whether rows carry a check box and whether the activate
 * button can appear.
 */
package net.lanroto.app.store.device.management;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.ActivateDeviceInfo;

import net.lanroto.app.store.R;

public class MyDeviceNewAdapter extends BaseQuickAdapter<ActivateDeviceInfo, BaseViewHolder> {

    public boolean selectMode;

    public MyDeviceNewAdapter(boolean isSelectMode) {
        super(R.layout.item_my_device_new);
        this.selectMode = isSelectMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ActivateDeviceInfo activateDeviceInfo) {
        holder.setText(R.id.device_name, activateDeviceInfo.getDeviceName());
        holder.setText(R.id.device_number, activateDeviceInfo.getDeviceNumber());

        // In select mode the check box is shown and its clicks go to the adapter's child-click
        // callback. Its checked state comes from the item, so every rebind restores whatever
        // getChecked returns. Outside select mode the check box is left as the layout has it.
        if (selectMode) {
            holder.setGone(R.id.item_cb, true);
            holder.addOnClickListener(R.id.item_cb);
            holder.setChecked(R.id.item_cb, activateDeviceInfo.getChecked());
        }
        // The activate button's listener is attached on every row, even where the button ends up
        // hidden.
        holder.addOnClickListener(R.id.to_active);


        holder.setGone(R.id.layout_bind_store, activateDeviceInfo.isBind());
        holder.setText(R.id.bind_store, activateDeviceInfo.getStoreName());

        // Visibility follows the flag. An activated row shows the activated mark and the time,
        // person and price rows. The activate button shows only outside select mode, on rows that
        // are not activated.
        boolean isActivated = (activateDeviceInfo.isActivated());
        holder.setGone(R.id.mark_activated, isActivated);
        holder.setGone(R.id.to_active, !selectMode && !isActivated);

        holder.setGone(R.id.layout_activate_time, isActivated);
        holder.setGone(R.id.layout_activate_people, isActivated);
        holder.setGone(R.id.layout_activated_price, isActivated);

        // Texts are set only when the rows are shown, so hidden rows keep whatever text a recycled
        // holder last had.
        if (isActivated) {
            holder.setText(R.id.activate_time, activateDeviceInfo.getActivateTime());
            holder.setText(R.id.activate_people, StringFormatUtils.formatMobileStr(activateDeviceInfo.getActiveUserName()));
            holder.setText(R.id.order_price, String.valueOf(activateDeviceInfo.getPayPrice()));
        }

        // Null and empty trade user names both count as absent, hiding both trade rows.
        boolean hasTradeInfo = !TextUtils.isEmpty(activateDeviceInfo.getTradeUserName());
        holder.setGone(R.id.layout_trade_phone, hasTradeInfo);
        holder.setGone(R.id.layout_trade_time, hasTradeInfo);

        if (hasTradeInfo) {
            holder.setText(R.id.trade_phone, StringFormatUtils.formatMobileStr(activateDeviceInfo.getTradeUserName()));
            holder.setText(R.id.trade_time, activateDeviceInfo.getTradeTime());
        }

    }

}
