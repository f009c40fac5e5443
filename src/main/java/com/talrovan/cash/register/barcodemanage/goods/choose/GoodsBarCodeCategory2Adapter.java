/*
 * Renders each barcode category's name and highlights the one whose check flag is set with an
 * orange left-line background and orange text.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.android.common.utils.ResUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.bar.code.bean.BarCodeCategory;

import java.util.List;

import net.lanroto.app.store.R;

/**
 * 条形码分类adapter
 */
public class GoodsBarCodeCategory2Adapter extends BaseQuickAdapter<BarCodeCategory, BaseViewHolder> {

    public GoodsBarCodeCategory2Adapter(@Nullable List<BarCodeCategory> data) {
        super(R.layout.item_bar_code_goods_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeCategory item) {
        helper.setText(R.id.item_category, item.getName());
        TextView tv = helper.getView(R.id.item_category);
        // Both branches set the background and the color because rows are recycled. Without that,
        // a row last drawn as selected would keep the orange style when bound to an unselected
        // category.
        if (item.getCheck()) {
            tv.setBackgroundResource(com.pellatra.core.common.R.drawable.bg_left_line_orange);
            tv.setTextColor(ResUtils.color(R.color.orange));
        } else {
            tv.setBackground(null);
            tv.setTextColor(ResUtils.color(R.color.C_8C8C8C));
        }
    }
}
