/*
 * Shows a list of SubStore items, one single-text row each, and each row displays only the store's
 * name.
 */
package net.lanroto.app.store.store.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.SubStore;

import net.lanroto.app.store.R;

public class SubStoreListAdapter extends BaseQuickAdapter<SubStore, BaseViewHolder> {
    public SubStoreListAdapter() {
        super(R.layout.only_tv);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SubStore subStore) {
        holder.setText(R.id.only_tv, subStore.name);
    }
}
