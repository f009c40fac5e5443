package net.lanroto.app.store.goods;

import android.content.Context;

import company.business.base.bean.Goods;

import java.util.List;

import net.lanroto.app.store.goods.list.FloorLastGoodsAdapter;

/**
 * 商品-精选列表: the goods grid of the mall's chosen floor, drawn as the last floor's goods.
 */
public class GoodsListOtherAdapter extends FloorLastGoodsAdapter {

    public GoodsListOtherAdapter(Context context, List<Goods> data) {
        super(context, data);
    }
}
