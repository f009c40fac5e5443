/*
 * Confirms receipt of an order through SimpleOkPresenter, supplying only the API class, the
 * receive-goods call and its path. No result callbacks are overridden, so the IOkBaseView gets the
 * outcome through the base class.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

public class SpellPurchaseMallOrderCompletePresenter extends SimpleOkPresenter<SpellPurchaseMallOrderApi, String> {

    public SpellPurchaseMallOrderCompletePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi api, String request) {
        // The String request is forwarded unchanged to confirmReceiveGoods.
        return api.confirmReceiveGoods(request);
    }

    @Override
    public String apiUrl() {
        return "orderform/userreceipt";
    }
}
