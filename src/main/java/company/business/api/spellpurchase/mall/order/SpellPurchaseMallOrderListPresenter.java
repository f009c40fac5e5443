/*
 * Fetches pages of mall orders and reports each result to an ISpellPurchaseMallOrderListView. The
 * flow matches the auto-group list presenter except for the call and the path. Success passes the
 * page object, a server error passes its message, and a transport failure passes null. The view
 * therefore uses one error callback for both kinds of failure and tells them apart by whether the
 * message is null.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallOrderForm;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class SpellPurchaseMallOrderListPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, GlobalPageReqV2
        , BasePageV2<SpellPurchaseMallOrderForm>> {
    /**
     * Typed reference to the list view, kept alongside the one given to super.
     */
    public ISpellPurchaseMallOrderListView iSpellPurchaseMallOrderListView;
    public SpellPurchaseMallOrderListPresenter(ISpellPurchaseMallOrderListView iSpellPurchaseMallOrderListView) {
        super(iSpellPurchaseMallOrderListView);
        this.iSpellPurchaseMallOrderListView = iSpellPurchaseMallOrderListView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseMallOrderForm>>> requestApi(@NonNull SpellPurchaseMallOrderApi api, GlobalPageReqV2 request) {
        // The request is forwarded unchanged, so the page index and size come from the caller.
        return api.orderList(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallOrderForm> response, String msg) {
        // The page object is passed whole and without a null check, leaving list extraction to the
        // view.
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderList(response);
    }

    /**
     * A server error passes its message on to the view.
     */
    @Override
    public void onCodeFailure(String msg) {
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderListErr(msg);
    }

    /**
     * super runs first to keep the base error handling. The view is then told with a null message, so
     * it can stop loading without a server message.
     */
    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        super.onFailure(e, isNetWorkError);
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderListErr(null);
    }

    @Override
    public String apiUrl() {
        return "orderform/orderList";
    }
}
