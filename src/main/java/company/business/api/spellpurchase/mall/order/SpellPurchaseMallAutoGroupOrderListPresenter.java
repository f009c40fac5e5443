/*
 * Fetches pages of auto-group orders and routes each result to an ISpellPurchaseMallOrderListView,
 * the same view interface the plain order list uses. A success sends the whole page object. A
 * server error code sends the server's message, and a transport failure sends null after the base
 * handling. The page request passes through untouched, so all paging state stays with the caller.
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

public class SpellPurchaseMallAutoGroupOrderListPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, GlobalPageReqV2
        , BasePageV2<SpellPurchaseMallOrderForm>> {
    /**
     * Typed reference kept beside the copy given to super, so the list callbacks can be reached
     * directly.
     */
    public ISpellPurchaseMallOrderListView iSpellPurchaseMallOrderListView;
    public SpellPurchaseMallAutoGroupOrderListPresenter(ISpellPurchaseMallOrderListView iSpellPurchaseMallOrderListView) {
        super(iSpellPurchaseMallOrderListView);
        this.iSpellPurchaseMallOrderListView = iSpellPurchaseMallOrderListView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseMallOrderForm>>> requestApi(@NonNull SpellPurchaseMallOrderApi api, GlobalPageReqV2 request) {
        // The caller's GlobalPageReqV2 is forwarded as is; no page number is set or advanced here.
        return api.autoGroupOrderList(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallOrderForm> response, String msg) {
        // The page is passed without a null check, unlike the panic-buying presenter, which
        // substitutes an empty page.
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderList(response);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Uses the same error callback as onFailure but carries the server's text, so the view can
        // display it.
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderListErr(msg);
    }

    /**
     * Base failure handling runs first. The view then gets a null message, which separates a
     * transport failure from a server message sent to onCodeFailure.
     */
    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        super.onFailure(e, isNetWorkError);
        iSpellPurchaseMallOrderListView.onSpellPurchaseMallOrderListErr(null);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/getAutoGroupOrder";
    }
}
