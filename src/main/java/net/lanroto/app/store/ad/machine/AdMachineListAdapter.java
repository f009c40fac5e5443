/*
 * Draws each AdMachine row with store name, MAC address in the serial field, remaining ad count,
 * address and an optional distance, plus a checkbox shown only in choose mode. A payload rebind
 * updates just the checkbox from the item's checked flag.
 */
package net.lanroto.app.store.ad.machine;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.utils.CommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.bean.AdMachine;

import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class AdMachineListAdapter extends BaseQuickAdapter<AdMachine, BaseViewHolder> {
    /**
     * Payload passed with notifyItemChanged to request the checkbox-only rebind.
     */
    public static final int NOTIFY_CHECK = 1;
    public final boolean checkMode;

    public AdMachineListAdapter(@Nullable List<AdMachine> data, boolean checkMode) {
        super(R.layout.item_ad_machine , data);
        this.checkMode = checkMode;
    }

    @Override
    public void convert(BaseViewHolder helper, AdMachine item) {
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // The box is disabled so the user cannot toggle it directly; its state always comes from
        // the item's flag.
        checkBox.setEnabled(false);
        checkBox.setVisibility(checkMode ? View.VISIBLE : View.GONE);
        checkBox.setChecked(item.getChecked());

        helper.setText(R.id.store_name, item.getStoreName());
        helper.setText(R.id.equipment_serial_number, item.getMacAddress());
        helper.setText(R.id.remain_ad_count, item.getLeftAdNum() + "个");
        helper.setText(R.id.machine_address, item.getAddress());

        // The distance row shows only when a distance is present; intValue drops any fraction
        // before formatting.
        helper.setGone(R.id.distance_group, item.getDistance() != null);
        if (item.getDistance() != null) {
            helper.setText(R.id.machine_distance, CommonUtils.formatDistance(item.getDistance().intValue()));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Any non-empty payload takes the short path, whatever its value, and rebinds only the
        // checkbox.
        if (payloads == null || payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            final CheckBox checkBox = holder.getView(R.id.checkbox);
            final AdMachine machine = getItem(position);
            if (machine != null) {
                checkBox.setChecked(machine.getChecked());
            }
        }
    }
}
