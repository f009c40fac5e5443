/*
 * Fills one row of the transfer-log search results for each TransferDeviceLogItem, showing the
 * device type name, device number, sender and receiver accounts, and trade time. The rows come
 * from the list the result screen passes to setNewData.
 */
package net.lanroto.app.store.device.management.transfer;

import androidx.annotation.NonNull;

import com.android.common.utils.StringFormatUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.TransferDeviceLogItem;

import net.lanroto.app.store.R;

/**
 * 转让记录Adapter
 */
public class SearchDeviceTradeLogByIdAdapter extends BaseQuickAdapter<TransferDeviceLogItem, BaseViewHolder> {

    public SearchDeviceTradeLogByIdAdapter() {
        // A single fixed row layout, so every entry is drawn with the same view type.
        super(R.layout.item_device_trade_log_by_id);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferDeviceLogItem item) {
        holder.setText(R.id.device_name, item.getDeviceTypeName());
        holder.setText(R.id.device_number, item.getDeviceNumber());
        // Source and destination user names are formatted as mobile numbers before display, while
        // the trade time is shown exactly as received.
        holder.setText(R.id.transfer_phone, StringFormatUtils.formatMobileStr(item.getSrcUserName()));
        holder.setText(R.id.receiver_phone, StringFormatUtils.formatMobileStr(item.getDescUserName()));
        holder.setText(R.id.trade_time, item.getTradeTime());
    }
}
