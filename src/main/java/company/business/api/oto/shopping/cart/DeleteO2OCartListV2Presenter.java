/*
 * Batch-deletes cart entries like DeleteO2OCartListPresenter, but through O2OShoppingCartV2Api.
 * The String parameter goes unchanged to deleteCartList. Neither success nor failure is
 * overridden, so SimpleOkPresenter handles every response.
 */
package company.business.api.oto.shopping.cart;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OShoppingCartV2Api;

import io.reactivex.Observable;

/**
 * 描述：O2O 批量删除购物车 V2
 */
public class DeleteO2OCartListV2Presenter extends SimpleOkPresenter<O2OShoppingCartV2Api, String> {

    public DeleteO2OCartListV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<O2OShoppingCartV2Api> apiService() {
        return O2OShoppingCartV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OShoppingCartV2Api api, String param) {
        return api.deleteCartList(param);
    }

    @Override
    public String apiUrl() {
        // The path matches the non-V2 presenter, so switching versions changes only the service
        // interface that is called.
        return "o2ogoodscart/batchDelete";
    }
}
