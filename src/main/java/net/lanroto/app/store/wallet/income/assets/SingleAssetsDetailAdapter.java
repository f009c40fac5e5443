/*
 * Binds SingleAssetsDetail entries to item_single_assets_detail rows. The type given at
 * construction sets the sign of the amount. The order number, income source and order price rows
 * are each toggled depending on whether the entry has that value.
 */
package net.lanroto.app.store.wallet.income.assets;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.SingleAssetsDetail;

public class SingleAssetsDetailAdapter extends BaseQuickAdapter<SingleAssetsDetail, BaseViewHolder> {
	/**
	 * Fixed for the adapter's lifetime; the value 5 gives every row a minus sign, and any other
	 * value gives a plus.
	 */
	public int type;

	public SingleAssetsDetailAdapter(@Nullable List<SingleAssetsDetail> data, int type) {
		super(R.layout.item_single_assets_detail, data);
		this.type = type;
	}

	@Override
	public void convert(BaseViewHolder holder, SingleAssetsDetail item) {
		holder.setText(R.id.time, item.getAddTime());
		// For example, type 5 with fee 3.00 shows "-3.00", and type 0 shows "+3.00".
		holder.setText(R.id.income, (type == 5 ? "-" : "+") + item.getIncomeFee());
		//单号
		Long orderNumber = item.getOrderNumber();
		// Rows are recycled, so both branches set visibility; dropping the else would leave a
		// layout from an earlier entry showing.
		if (null != orderNumber) {
			holder.setGone(R.id.order_number_layout, true);
			holder.setText(R.id.order_number, orderNumber + "");
		} else {
			holder.setGone(R.id.order_number_layout, false);
		}
		String incomeTypeName = item.getIncomeTypeName();
		// TextUtils.isEmpty treats both null and "" as absent.
		if (!TextUtils.isEmpty(incomeTypeName)) {
			holder.setGone(R.id.source_of_income_layout, true);
			holder.setText(R.id.source_of_income, incomeTypeName + "");
		} else {
			holder.setGone(R.id.source_of_income_layout, false);
		}
		//金额
		BigDecimal orderPrice = item.getOrderPrice();
		if (null != orderPrice) {
			holder.setGone(R.id.order_price_layout, true);
			holder.setText(R.id.order_price, String.valueOf(orderPrice));
		} else {
			holder.setGone(R.id.order_price_layout, false);
			// The text is reset as well, so a recycled row never keeps an old price behind the
			// hidden layout.
			holder.setText(R.id.order_price, "0.00");
		}

	}
}
