/*
 * Sends a Long request to FavoriteApi.goodsFavoriteChange and leaves all result handling to
 * SimpleOkPresenter, as no success or failure callback is overridden. The Long is boxed and passed
 * as given, so a null value reaches goodsFavoriteChange unchanged.
 */
package company.business.api.spellpurchase.mall.favorite;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.FavoriteApi;

import io.reactivex.Observable;

public class SpellPurchaseGoodsChangeFavoritePresenter extends SimpleOkPresenter<FavoriteApi, Long> {

    public SpellPurchaseGoodsChangeFavoritePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<FavoriteApi> apiService() {
        return FavoriteApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull FavoriteApi service, Long request) {
        return service.goodsFavoriteChange(request);
    }

    @Override
    public String apiUrl() {
        return "goods/goodsCollect";
    }
}
