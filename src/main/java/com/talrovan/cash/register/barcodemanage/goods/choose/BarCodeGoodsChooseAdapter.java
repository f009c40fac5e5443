/*
 * Binds one row per BarCodeGoods in the goods picker: photo, name, formatted price and this
 * month's sales count, plus a checkbox used only in multi-choose mode. Full binds go through
 * convert. A rebind that carries a payload, as the fragment triggers after a tap, also resets the
 * checkbox from the item's checked flag.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

import net.lanroto.app.store.R;

public class BarCodeGoodsChooseAdapter extends BaseQuickAdapter<BarCodeGoods, BaseViewHolder> {
    /**
     * Matches the payload value the fragment passes to notifyItemChanged. Any non-empty payload
     * takes the checkbox path in onBindViewHolder.
     */
    public static final int CHECK_CHANGE_PAYLOAD = 1;
    /**
     * 商品是否单选
     */
    public boolean singleChoose;

    public BarCodeGoodsChooseAdapter(@Nullable List<BarCodeGoods> data, boolean single) {
        super(R.layout.item_bar_code_goods_choose, data);
        this.singleChoose = single;
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeGoods item) {
        CheckBox checkBox = helper.getView(R.id.cb);
        // In single-choose mode the checkbox is left as the layout defines it, because a tap hands
        // the goods to the listener instead of toggling a flag.
        if(!singleChoose){
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.getChecked());
        }
        ImageView goodsImg = helper.getView(R.id.goods_img);
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg()), goodsImg);
        helper.setText(R.id.goods_name, item.getGoodsName());
        // getSalePrice must be non-null because toString is called on it. xmlStrFormat then places
        // the value into the param_price string resource.
        helper.setText(R.id.sale_price, StringFormatUtils.xmlStrFormat(item.getSalePrice().toString(),R.string.param_price));
        helper.setText(R.id.goods_sale_count, StringFormatUtils.xmlStrFormat(String.valueOf(item.getCurrentMonthSaleCount()),R.string.param_monthly_sales));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int positions, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, positions, payloads);
        } else {
            BarCodeGoods item = getItem(positions);
            CheckBox checkBox = holder.getView(R.id.cb);
            checkBox.setChecked(item.getChecked());
        }
    }
}
