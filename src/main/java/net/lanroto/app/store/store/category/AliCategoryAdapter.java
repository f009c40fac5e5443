/*
 * Binds each AliClass item to a row of the only_tv2 layout and writes its getName() into the
 * only_tv text view. ChooseWxAliCategoryActivity uses it for its list when not in Wx mode.
 */
package net.lanroto.app.store.store.category;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.AliClass;

import net.lanroto.app.store.R;

public class AliCategoryAdapter extends BaseQuickAdapter<AliClass, BaseViewHolder> {


    public AliCategoryAdapter() {
        super(R.layout.only_tv2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AliClass item) {
        helper.setText(R.id.only_tv, item.getName());
    }
}
