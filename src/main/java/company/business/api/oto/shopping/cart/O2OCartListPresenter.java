/*
 * Loads the cart list by sending a GlobalReq to O2OShoppingCartApi.shoppingCartList. The resulting
 * list of O2OShopCartResponse goes to IO2OCartListView.onCartList on success, and the failure
 * description goes to onCartListErr. The view is kept both in RetrofitBaseP and in a typed field
 * for these two callbacks.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartApi;
import company.business.api.oto.bean.O2OShopCartResponse;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：O2O 购物车列表
 */
public class O2OCartListPresenter extends RetrofitBaseP<O2OShoppingCartApi, GlobalReq, List<O2OShopCartResponse>> {

    public IO2OCartListView iCartListView;

    public O2OCartListPresenter(IO2OCartListView iOkBaseView) {
        super(iOkBaseView);
        this.iCartListView = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartApi> apiService() {
        return O2OShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<List<O2OShopCartResponse>>> requestApi(@NonNull O2OShoppingCartApi api, GlobalReq globalReq) {
        return api.shoppingCartList(globalReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<O2OShopCartResponse> data, String msg) {
        // The list is forwarded exactly as received. The V2 presenter differs here: it replaces a
        // null list with an empty one.
        this.iCartListView.onCartList(data);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The error text reaches the view without change.
        iCartListView.onCartListErr(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/list";
    }
}
