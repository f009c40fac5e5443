/*
 * Binds each SellerStoreClass to a row of the only_tv2 layout and writes getClassName() into the
 * only_tv text view. ChooseCategoryActivity uses it for its tappable store category list.
 */
package net.lanroto.app.store.store.category;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.SellerStoreClass;

import net.lanroto.app.store.R;

public class ChooseCategoryAdapter extends BaseQuickAdapter<SellerStoreClass, BaseViewHolder> {


    public ChooseCategoryAdapter() {
        super(R.layout.only_tv2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SellerStoreClass item) {
        helper.setText(R.id.only_tv, item.getClassName());
    }
}
