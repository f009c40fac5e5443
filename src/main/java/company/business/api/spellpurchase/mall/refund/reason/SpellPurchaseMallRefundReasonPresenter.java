/*
 * Loads every refund reason the server offers and hands the resulting list to an IReasonView. The
 * request takes no input, and the decoded List of RefundReason goes straight to onReason.
 */
package company.business.api.spellpurchase.mall.refund.reason;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallAfterSaleApi;
import company.business.base.bean.RefundReason;
import company.business.base.view.IReasonView;

import io.reactivex.Observable;

import java.util.List;

public class SpellPurchaseMallRefundReasonPresenter extends RetrofitBaseP<SpellPurchaseMallAfterSaleApi, String, List<RefundReason>> {

    /**
     * Holds the same view that was given to super, kept with its IReasonView type for the onReason
     * callback.
     */
    public IReasonView iReasonView;

    public SpellPurchaseMallRefundReasonPresenter(IReasonView iReasonView) {
        super(iReasonView);
        this.iReasonView = iReasonView;
    }

    @Override
    public String apiUrl() {
        return "orderformreturnreason/reasonAll";
    }

    @Override
    public Class<SpellPurchaseMallAfterSaleApi> apiService() {
        return SpellPurchaseMallAfterSaleApi.class;
    }

    /**
     * The String parameter is required by the RetrofitBaseP signature but is ignored, because
     * getReason takes no argument.
     */
    @Override
    public Observable<BaseEntity<List<RefundReason>>> requestApi(@NonNull SpellPurchaseMallAfterSaleApi shopCartApi, String s) {
        return shopCartApi.getReason();
    }

    /**
     * The list is forwarded as received; whether it is null or empty is not checked here.
     */
    @Override
    public void onCodeSuccess(String apiUrl, List<RefundReason> list, String msg) {
        iReasonView.onReason(list);
    }
}
