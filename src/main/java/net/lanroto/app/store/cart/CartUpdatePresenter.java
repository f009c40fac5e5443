/*
 * Sends an edited GoodsCart to the updateCart call through the SimpleOkPresenter base, which takes
 * an IOkBaseView. Unlike the add and list presenters, it overrides no success or failure handlers,
 * so the base handles the outcome.
 */
package net.lanroto.app.store.cart;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.ShoppingCartApi;
import net.lanroto.app.store.bean.GoodsCart;

public class CartUpdatePresenter extends SimpleOkPresenter<ShoppingCartApi, GoodsCart> {

    public CartUpdatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<ShoppingCartApi> apiService() {
        return ShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(ShoppingCartApi Api, GoodsCart goodsCart) {
        return Api.updateCart(goodsCart);
    }

    @Override
    public String apiUrl() {
        return "goodscart/update";
    }

}
