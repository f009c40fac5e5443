/*
 * Same flow as GetO2OCartCountPresenter, but through O2OShoppingCartV2Api. A GlobalReq goes to
 * getCartGoodsCount, and on success goodsCount alone is handed to the IO2OCartCountView. The view
 * is stored both in the base class and in the typed field.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartV2Api;
import company.business.api.oto.bean.CartCount;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 描述：购物车数量 V2
 */
public class GetO2OCartCountV2Presenter extends RetrofitBaseP<O2OShoppingCartV2Api, GlobalReq, CartCount> {

    public IO2OCartCountView iCartCountView;

    public GetO2OCartCountV2Presenter(IO2OCartCountView iOkBaseView) {
        super(iOkBaseView);
        this.iCartCountView = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartV2Api> apiService() {
        return O2OShoppingCartV2Api.class;
    }

    @Override
    public Observable<BaseEntity<CartCount>> requestApi(@NonNull O2OShoppingCartV2Api api, GlobalReq globalReq) {
        return api.getCartGoodsCount(globalReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, CartCount data, String msg) {
        // Only the goodsCount field of the response is forwarded. No onCodeFailure override
        // exists, so errors are handled by RetrofitBaseP.
        iCartCountView.onCartCount(data.goodsCount);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/goodsCount";
    }
}
