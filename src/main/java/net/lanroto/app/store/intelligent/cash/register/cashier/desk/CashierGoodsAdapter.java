/*
 * Renders each CashierGoods entry into the item_cashier_goods row. convert fills in the name and
 * unit sale price from the wrapped BarCodeGoods, and the count and line total from the entry
 * itself. It then registers the delete, add and subtract controls as child-click targets, so the
 * screen that owns the adapter handles those taps through its child-click listener.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.CashierGoods;

public class CashierGoodsAdapter extends BaseQuickAdapter<CashierGoods, BaseViewHolder> {
    public CashierGoodsAdapter(@Nullable List<CashierGoods> data) {
        super(R.layout.item_cashier_goods, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CashierGoods item) {
        BarCodeGoods goods = item.getGoods();
        holder.setText(R.id.goods_name, goods.getGoodsName());
        // Neither price is null-checked, so every entry must carry a goods object with a sale
        // price and must also have a total price set.
        holder.setText(R.id.goods_price, goods.getSalePrice().toString());
        holder.setText(R.id.goods_count, String.valueOf(item.getCount()));
        holder.setText(R.id.goods_total_price, item.getTotalPrice().toString());

        // These only mark the views as clickable children. Nothing in this adapter changes the
        // count or removes the entry.
        holder.addOnClickListener(R.id.delete);
        holder.addOnClickListener(R.id.add_goods);
        holder.addOnClickListener(R.id.sub_goods);
    }
}
