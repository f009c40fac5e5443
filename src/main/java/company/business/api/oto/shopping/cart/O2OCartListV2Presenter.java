/*
 * Loads the cart list through O2OShoppingCartV2Api.shoppingCartList using a GlobalReq. The list of
 * O2OShopCartResponse is reported to IO2OCartListView. Unlike the non-V2 presenter, onCartList
 * never receives null, because a missing list becomes empty. Failures go to onCartListErr with the
 * description.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OShoppingCartV2Api;
import company.business.api.oto.bean.O2OShopCartResponse;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：O2O 购物车列表 V2
 */
public class O2OCartListV2Presenter extends RetrofitBaseP<O2OShoppingCartV2Api, GlobalReq, List<O2OShopCartResponse>> {

    public IO2OCartListView iCartListView;

    public O2OCartListV2Presenter(IO2OCartListView iOkBaseView) {
        super(iOkBaseView);
        this.iCartListView = iOkBaseView;
    }

    @Override
    public Class<O2OShoppingCartV2Api> apiService() {
        return O2OShoppingCartV2Api.class;
    }

    @Override
    public Observable<BaseEntity<List<O2OShopCartResponse>>> requestApi(@NonNull O2OShoppingCartV2Api api, GlobalReq globalReq) {
        return api.shoppingCartList(globalReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<O2OShopCartResponse> data, String msg) {
        List<O2OShopCartResponse> responses = data;
        // Guarantees a non-null list for the view. For example, a success response with no data
        // yields an empty ArrayList, so the view sees size 0 rather than null.
        if (responses == null) responses = new ArrayList<>();
        this.iCartListView.onCartList(responses);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The description is forwarded unchanged.
        iCartListView.onCartListErr(desc);
    }

    @Override
    public String apiUrl() {
        return "o2ogoodscart/list";
    }
}
