/*
 * Shows one cart line per row: the goods name, the unit sale price, the count and the line total.
 * It registers the delete, add and subtract buttons as child clicks, which go to the hosting
 * list's item-child click listener.
 */
package com.talrovan.cash.register.cashier.desk;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talrovan.cash.register.bean.CashierGoods;

import company.business.api.bar.code.bean.BarCodeGoods;

import java.util.List;

import net.lanroto.app.store.R;

public class CashierGoodsAdapter extends BaseQuickAdapter<CashierGoods, BaseViewHolder> {

    public CashierGoodsAdapter(@Nullable List<CashierGoods> data) {
        super(R.layout.item_cashier_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CashierGoods item) {

        BarCodeGoods goods = item.getGoods();
        helper.setText(R.id.goods_name, goods.getGoodsName());
        // BigDecimal.toString prints the scale as stored, so 5 and 5.00 are shown differently.
        helper.setText(R.id.goods_price, goods.getSalePrice().toString());

        helper.setText(R.id.goods_count, String.valueOf(item.getCount()));
        helper.setText(R.id.goods_total_price, item.getTotalPrice().toString());

        // Only registers the clicks here; the code that responds to them is set on the adapter by
        // its owner.
        helper.addOnClickListener(R.id.delete);
        helper.addOnClickListener(R.id.add_goods);
        helper.addOnClickListener(R.id.sub_goods);
    }
}
