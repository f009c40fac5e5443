/*
 * Sends one String request to FavoriteApi.storeFavoriteChange and leaves all result handling to
 * SimpleOkPresenter, since no success or failure callback is overridden. The response is a
 * BaseEntity<String>, and the request string is passed as given, with no null check here.
 */
package company.business.api.spellpurchase.mall.favorite;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.FavoriteApi;

import io.reactivex.Observable;

public class ChangeStoreFavoritePresenter extends SimpleOkPresenter<FavoriteApi, String> {

    public ChangeStoreFavoritePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<FavoriteApi> apiService() {
        return FavoriteApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull FavoriteApi service, String request) {
        return service.storeFavoriteChange(request);
    }

    @Override
    public String apiUrl() {
        return "mallstore/storecollect";
    }
}
