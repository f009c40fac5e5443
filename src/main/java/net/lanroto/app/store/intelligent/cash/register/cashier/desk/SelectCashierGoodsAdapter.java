/*
 * Binds each BarCodeGoods into an item_select_cashier_goods grid cell. It loads the image returned
 * by GoodsPhotoSplit.getFirstPhoto with GlideHelper and shows the goods name and its sale price.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

import net.lanroto.app.store.R;

public class SelectCashierGoodsAdapter extends BaseQuickAdapter<BarCodeGoods, BaseViewHolder> {
    public SelectCashierGoodsAdapter(@Nullable List<BarCodeGoods> data) {
        super(R.layout.item_select_cashier_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BarCodeGoods item) {
        ImageView goodsImg = helper.getView(R.id.goodsImg);
        // mContext is the adapter's context, which Glide uses to scope the image load to that
        // context's lifecycle.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(item.getGoodsImg()), goodsImg);
        helper.setText(R.id.goodsName, item.getGoodsName());
        // The price text is inserted into the param_price string resource. The sale price is not
        // null-checked, so every goods item needs one.
        helper.setText(R.id.goodsPrice, StringFormatUtils.xmlStrFormat(item.getSalePrice().toString(), R.string.param_price));
    }
}
