/*
 * Binds each StoreDeviceStandardInfo to an item_refund_equipment row. The row shows the name,
 * number, bracketed price, refund reason and a status area chosen from the refund type. Each row
 * also hosts a nested vertical list of the item's reward details through
 * StandardRefundProgressAdapter. Clicks on the apply-refund button go to the adapter's child-click
 * callback.
 */
package net.lanroto.app.store.device.management;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.ResUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.recycler.InnerRecyclerViewTouchListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.StoreDeviceStandardInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class RefundEquipmentAdapter extends BaseQuickAdapter<StoreDeviceStandardInfo, BaseViewHolder> {

    public RefundEquipmentAdapter() {
        super(R.layout.item_refund_equipment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreDeviceStandardInfo item) {
        helper.addOnClickListener(R.id.apply_refund);

        // 设置item数据
        helper.setText(R.id.device_name, item.getDeviceName());
        helper.setText(R.id.device_number,
                StringFormatUtils.xmlStrFormat(item.getDeviceNumber(), R.string.param_device_number));
        // The currency symbol string is prefixed to the price, and the result is placed into
        // param_parentheses in orange2.
        helper.setText(R.id.device_price,
                StringFormatUtils.xmlStrFormat(ResUtils.string(R.string.rmb_symbol) + item.getDevicePrice(),
                        R.string.param_parentheses, R.color.orange2));
        helper.setText(R.id.reason, item.getRefundContext());
        // The reason is hidden by default and only refund type 30 below shows it, so a recycled
        // row never keeps an earlier item's reason on screen.
        helper.setGone(R.id.reason, false);

        // 按退款状态设置按钮展示
        int status = item.getRefundType();
        if (20 == status) {
            helper.setGone(R.id.device_refund_success, true);
            helper.setGone(R.id.apply_refund, false);
            helper.setGone(R.id.in_the_review, false);
        } else if (10 == status) {
            helper.setGone(R.id.device_refund_success, false);
            helper.setGone(R.id.apply_refund, false);
            helper.setGone(R.id.in_the_review, true);
        } else if (30 == status) {
            helper.setGone(R.id.device_refund_success, false);
            helper.setGone(R.id.apply_refund, true);
            helper.setGone(R.id.in_the_review, false);
            helper.setGone(R.id.reason, true);
        } else {
            helper.setGone(R.id.device_refund_success, false);
            helper.setGone(R.id.apply_refund, false);
            helper.setGone(R.id.in_the_review, false);
            helper.setGone(R.id.reason, false);
        }


        RecyclerView innerRcy = helper.getView(R.id.inner_rcy);
        List<StoreDeviceStandardInfo.StoreDeviceStandardProgress> list = item.getRewardDetails();

        // A holder's inner list is set up only on its first bind, with a layout manager, a new
        // adapter holding this item's details, and a touch listener. The return skips setNewData
        // because the new adapter already has the list.
        if (innerRcy.getAdapter() == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            innerRcy.setLayoutManager(layoutManager);
            StandardRefundProgressAdapter adapterInner = new StandardRefundProgressAdapter(list);
            innerRcy.setAdapter(adapterInner);

            innerRcy.setOnTouchListener(new InnerRecyclerViewTouchListener(helper));
            return;
        }

        // On a recycled holder the existing inner adapter is reused and given the new item's
        // details, so no extra adapter or touch listener is added per bind.
        StandardRefundProgressAdapter adapterInner = (StandardRefundProgressAdapter) innerRcy.getAdapter();
        adapterInner.setNewData(list);

    }


}
