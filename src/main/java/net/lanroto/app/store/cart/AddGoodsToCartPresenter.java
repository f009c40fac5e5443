/*
 * Adds a GoodsCart to the shopping cart through the RetrofitBaseP base and routes the outcome to
 * the view. The overrides give the base the ShoppingCartApi type, the addCart call with the cart
 * as its argument, and a URL string. They also turn the success and failure callbacks into the two
 * methods of IAddGoodsToCartView.
 */
package net.lanroto.app.store.cart;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.ShoppingCartApi;
import net.lanroto.app.store.bean.GoodsCart;

public class AddGoodsToCartPresenter extends RetrofitBaseP<ShoppingCartApi, GoodsCart, String> {

    public IAddGoodsToCartView iAddGoodsToCartView;

    public interface IAddGoodsToCartView extends RetrofitBaseV {

        void addToCartErr(String msg);

        void onAddGoodsToCartSuccess(String message);
    }

    /**
     * The view is kept a second time with its full interface type, so the callbacks can reach
     * addToCartErr and onAddGoodsToCartSuccess.
     */
    public AddGoodsToCartPresenter(IAddGoodsToCartView iAddGoodsToCartView) {
        super(iAddGoodsToCartView);
        this.iAddGoodsToCartView = iAddGoodsToCartView;
    }

    @Override
    public Class<ShoppingCartApi> apiService() {
        return ShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(ShoppingCartApi Api, GoodsCart goodsCart) {
        return Api.addCart(goodsCart);
    }

    @Override
    public void onCodeSuccess(String code, String result, String msg) {
        // Only the String result is forwarded; the code and msg arguments are dropped.
        iAddGoodsToCartView.onAddGoodsToCartSuccess(result);
    }

    @Override
    public void onCodeFailure(String message) {
        iAddGoodsToCartView.addToCartErr(message);
    }

    @Override
    public String apiUrl() {
        return "goodscart/save";
    }

}
