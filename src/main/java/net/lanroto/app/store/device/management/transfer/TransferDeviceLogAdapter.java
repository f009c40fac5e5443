/*
 * Binds each transfer log record to a list row: the time, the operation label, a signed device
 * count, the counterparty row and a nested vertical list of the record's device items. Tapping a
 * row opens the detail screen, with the whole record passed under "order_data". Rows are recycled,
 * so the nested list is configured only on a view's first bind. Later binds just swap in the new
 * record's items.
 */
package net.lanroto.app.store.device.management.transfer;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.recycler.InnerRecyclerViewTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import company.business.api.store.bean.TransferDeviceLog;
import company.business.api.store.bean.TransferDeviceLogItem;

import java.util.List;

import net.lanroto.app.store.R;

public class TransferDeviceLogAdapter extends BaseQuickAdapter<TransferDeviceLog, BaseViewHolder> {

    public TransferDeviceLogAdapter() {
        super(R.layout.item_transfer_device_log);
        setOnItemClickListener((adapter, view, position) -> {
            TransferDeviceLog data = getItem(position);
            // getItem can return null for a position outside the current data, and the tap is
            // ignored in that case.
            if (data != null) {
                UIUtils.openActivity(mContext, TransferDeviceLogDetailActivity.class, "order_data", data);
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder holder, TransferDeviceLog item) {
        holder.setText(R.id.add_time, item.getTradeTime());
        holder.setText(R.id.transfer_type_name, TransferType.typeName(item.getTradeType()));
        // Outgoing records get a minus sign and one color, and all others get a plus sign and the
        // other color; for example, an outgoing record of 3 devices shows "-3" and an incoming one
        // shows "+3".
        boolean arrow = TransferType.TRANSFER_OUT == item.getTradeType();
        holder.setTextColor(R.id.device_count, ResUtils.color(arrow ? R.color.C_309FFE : R.color.FF4D46));
        holder.setText(R.id.device_count, (arrow ? "-" : "+") + item.getTradeDeviceCounts());
        // The counterparty row's visibility follows whether the record carries a user name.
        holder.setGone(R.id.trade_user_info, !TextUtils.isEmpty(item.getUserName()));
        // TransferType maps an incoming record to the sender label and an outgoing one to the
        // receiver label.
        holder.setText(R.id.trade_type_name, TransferType.tradeTypeKey(item.getTradeType()));
        holder.setText(R.id.trade_phone, StringFormatUtils.formatMobileStr(item.getUserName()));
        final List<TransferDeviceLogItem> list = item.getList();
        RecyclerView recyclerView = holder.getView(R.id.inner_rcy);
        // A null adapter means this recycled view has never been set up. Adding the divider only
        // here keeps decorations from piling up on each rebind.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                    .color(ResUtils.color(R.color.transparent))
                    .size(UIUtils.dp2Px(9)).build());
            recyclerView.setAdapter(new TransferDeviceInnerLogAdapter(list));
            recyclerView.setOnTouchListener(new InnerRecyclerViewTouchListener(holder));
        } else {
            ((TransferDeviceInnerLogAdapter) recyclerView.getAdapter()).setNewData(list);
        }
    }

}
