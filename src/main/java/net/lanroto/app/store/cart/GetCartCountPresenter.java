/*
 * Fetches the number of goods in the cart and reports it as a primitive int to ICartCountView. The
 * String input is unused, because getCartGoodsCount takes no arguments. There is no failure
 * override, so errors reach only the base's own handling.
 */
package net.lanroto.app.store.cart;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.ShoppingCartApi;

public class GetCartCountPresenter extends RetrofitBaseP<ShoppingCartApi, String, Integer> {

    public ICartCountView iCartCountView;

    public interface ICartCountView extends RetrofitBaseV {

        void onCartCount(int count);
    }

    public GetCartCountPresenter(ICartCountView iCartCountView) {
        super(iCartCountView);
        this.iCartCountView = iCartCountView;
    }

    @Override
    public Class<ShoppingCartApi> apiService() {
        return ShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<Integer>> requestApi(ShoppingCartApi Api, String s) {
        return Api.getCartGoodsCount();
    }

    @Override
    public void onCodeSuccess(String code, Integer count, String msg) {
        // A null count becomes 0. Unboxing a null Integer into onCartCount's int parameter would
        // throw a NullPointerException.
        int result = count == null ? 0 : count;
        iCartCountView.onCartCount(result);
    }

    @Override
    public String apiUrl() {
        return "goodscart/goodsCount";
    }
}
