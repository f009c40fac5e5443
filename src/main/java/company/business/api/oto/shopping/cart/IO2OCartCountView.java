/*
 * Receives the cart goods count as a plain int; it has no failure callback.
 */
package company.business.api.oto.shopping.cart;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * O2O购物车商品数量
 */
public interface IO2OCartCountView extends RetrofitBaseV {
    void onCartCount(int count);
}
