/*
 * Withdraws an after-sale application that was already filed. The request sends a
 * SpellPurchaseMallAfterSalesOrderForm to cancelApplyAfterSale on SpellPurchaseMallAfterSaleApi,
 * and reply handling is left entirely to SimpleOkPresenter and its IOkBaseView.
 */
package company.business.api.spellpurchase.mall.refund;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallAfterSaleApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallAfterSalesOrderForm;

import io.reactivex.Observable;

public class SpellPurchaseMallCancelApplyRefundPresenter extends SimpleOkPresenter<SpellPurchaseMallAfterSaleApi, SpellPurchaseMallAfterSalesOrderForm> {
    public SpellPurchaseMallCancelApplyRefundPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/cancelOrderReturnApply";
    }

    @Override
    public Class<SpellPurchaseMallAfterSaleApi> apiService() {
        return SpellPurchaseMallAfterSaleApi.class;
    }

    /**
     * Takes the same form type as the apply request. The server's reply comes back as a String
     * payload, and nothing in this class reads it.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallAfterSaleApi shopCartApi, SpellPurchaseMallAfterSalesOrderForm form) {
        return shopCartApi.cancelApplyAfterSale(form);
    }
}
