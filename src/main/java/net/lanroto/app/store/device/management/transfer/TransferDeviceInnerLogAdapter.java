/*
 * Shows one row per log item with the device type name and its device count, for a list whose data
 * is given at construction.
 */
package net.lanroto.app.store.device.management.transfer;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.TransferDeviceLogItem;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 转让设备内部记录Adapter
 */
public class TransferDeviceInnerLogAdapter extends BaseQuickAdapter<TransferDeviceLogItem, BaseViewHolder> {

    public TransferDeviceInnerLogAdapter(List<TransferDeviceLogItem> data) {
        super(R.layout.item_transfer_device_inner_log, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferDeviceLogItem item) {
        holder.setText(R.id.name, item.getDeviceTypeName());
        // The count is turned into a String so that setText receives text. A raw int would be
        // taken as a string resource id.
        holder.setText(R.id.count, String.valueOf(item.getDeviceCounts()));
    }
}
