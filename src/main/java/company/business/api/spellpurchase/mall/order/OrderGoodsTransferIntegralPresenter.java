/*
 * Sends an integral amount for order goods to the group-integral exchange endpoint, using
 * SimpleOkPresenter with a Long request and a String response. This class supplies only the API
 * interface, the call and the endpoint path. Because no callbacks are overridden here, any
 * reporting to the IOkBaseView is left to SimpleOkPresenter.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;

import io.reactivex.Observable;

/**
 * 订单商品积分转让
 */
public class OrderGoodsTransferIntegralPresenter extends SimpleOkPresenter<SpellPurchaseMallOrderApi, Long> {

    public OrderGoodsTransferIntegralPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService,
                                                        Long integral) {
        // The Long is passed straight to the API with no range or null check here.
        return apiService.orderGoodsTransferIntegral(integral);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/goodsExchangeGroupIntegral";
    }
}
