/*
 * Binds each SingleAssets entry to an item_single_income row, showing its signed amount, its title
 * and its date.
 */
package net.lanroto.app.store.wallet.income.assets;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.SingleAssets;

public class ItemSingleIncomeAdapter extends BaseQuickAdapter<SingleAssets, BaseViewHolder> {
	public ItemSingleIncomeAdapter(@Nullable List<SingleAssets> data) {
		super(R.layout.item_single_income, data);
	}

	@Override
	public void convert(BaseViewHolder holder, SingleAssets item) {
		// The symbol is joined to the income as plain text, so "+" and 12.50 show as "+12.50"; a
		// null symbol would print as "null".
		holder.setText(R.id.day_total_amount, item.getSymbol() + item.getIncome());
		holder.setText(R.id.income_type, item.getTitle());
		holder.setText(R.id.time, item.getDate());
	}
}
