/*
 * Adds an item to the cart by posting a GlobalReq to O2OShoppingCartApi.addCart. RetrofitBaseP
 * routes the outcome into onCodeSuccess or onCodeFailure, and both forward to one IO2OAddShopCart
 * view. The view receives either the returned O2OShopCart or the failure description.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartApi;
import company.business.api.oto.bean.O2OShopCart;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：O2O 加入购物车
 */
public class O2OAddCartPresenter extends RetrofitBaseP<O2OShoppingCartApi, GlobalReq, O2OShopCart> {

    /**
     * This is the constructor argument, also passed to super, and both callbacks need its
     * IO2OAddShopCart type.
     */
    public IO2OAddShopCart iO2OAddShopCart;

    public O2OAddCartPresenter(IO2OAddShopCart iOkBaseView) {
        super(iOkBaseView);
        this.iO2OAddShopCart = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartApi> apiService() {
        return O2OShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<O2OShopCart>> requestApi(@NonNull O2OShoppingCartApi api, GlobalReq globalReq) {
        return api.addCart(globalReq);
    }

    /**
     * Hands the O2OShopCart from the response to the view; apiUrl and msg are not used.
     */
    @Override
    public void onCodeSuccess(String apiUrl, O2OShopCart data, String msg) {
        this.iO2OAddShopCart.o2oAddShopCart(data);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The failure text is passed through unchanged, so any message shown to the user comes
        // from the base class or the server.
        this.iO2OAddShopCart.o2oAddShopCartFail(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/save";
    }
}
