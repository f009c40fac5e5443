/*
 * Sends the buyer's shipping details for an after-sale return. A
 * SpellPurchaseMallAfterSalesOrderForm goes to buyerSetShip on SpellPurchaseMallAfterSaleApi, and
 * the reply is handled only by inherited SimpleOkPresenter code.
 */
package company.business.api.spellpurchase.mall.refund;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallAfterSaleApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallAfterSalesOrderForm;

import io.reactivex.Observable;

public class SpellPurchaseMallSetShipPresenter extends SimpleOkPresenter<SpellPurchaseMallAfterSaleApi, SpellPurchaseMallAfterSalesOrderForm> {
    public SpellPurchaseMallSetShipPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/updateShipCode";
    }

    @Override
    public Class<SpellPurchaseMallAfterSaleApi> apiService() {
        return SpellPurchaseMallAfterSaleApi.class;
    }

    /**
     * Although the parameter is named ship, it is a whole after-sale form. It is forwarded
     * unchanged, and the caller is expected to have filled in the shipping fields.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallAfterSaleApi shopCartApi, SpellPurchaseMallAfterSalesOrderForm ship) {
        return shopCartApi.buyerSetShip(ship);
    }
}
