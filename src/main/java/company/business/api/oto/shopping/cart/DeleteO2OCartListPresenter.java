/*
 * Batch-deletes cart entries through O2OShoppingCartApi. SimpleOkPresenter is given the service
 * class, a requestApi that passes the caller's String unchanged to deleteCartList, and the
 * endpoint path. The response body is typed as String.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OShoppingCartApi;

import io.reactivex.Observable;

/**
 * 描述：O2O 批量删除购物车
 */
public class DeleteO2OCartListPresenter extends SimpleOkPresenter<O2OShoppingCartApi, String> {

    public DeleteO2OCartListPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<O2OShoppingCartApi> apiService() {
        return O2OShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OShoppingCartApi api, String param) {
        return api.deleteCartList(param);
    }

    @Override
    public String apiUrl() {
        // The V2 delete presenter uses this same path; only the service interface differs.
        return "o2ogoodscart/batchDelete";
    }
}
