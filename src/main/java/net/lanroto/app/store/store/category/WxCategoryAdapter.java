/*
 * Binds each WxClass to a row of the only_tv2 layout and writes getName() into the only_tv text
 * view. ChooseWxAliCategoryActivity uses it for its list in Wx mode.
 */
package net.lanroto.app.store.store.category;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.store.bean.WxClass;

import net.lanroto.app.store.R;

public class WxCategoryAdapter extends BaseQuickAdapter<WxClass, BaseViewHolder> {

    public WxCategoryAdapter() {
        super(R.layout.only_tv2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WxClass item) {
        helper.setText(R.id.only_tv, item.getName());
    }
}
