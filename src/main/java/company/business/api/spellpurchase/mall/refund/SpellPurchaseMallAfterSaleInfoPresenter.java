/*
 * Fetches one after-sale record for the spell-purchase mall. requestApi hands the caller's String
 * to getAfterSaleInfo on SpellPurchaseMallAfterSaleApi, and onCodeSuccess passes the decoded
 * SpellPurchaseMallAfterSalesOrderForm on to the view.
 */
package company.business.api.spellpurchase.mall.refund;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallAfterSaleApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallAfterSalesOrderForm;

import io.reactivex.Observable;

public class SpellPurchaseMallAfterSaleInfoPresenter extends RetrofitBaseP<SpellPurchaseMallAfterSaleApi, String, SpellPurchaseMallAfterSalesOrderForm> {

    /**
     * Holds the same view that was given to super, kept with its IAfterSaleInfoView type so that
     * onCodeSuccess can call onAfterSaleInfo.
     */
    public IAfterSaleInfoView iAfterSaleInfoView;


    public SpellPurchaseMallAfterSaleInfoPresenter(IAfterSaleInfoView iAfterSaleInfoView) {
        super(iAfterSaleInfoView);
        this.iAfterSaleInfoView = iAfterSaleInfoView;
    }

    @Override
    public String apiUrl() {
        return "orderformreturn/info";
    }

    @Override
    public Class<SpellPurchaseMallAfterSaleApi> apiService() {
        return SpellPurchaseMallAfterSaleApi.class;
    }

    /**
     * The String argument is forwarded to getAfterSaleInfo unchanged; this class makes no check
     * for a null or empty value.
     */
    @Override
    public Observable<BaseEntity<SpellPurchaseMallAfterSalesOrderForm>> requestApi(@NonNull SpellPurchaseMallAfterSaleApi shopCartApi, String s) {
        return shopCartApi.getAfterSaleInfo(s);
    }

    /**
     * Only the payload reaches the view; the apiUrl and msg arguments are dropped.
     */
    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallAfterSalesOrderForm data, String msg) {
        iAfterSaleInfoView.onAfterSaleInfo(data);
    }
}
