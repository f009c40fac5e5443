/*
 * Fills each row of the playback-detail list from one AdPlayDetail: store, address, phone, device
 * MAC, billing start, machine status, play count and last play time.
 */
package net.lanroto.app.store.ad.detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.bean.AdPlayDetail;

import java.util.List;

import net.lanroto.app.store.R;

public class AdPlayDetailAdapter extends BaseQuickAdapter<AdPlayDetail, BaseViewHolder> {
    public AdPlayDetailAdapter(@Nullable List<AdPlayDetail> data) {
        super(R.layout.item_ad_play_detail, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AdPlayDetail item) {
        helper.setText(R.id.store_name,item.getStoreName());
        helper.setText(R.id.store_address,item.getMerchantAddr());
        helper.setText(R.id.call_seller,item.getMerchantTel());
        helper.setText(R.id.equipment_serial_number,item.getMacAddress());
        helper.setText(R.id.start_billing,item.getStartTime());
        helper.setText(R.id.ad_machine_state,item.getMachineStatus());
        // The play count is concatenated with a unit suffix for rounds, so a count of 3 shows as
        // "3" followed by that suffix.
        helper.setText(R.id.played_times,item.getPlayCount()+"轮次");
        helper.setText(R.id.last_play_time,item.getLastPlayTime());
    }
}
