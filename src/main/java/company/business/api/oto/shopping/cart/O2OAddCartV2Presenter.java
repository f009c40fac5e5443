/*
 * Works like O2OAddCartPresenter, but the add-to-cart request goes through O2OShoppingCartV2Api.
 * The GlobalReq is posted to addCart, and the result is reported to an IO2OAddShopCart view:
 * o2oAddShopCart with the O2OShopCart on success, o2oAddShopCartFail with the description on
 * failure.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartV2Api;
import company.business.api.oto.bean.O2OShopCart;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：O2O 加入购物车 V2
 */
public class O2OAddCartV2Presenter extends RetrofitBaseP<O2OShoppingCartV2Api, GlobalReq, O2OShopCart> {

    /**
     * Same object handed to super; the typed reference lets the callbacks reach the add-cart view
     * methods.
     */
    public IO2OAddShopCart iO2OAddShopCart;

    public O2OAddCartV2Presenter(IO2OAddShopCart iOkBaseView) {
        super(iOkBaseView);
        this.iO2OAddShopCart = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartV2Api> apiService() {
        return O2OShoppingCartV2Api.class;
    }

    @Override
    public Observable<BaseEntity<O2OShopCart>> requestApi(@NonNull O2OShoppingCartV2Api api, GlobalReq globalReq) {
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
        // The description is forwarded as is, without wrapping or translation.
        this.iO2OAddShopCart.o2oAddShopCartFail(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/save";
    }
}
