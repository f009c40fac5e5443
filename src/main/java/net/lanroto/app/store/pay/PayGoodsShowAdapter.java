/*
 * Fills one list row per GoodsCart item on the payment screen, showing the photo, name, formatted
 * price, formatted count and SKU text. The rows come from the base adapter's mData and are drawn
 * into the item_pay_goods layout.
 */
package net.lanroto.app.store.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsCart;

public class PayGoodsShowAdapter extends BaseBaseAdapter<GoodsCart> {
    public PayGoodsShowAdapter(Context context, List<GoodsCart> data) {
        super(context, data);
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        // A row view is inflated only when none is offered for reuse, and attachToRoot is false
        // because the list attaches rows itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pay_goods, parent, false);
        }
        // Each child is found by id on the row view, so reused rows show the current item's values
        // after the setters below run.
        ImageView goodsImgIv = SuperViewHolder.get(convertView, R.id.order_goods_img);
        TextView goodsNameTv = SuperViewHolder.get(convertView, R.id.order_goods_name);
        TextView goodsPrice = SuperViewHolder.get(convertView, R.id.order_goods_price);
        TextView goodsNumber = SuperViewHolder.get(convertView, R.id.order_goods_number);
        TextView goodsProperty = SuperViewHolder.get(convertView, R.id.order_goods_property);
        // The position must be within mData's bounds.
        GoodsCart cart = mData.get(position);
        GlideHelper.displayImage(mContext, cart.getGoodsPhoto(), goodsImgIv);
        goodsNameTv.setText(cart.getGoodsName());
        // getPrice() must be non-null because toString() is called on it. The resulting text is
        // placed into the param_price string resource.
        goodsPrice.setText(StringFormatUtils.xmlStrFormat(cart.getPrice().toString(), R.string.param_price));
        // The count is turned into text, so a count of 3 becomes "3" before it is formatted with
        // the param_goods_number resource.
        goodsNumber.setText(StringFormatUtils.xmlStrFormat(String.valueOf(cart.getGoodsCount()), R.string.param_goods_number));
        goodsProperty.setText(cart.getGoodsSkuInfo());
        return convertView;
    }
}
