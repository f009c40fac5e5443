/*
 * Callbacks the cart adapter fires when a line's plus or minus button is tapped and when the list
 * of checked lines changes.
 */
package net.lanroto.app.store.cart;

import com.pellatra.core.common.base.BaseShopCartListener;

import java.util.List;

import net.lanroto.app.store.bean.GoodsCart;

public interface NormalShopCartListener extends BaseShopCartListener {

    void onCartAdd(GoodsCart cart);

    void onCartSub(GoodsCart cart);

    void showNormalCheckedGoodsList(List<GoodsCart> list);
}
