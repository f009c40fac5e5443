/*
 * Binds each agreement to an item_contract_management row, showing only its description as the
 * row's SettingCenterItem title; the owning activity sets the click handling.
 */
package net.lanroto.app.store.protocol;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.store.bean.StoreProtocolInfo;

import net.lanroto.app.store.R;

public class StoreProtocolAdapter extends BaseQuickAdapter<StoreProtocolInfo, BaseViewHolder> {
    public StoreProtocolAdapter() {
        super(R.layout.item_contract_management);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoreProtocolInfo item) {
        // The view is looked up by id inside the row's holder, and the row layout must contain
        // item_sc.
        SettingCenterItem settingCenterItem = helper.getView(R.id.item_sc);
        settingCenterItem.setScTitle(item.getDescription());
    }
}
