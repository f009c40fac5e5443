/*
 * Sends a confirm-goods request for one order number. No result callbacks are overridden, so the
 * outcome reaches the IOkBaseView through SimpleOkPresenter's own handling.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

public class SpOrderConfirmGoodsPresenter extends SimpleOkPresenter<SpellPurchaseMallOrderApi, Long> {

    public SpOrderConfirmGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi api, Long orderNo) {
        // The order number is a Long here, while the cancel presenters in this package take their
        // ids as Strings.
        return api.spOrderGoodsConfirmGoods(orderNo);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/confirmGoods";
    }
}
