package net.lanroto.app.store.goods.details;

import net.lanroto.app.store.goods.GoodsDetailActivity;

/**
 * 商品详情页的选择: the screen that shows a goods item, opened with its id under "goods_id".
 */
public class GoodsDetailShowView {

    public static Class<GoodsDetailActivity> getGoodsDetailActivity() {
        return GoodsDetailActivity.class;
    }
}
