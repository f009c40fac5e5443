/*
 * Removes cart entries by passing an ids string straight to deleteCartList through the
 * SimpleOkPresenter base. No outcome methods are overridden here, so the base handles success and
 * failure.
 */
package net.lanroto.app.store.cart;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.ShoppingCartApi;

public class DeleteCartListPresenter extends SimpleOkPresenter<ShoppingCartApi, String> {

    public DeleteCartListPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<ShoppingCartApi> apiService() {
        return ShoppingCartApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(ShoppingCartApi Api, String ids) {
        return Api.deleteCartList(ids);
    }

    @Override
    public String apiUrl() {
        return "goodscart/delete";
    }

}
