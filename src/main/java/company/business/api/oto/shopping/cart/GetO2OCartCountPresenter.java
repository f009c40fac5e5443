/*
 * Requests the cart goods count by sending a GlobalReq to O2OShoppingCartApi.getCartGoodsCount,
 * and reports only the count to an IO2OCartCountView. The constructor passes the view to
 * RetrofitBaseP and also keeps it in a typed field, so onCodeSuccess can call onCartCount on it.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartApi;
import company.business.api.oto.bean.CartCount;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：购物车数量
 */
public class GetO2OCartCountPresenter extends RetrofitBaseP<O2OShoppingCartApi, GlobalReq, CartCount> {

    /**
     * Holds the same object given to super, kept with its narrower type for the count callback.
     */
    public IO2OCartCountView iCartCountView;

    public GetO2OCartCountPresenter(IO2OCartCountView iOkBaseView) {
        super(iOkBaseView);
        this.iCartCountView = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartApi> apiService() {
        return O2OShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<CartCount>> requestApi(@NonNull O2OShoppingCartApi api, GlobalReq globalReq) {
        return api.getCartGoodsCount(globalReq);
    }

    /**
     * Only goodsCount reaches the view; apiUrl and msg are dropped. Failures are handled by the
     * base class, since onCodeFailure is not overridden.
     */
    @Override
    public void onCodeSuccess(String apiUrl, CartCount data, String msg) {
        iCartCountView.onCartCount(data.goodsCount);
    }

    @Override
    public String apiUrl() {
        // The V2 count presenter uses the same path.
        return "o2ogoodscart/goodsCount";
    }
}
