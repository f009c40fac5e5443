/*
 * Cancels a mall order by its String id. It supplies SimpleOkPresenter with the API class, the
 * cancel call and the path, and overrides no result callbacks, so the IOkBaseView learns the
 * outcome through the base class.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

public class SpellPurchaseMallCancelOrderPresenter extends SimpleOkPresenter<SpellPurchaseMallOrderApi, String> {
    public SpellPurchaseMallCancelOrderPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi api, String orderId) {
        // No blank check is made on orderId here, so the caller must supply a usable id.
        return api.cancelOrder(orderId);
    }

    @Override
    public String apiUrl() {
        return "orderform/userCancel";
    }
}
