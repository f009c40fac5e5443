/*
 * Binds one goods row for the goods picker: its first photo, name, price and monthly sales, plus a
 * checkbox that multi-select mode makes visible. A rebind carrying CHECK_CHANGE_PAYLOAD lets the
 * fragment refresh the check state after a tap without going through the full convert path again.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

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

/**
 * 选择商品
 */
public class BarCodeGoodsChooseAdapter
        extends com.chad.library.adapter.base.BaseQuickAdapter<BarCodeGoods, BaseViewHolder> {

    /**
     * Payload value passed with notifyItemChanged so that onBindViewHolder takes its payload
     * branch.
     */
    public static final int CHECK_CHANGE_PAYLOAD = 1;

    /**
     * 单选模式
     */
    public boolean singleChoose = false;

    public BarCodeGoodsChooseAdapter(@Nullable List<BarCodeGoods> data, boolean singleChoose) {

        super(R.layout.item_bar_code_goods_choose, data);

        this.singleChoose = singleChoose;
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeGoods item) {

        CheckBox checkBox = helper.getView(R.id.cb);
        // In single-choose mode convert neither shows nor sets the checkbox, so it stays as the
        // layout defines it.
        if (!singleChoose) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(item.getChecked());
        }

        ImageView goodsImg = helper.getView(R.id.goods_img);
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg()), goodsImg);

        helper.setText(R.id.goods_name, item.getGoodsName());
        String salePrice = item.getSalePrice().toString();
        helper.setText(R.id.sale_price, StringFormatUtils.xmlStrFormat(salePrice, R.string.param_price));
        String saleCount =  String.valueOf(item.getCurrentMonthSaleCount());
        helper.setText(R.id.goods_sale_count, StringFormatUtils.xmlStrFormat(saleCount, R.string.param_monthly_sales));

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        // With a non-empty payload the checkbox is set again from the item's checked flag. The
        // fragment flips that flag before notifying.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            BarCodeGoods goods = getItem(position);
            CheckBox checkBox = holder.getView(R.id.cb);
            checkBox.setChecked(goods.getChecked());
        }

    }
}
