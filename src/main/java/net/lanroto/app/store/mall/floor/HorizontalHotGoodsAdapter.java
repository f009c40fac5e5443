/*
 * Fills a horizontal goods row with the goods' first main photo, name and class name. It reuses
 * the recycled row view when one is passed and inflates item_horizontal_goods otherwise. On every
 * call it then looks up the child views through SuperViewHolder and reads the goods at the same
 * position from mData.
 */
package net.lanroto.app.store.mall.floor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.glide.GlideHelper;
import com.pellatra.core.common.utils.GoodsPhotoSplit;

import company.business.api.common.bean.FloorGoodsInfo;

import java.util.List;

import net.lanroto.app.store.R;

public class HorizontalHotGoodsAdapter extends BaseBaseAdapter<FloorGoodsInfo> {
    public HorizontalHotGoodsAdapter(Context context, List<FloorGoodsInfo> goodsDate) {
        super(context, goodsDate);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        // A null convertView means there is no row to reuse, so a new one is inflated; attach is
        // false, and parent is used only for layout parameters.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_horizontal_goods, parent, false);
        }
        TextView goodsName = SuperViewHolder.get(convertView, R.id.horizontal_goods_name);
        TextView goodsClass = SuperViewHolder.get(convertView, R.id.horizontal_goods_class);
        ImageView goodsImg = SuperViewHolder.get(convertView, R.id.horizontal_goods_img);
        // position indexes mData directly, so it must lie within the list the adapter was built
        // with.
        FloorGoodsInfo goods = mData.get(position);
        GlideHelper.displayImage(mContext, GoodsPhotoSplit.getFirstPhoto(goods.getGoodsMainPhoto()), goodsImg);
        goodsName.setText(goods.getGoodsName());
        goodsClass.setText(goods.getClassName());
        return convertView;
    }
}
