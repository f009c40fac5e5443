/*
 * Cancels an auto-group order identified by a String. Only the API class, the call and the path
 * are supplied here. No result callbacks are overridden, so the IOkBaseView gets the outcome
 * through SimpleOkPresenter.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

public class SpellPurchaseMallCancelAutoGroupOrderPresenter extends SimpleOkPresenter<SpellPurchaseMallOrderApi, String> {
    public SpellPurchaseMallCancelAutoGroupOrderPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi api, String request) {
        // The String passes straight to cancelGroupAutoOrder with no null or blank check.
        return api.cancelGroupAutoOrder(request);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/cancelAutoGroupOrder";
    }
}
