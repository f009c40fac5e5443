/*
 * Grid adapter for floor goods entries. Each cell shows the floor photo, name, formatted sale
 * price and selling-points text of a FloorGoodsInfo. Tapping a cell opens the goods detail screen
 * with that entry's id as "goods_id".
 */
package net.lanroto.app.store.goods.list;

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

import company.business.api.common.bean.FloorGoodsInfo;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.details.GoodsDetailShowView;

/**
 * 商品-楼层商品
 */
public class GoodsFloorGridOtherAdapter extends BaseBaseAdapter<FloorGoodsInfo> {

    public GoodsFloorGridOtherAdapter(Context context, List<FloorGoodsInfo> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {

        // A cell is inflated only when none is recycled, and every field below is overwritten so a
        // reused cell keeps nothing from its earlier item.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_floor_goods_grid_3, parent, false);
        }

        ImageView goodsImg = SuperViewHolder.get(convertView, R.id.floor_goods_img);
        TextView goodsNameTxt = SuperViewHolder.get(convertView, R.id.floor_goods_name);
        TextView goodsDesTxt = SuperViewHolder.get(convertView, R.id.floor_goods_des);
        TextView goodsPriceTxt = SuperViewHolder.get(convertView, R.id.floor_goods_price);

        FloorGoodsInfo goodsBean = mData.get(position);

        GlideHelper.displayImage(mContext, goodsBean.getFloorPhoto(), goodsImg);
        goodsNameTxt.setText(goodsBean.getGoodsName());
        // The price text goes through the param_price string resource, so its currency sign and
        // layout come from that resource.
        goodsPriceTxt.setText(StringFormatUtils.xmlStrFormat(goodsBean.getSalePrice().toString(), R.string.param_price));
        goodsDesTxt.setText(goodsBean.getSaleSpots());
        // Setting the listener on each bind stops a reused cell from opening the item it showed
        // before.
        convertView.setOnClickListener(v -> {
            UIUtils.openActivity(mContext, GoodsDetailShowView.getGoodsDetailActivity(), "goods_id", goodsBean.getId());
        });
        return convertView;
    }
}
