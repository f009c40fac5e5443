/*
 * Shows one row per ad machine attached to an ad order. The only text filled in each row is the
 * store name.
 */
package net.lanroto.app.store.ad.detail;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.ad.machine.bean.AdOrderForm;

import java.util.List;

import net.lanroto.app.store.R;

public class AdDetailMachineShowAdapter extends BaseQuickAdapter<AdOrderForm, BaseViewHolder> {
    public AdDetailMachineShowAdapter(@Nullable List<AdOrderForm> data) {
        super(R.layout.item_ad_detail_machine, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AdOrderForm item) {
        // A null or empty store name is shown as a fixed placeholder saying the machine is not yet
        // bound.
        helper.setText(R.id.store_name,TextUtils.isEmpty(item.getStoreName())?"广告机未绑定":item.getStoreName());
    }
}
