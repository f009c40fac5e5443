/*
 * Binds ad machines to rows in an editable list. Each row shows the store name and the count of
 * remaining ad slots.
 */
package net.lanroto.app.store.ad.release;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.bean.AdMachine;

import java.util.List;

import net.lanroto.app.store.R;

@Deprecated
public class ReleaseEditAdMachineAdapter extends BaseQuickAdapter<AdMachine, BaseViewHolder> {

    public ReleaseEditAdMachineAdapter(@Nullable List<AdMachine> data) {
        super(R.layout.item_edit_ad_machine, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AdMachine item) {
        // The delete button is registered as a child click, so the adapter's child click listener
        // handles deletion.
        helper.addOnClickListener(R.id.delete_ad_machine);
        helper.setText(R.id.store_name, item.getStoreName());
        helper.setText(R.id.remaining_advertising_space, "剩余广告位：" + item.getLeftAdNum() + "个");
    }
}
