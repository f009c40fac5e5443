/*
 * Same flow as O2OUpdateCartPresenter, but through O2OShoppingCartV2Api. A GlobalReq goes to
 * updateCart, and the view hears either o2oShopCartUpdate with the constructor's boolean or
 * o2oShopCartUpdateFail with the description. The flag is stored once and never changes
 * afterwards.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartV2Api;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：O2O 更新购物车 V2
 */
public class O2OUpdateCartV2Presenter extends RetrofitBaseP<O2OShoppingCartV2Api, GlobalReq, String> {

    public IO2OUpdateShopCart iO2OUpdateShopCart;
    /**
     * Fixed at construction. It is reported back on success so that a view sharing several
     * presenters can tell true from false calls apart.
     */
    public boolean add;

    public O2OUpdateCartV2Presenter(IO2OUpdateShopCart iOkBaseView, boolean add) {
        super(iOkBaseView);
        this.iO2OUpdateShopCart = iOkBaseView;
        this.add = add;
    }

    @Override
    public Class<O2OShoppingCartV2Api> apiService() {
        return O2OShoppingCartV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OShoppingCartV2Api api, GlobalReq globalReq) {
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
        // Only the description is passed on, without the add flag, unlike the success path.
        this.iO2OUpdateShopCart.o2oShopCartUpdateFail(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/update";
    }
}
