/*
 * Submits an after-sale application. The caller's SpellPurchaseMallAfterSalesOrderForm goes to
 * applyAfterSale on SpellPurchaseMallAfterSaleApi. No success or failure handler is overridden
 * here, so the IOkBaseView hears of the result only through whatever SimpleOkPresenter does.
 */
package company.business.api.spellpurchase.mall.refund;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallAfterSaleApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallAfterSalesOrderForm;

import io.reactivex.Observable;

public class SpellPurchaseMallApplyRefundPresenter extends SimpleOkPresenter<SpellPurchaseMallAfterSaleApi, SpellPurchaseMallAfterSalesOrderForm> {
    public SpellPurchaseMallApplyRefundPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/applyOrderReturn";
    }

    @Override
    public Class<SpellPurchaseMallAfterSaleApi> apiService() {
        return SpellPurchaseMallAfterSaleApi.class;
    }

    /**
     * The form is passed on exactly as the caller built it, and the reply payload is a String
     * rather than a form.
     */
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallAfterSaleApi shopCartApi, SpellPurchaseMallAfterSalesOrderForm form) {
        return shopCartApi.applyAfterSale(form);
    }
}
