/*
 * Fills each order row from a GoodsOrder: image, creation time, name, unit price, quantity, and
 * the total with freight. The state label is the same for the whole list. A recycled row view is
 * reused when one is given, and the order-button area is hidden on every bind. The label comes
 * from the state passed at construction, not from each order.
 */
package net.lanroto.app.store.refund;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.DateUtils;
import com.android.common.utils.glide.GlideHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GoodsOrder;

public class RefundAdapter extends BaseBaseAdapter<GoodsOrder> {
    /**
     * Order state shared by every row. Only 25 and 35 produce a label; any other value leaves the
     * label empty.
     */
    public int mOrderState;

    public RefundAdapter(Context context, List<GoodsOrder> data,int state) {
        super(context, data);
        this.mOrderState = state;
    }

    @Override
    public View initConvertView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
        }
        TextView order_head_des1 = SuperViewHolder.get(convertView, R.id.order_head_des1);
        TextView item_order_state = SuperViewHolder.get(convertView, R.id.item_order_state);

        ImageView goods_img = SuperViewHolder.get(convertView,R.id.order_goods_img);
        TextView order_goods_name = SuperViewHolder.get(convertView, R.id.order_goods_name);
        TextView order_goods_price = SuperViewHolder.get(convertView, R.id.order_goods_price);
        TextView order_goods_number = SuperViewHolder.get(convertView, R.id.order_goods_number);
        TextView item_order_freight = SuperViewHolder.get(convertView, R.id.item_order_freight);
        TextView item_order_total = SuperViewHolder.get(convertView, R.id.item_order_total);

        LinearLayout mOrderBtnRoot = SuperViewHolder.get(convertView, R.id.orderBtnRoot);
        // Hidden on each bind, so a recycled row never keeps a visible button area.
        mOrderBtnRoot.setVisibility(View.GONE);
        GoodsOrder goodsOrder = mData.get(position);

        GlideHelper.displayImage(mContext, goodsOrder.getGoodsImageMain(), goods_img);

        order_head_des1.setText(DateUtils.formatHMS(goodsOrder.getCreateTime()));
        order_goods_name.setText(goodsOrder.getGoodsName());
        // Unit price is the transaction price divided by the quantity, rounded half up to two
        // places: 100.00 over 3 gives 33.33. A quantity of zero makes divide throw
        // ArithmeticException.
        order_goods_price.setText("￥" + goodsOrder.getTransactionPrice().divide(new BigDecimal(goodsOrder.getGoodsNumber().intValue()), 2, RoundingMode.HALF_UP));
        order_goods_number.setText("x" + goodsOrder.getGoodsNumber());
        // Total adds freight to the transaction price: 100.00 plus 10.00 shows 110.00. Unlike the
        // unit price, it has no currency sign.
        item_order_total.setText(goodsOrder.getTransactionPrice().add(goodsOrder.getFreight()).toString());
        item_order_freight.setText("（含运费 "+goodsOrder.getFreight().toString()+"）");

        config(item_order_state);

        return convertView;
    }

    private void config(TextView textView) {
        textView.setText(mOrderState == 25 ? "退款中" : mOrderState == 35 ? "退货中" :"");
    }
}
