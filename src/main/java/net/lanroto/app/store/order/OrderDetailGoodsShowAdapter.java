/*
 * Builds one list row per order item, showing its image, name, unit price, count, SKU, packing
 * description and an after-sales label. Rows are recycled when a view is supplied. The order state
 * is fixed at construction and applies to every row. That state decides whether the label is
 * relabelled and whether it forwards clicks, with the row's item, to the IOrderDetailAdapter
 * callback.
 */
package net.lanroto.app.store.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.common.adapter.BaseBaseAdapter;
import com.android.common.adapter.SuperViewHolder;
import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.glide.GlideHelper;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.OrderformItem;

/**
 * 商品显示
 *
 */
public class OrderDetailGoodsShowAdapter extends BaseBaseAdapter<OrderformItem> {

	/**
	 * Receives the after-sales click for a row, called with that row's OrderformItem.
	 */
	public IOrderDetailAdapter iOrderDetailAdapter;
	/**
	 * State codes 35, 40 and 50 enable after-sales clicks. Code 35 also changes the label text.
	 */
	public int mOrderState;

	public OrderDetailGoodsShowAdapter(Context context, List<OrderformItem> data, Integer orderState,
			IOrderDetailAdapter iOrderDetailAdapter) {
		super(context, data);
		this.iOrderDetailAdapter = iOrderDetailAdapter;
		// orderState is unboxed here, so passing a null Integer throws NullPointerException.
		this.mOrderState = orderState;
	}

	@Override
	public View initConvertView(int position, View view, ViewGroup parent) {
		// Inflates a new row only when no recycled view is given; otherwise the passed-in view is
		// refilled.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_order_goods_detail, parent, false);
		}
		ImageView photo = SuperViewHolder.get(view, R.id.order_goods_img);
		TextView name = SuperViewHolder.get(view, R.id.order_goods_name);
		TextView price = SuperViewHolder.get(view, R.id.order_goods_price);
		TextView number = SuperViewHolder.get(view, R.id.order_goods_number);
		TextView property = SuperViewHolder.get(view, R.id.order_goods_property);
		TextView applyReturnGoods = SuperViewHolder.get(view, R.id.itemApplyReturnGoods);
		TextView tvPackingDes = SuperViewHolder.get(view, R.id.order_goods_packing_des);
		OrderformItem shoppingCartItem = mData.get(position);
		GlideHelper.displayImage(mContext, shoppingCartItem.getGoodsPhoto(), photo);
		name.setText(shoppingCartItem.getGoodsName());

		Integer cartCount = shoppingCartItem.getGoodsCount();
		// getGoodsCount is unboxed for the comparison. A count of zero or less leaves the price
		// blank, which avoids dividing by zero.
		if (cartCount > 0) {
			BigDecimal count = BigDecimal.valueOf(cartCount);
			// The original price is treated as the total for the line and split by the count. For
			// example, an original price of 30 over 3 items shows a unit price of 10.
			BigDecimal unitPrice = BigDecimalUtils.divide(shoppingCartItem.getOriginalPrice(), count, 2, 4);

			price.setText(StringFormatUtils.xmlStrFormat(unitPrice.toString(), R.string.param_price));
		} else {
			price.setText("");
		}
		number.setText(StringFormatUtils.xmlStrFormat(String.valueOf(cartCount), R.string.param_goods_number));
		property.setText(shoppingCartItem.getGoodsSku());

		// Because the state is the same for every row, a recycled row never carries a label or
		// listener from a different state.
		if (mOrderState == 35){
			applyReturnGoods.setText("售后详情");
		}
		// 只有这些订单状态可以进入售后
		if (mOrderState == 50 || mOrderState == 40 || mOrderState == 35) {
			// The lambda captures this position's item. Rebinding a recycled row replaces the
			// listener.
			applyReturnGoods.setOnClickListener(v -> iOrderDetailAdapter.onApplyReturnGoods(shoppingCartItem));
		}

		int n = shoppingCartItem.getPackingCount();
		if (n > 0){
			// Integer division drops the remainder. With 25 goods, 12 per pack and a packing name
			// of box, this shows "2box(12件/box)".
			tvPackingDes.setText(shoppingCartItem.getGoodsCount().intValue() / n + shoppingCartItem.getPackingName() + "(" + n + "件/" + shoppingCartItem.getPackingName() + ")");
		} else {
			tvPackingDes.setText("");
		}

		return view;
	}

	public interface IOrderDetailAdapter {
		void onApplyReturnGoods(OrderformItem shoppingCartItem);
	}
}
