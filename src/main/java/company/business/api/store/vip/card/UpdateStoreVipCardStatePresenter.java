/*
 * Updates a StoreVipCard through StoreVipCardApi.updateVipCard, with SimpleOkPresenter running the
 * request and reporting to the IOkBaseView. This class only supplies the service class, the call
 * built from the card and a path string. The reply body is typed as a String, and no callbacks are
 * overridden.
 */
package company.business.api.store.vip.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreVipCardApi;
import company.business.base.bean.StoreVipCard;

import io.reactivex.Observable;

public class UpdateStoreVipCardStatePresenter extends SimpleOkPresenter<StoreVipCardApi, StoreVipCard> {

    public UpdateStoreVipCardStatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }


    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, StoreVipCard storeVipCard) {
        return storeVipCardApi.updateVipCard(storeVipCard);
    }

    @Override
    public String apiUrl() {
        return "storemembercardconfig/updateVipCard";
    }

}
