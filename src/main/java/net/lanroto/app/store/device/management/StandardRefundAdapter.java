/*
 * Binds each device row of the refund list. A row shows the name and the formatted number and
 * price, then either a refund button or the no_standard view depending on the reward type, plus a
 * nested list of progress rows. The nested RecyclerView gets a StandardRefundProgressAdapter the
 * first time a holder binds; later binds of a recycled holder only swap that adapter's data.
 * Clicks on the refund button are delivered as child clicks to the listener set by the owning
 * fragment.
 */
package net.lanroto.app.store.device.management;

import android.annotation.SuppressLint;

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

public class StandardRefundAdapter extends BaseQuickAdapter<StoreDeviceStandardInfo, BaseViewHolder> {
    public StandardRefundAdapter() {
        super(R.layout.item_standard_refund);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreDeviceStandardInfo bean) {
        // Registers apply_refund for child clicks on every bind. StandardRefundFragment turns
        // these clicks into refund requests after a confirmation.
        helper.addOnClickListener(R.id.apply_refund);
        helper.setText(R.id.device_name, bean.getDeviceName());
        helper.setText(R.id.device_number, StringFormatUtils.xmlStrFormat(bean.getDeviceNumber(), R.string.param_device_number));
        helper.setText(R.id.device_price, StringFormatUtils.xmlStrFormat(ResUtils.string(R.string.rmb_symbol) + bean.getDevicePrice(), R.string.param_parentheses, R.color.orange2));
        // Only reward type 2 shows the refund button and hides no_standard. Any other value hides
        // the button and shows no_standard.
        boolean b = 2 == bean.getRewardType();
        helper.setGone(R.id.no_standard, !b);
        helper.setGone(R.id.apply_refund, b);
        RecyclerView recyclerView = helper.getView(R.id.inner_rcy);
        List<StoreDeviceStandardInfo.StoreDeviceStandardProgress> rewardDetails = bean.getRewardDetails();
        // Holders are recycled, so the inner list is set up only once per view. The cast below
        // relies on this adapter being the only one ever installed on inner_rcy.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(new StandardRefundProgressAdapter(rewardDetails));
            recyclerView.setOnTouchListener(new InnerRecyclerViewTouchListener(helper));
        } else {
            StandardRefundProgressAdapter adapter = (StandardRefundProgressAdapter) recyclerView.getAdapter();
            adapter.setNewData(rewardDetails);
        }
    }
}
