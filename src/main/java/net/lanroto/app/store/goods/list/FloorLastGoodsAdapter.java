/*
 * Adapter for goods rows. Each row reuses or inflates its view, then fills the image, name, sale
 * price, sales count and an optional struck-through market price from the Goods at that position.
 * Tapping a row opens the goods detail screen with that goods id under "goods_id".
 */
package net.lanroto.app.store.goods.list;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.base.bean.Goods;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

/**
 * 最后一排商品
 */
public class FloorLastGoodsAdapter extends BaseBaseAdapter<Goods> {

    public FloorLastGoodsAdapter(Context context, List<Goods> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the list offers no recycled view, and SuperViewHolder.get
        // then finds each child by id.
        if (convertView == null) {
            convertView = LayoutInflater
                    .from(mContext)
                    .inflate(R.layout.item_floor_last_goods, parent, false);
        }
        ImageView goodsImg = SuperViewHolder.get(convertView, R.id.goodsImg);
        TextView goodsName = SuperViewHolder.get(convertView, R.id.goodsName);
        TextView goodsPrice = SuperViewHolder.get(convertView, R.id.goodsPrice);
        TextView goodsNormalPrice = SuperViewHolder.get(convertView, R.id.goodsNormalPrice);
        TextView saleCount = SuperViewHolder.get(convertView, R.id.sale_count);

        // The strike-through is applied on every bind, whether or not a market price ends up
        // showing.
        goodsNormalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        Goods goods = mData.get(position);

        BigDecimal salePrice = goods.getSalePrice();

        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(goods.getGoodsMainPhoto()), goodsImg);
        goodsPrice.setText(StringFormatUtils.xmlStrFormat(salePrice.toString(), R.string.param_price));
        goodsName.setText(goods.getGoodsName());

        saleCount.setText(StringFormatUtils.xmlStrFormat(String.valueOf(goods.getSaleCount()), R.string.param_sales_volume));

        //市场价大于0且与售价不同时显示市场价，否则不显示
        BigDecimal marketPrice = goods.getMarketPrice();
        // Clearing the text also wipes a price left from a recycled row. For example, market 0, or
        // market 99 with sale 99, shows nothing, while market 129 with sale 99 shows 129 struck
        // through.
        if (!BigDecimalUtils.V1GreaterThanV2(marketPrice, BigDecimal.ZERO) || BigDecimalUtils.V1EqualToV2(marketPrice, salePrice)) {
            goodsNormalPrice.setText(null);
        } else {
            goodsNormalPrice.setText(StringFormatUtils.xmlStrFormat(marketPrice.toString(), R.string.param_price));
        }
        // A new listener replaces the recycled row's old one, so a tap opens the goods now at this
        // position.
        convertView.setOnClickListener(v -> {
            UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id", goods.getId());
        });
        return convertView;
    }

}
