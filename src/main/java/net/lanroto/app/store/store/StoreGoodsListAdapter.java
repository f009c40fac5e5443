/*
 * Builds grid cells for a list of goods, showing the first photo, the name and the formatted sale
 * price, and opens the goods detail screen on tap. Cells are recycled, so every bind resets the
 * image and the click listener for the item now shown.
 */
package net.lanroto.app.store.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.utils.GlideOptionUtils;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.base.bean.Goods;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

public class StoreGoodsListAdapter extends BaseBaseAdapter<Goods> {
    public StoreGoodsListAdapter(Context context, List<Goods> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_grid, parent, false);
        }

        ImageView goodsImg = SuperViewHolder.get(convertView, R.id.goodsImg);
        TextView goodsName = SuperViewHolder.get(convertView, R.id.goodsName);
        TextView goodsPrice = SuperViewHolder.get(convertView, R.id.goodsPrice);
        // The placeholder is set before the asynchronous load, so a recycled cell does not show
        // the previous item's photo in the meantime.
        goodsImg.setImageResource(R.drawable.default_img);
        Goods goods = mData.get(position);

        // Only the first photo taken from the main-photo field is loaded, using the goods banner
        // display options.
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(goods.getGoodsMainPhoto()),
                goodsImg, GlideOptionUtils.getGoodsBannerOption());

        goodsName.setText(goods.getGoodsName());
        goodsPrice.setText(StringFormatUtils.xmlStrFormat(goods.getSalePrice().toString(), R.string.param_price));
        // The listener is replaced on each bind, so a recycled cell opens the detail screen of the
        // goods it now shows, passing its id under the key goods_id.
        convertView.setOnClickListener(v -> UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(),
                "goods_id", goods.getId()));
        return convertView;
    }
}
