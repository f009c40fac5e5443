/*
 * Sends a cart update as a GlobalReq to O2OShoppingCartApi.updateCart and reports the result to an
 * IO2OUpdateShopCart view. The boolean given at construction is fixed for the presenter's
 * lifetime. On success it is passed back through o2oShopCartUpdate; on failure the description
 * goes to o2oShopCartUpdateFail.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：O2O 更新购物车
 */
public class O2OUpdateCartPresenter extends RetrofitBaseP<O2OShoppingCartApi, GlobalReq, String> {

    public IO2OUpdateShopCart iO2OUpdateShopCart;
    /**
     * Set once in the constructor and echoed to o2oShopCartUpdate on success. This lets one view
     * tell apart presenters built with true from those built with false.
     */
    public boolean add;

    public O2OUpdateCartPresenter(IO2OUpdateShopCart iOkBaseView, boolean add) {
        super(iOkBaseView);
        this.iO2OUpdateShopCart = iOkBaseView;
        this.add = add;
    }

    @Override
    public Class<O2OShoppingCartApi> apiService() {
        return O2OShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OShoppingCartApi api, GlobalReq globalReq) {
        return api.updateCart(globalReq);
    }

    /**
     * The returned string and msg are ignored; only the flag reaches the view.
     */
    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        iO2OUpdateShopCart.o2oShopCartUpdate(add);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The failure path does not carry add, so the view cannot tell from this callback which
        // flag the failed call had.
        this.iO2OUpdateShopCart.o2oShopCartUpdateFail(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/update";
    }
}
