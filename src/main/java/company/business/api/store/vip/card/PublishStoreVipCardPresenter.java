/*
 * Publishes a StoreVipCard through StoreVipCardApi.publishVipCard. SimpleOkPresenter drives the
 * request, and this class only names the service, builds the call from the card and gives its path
 * string. The reply body is typed as a plain String. No result callbacks are overridden, so
 * reporting the outcome to the IOkBaseView is left to SimpleOkPresenter.
 */
package company.business.api.store.vip.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreVipCardApi;
import company.business.base.bean.StoreVipCard;

import io.reactivex.Observable;

public class PublishStoreVipCardPresenter extends SimpleOkPresenter<StoreVipCardApi, StoreVipCard> {


    public PublishStoreVipCardPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }


    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, StoreVipCard storeVipCard) {
        return storeVipCardApi.publishVipCard(storeVipCard);
    }

    @Override
    public String apiUrl() {
        return "storemembercardconfig/publishMemberCard";
    }
}
