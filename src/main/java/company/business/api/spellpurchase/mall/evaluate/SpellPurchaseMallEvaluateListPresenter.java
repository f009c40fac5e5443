/*
 * Loads one page of goods evaluations for a GlobalPageReqV2 and reports it to an
 * ISpellPurchaseMallEvaluateListView. On success the view gets both the item list and the whole
 * BasePageV2, so it can read page data beyond the items. On failure it gets only the error
 * message, and the base class's onCodeFailure is not called.
 */
package company.business.api.spellpurchase.mall.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallEvaluateApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallEvaluate;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class SpellPurchaseMallEvaluateListPresenter extends RetrofitBaseP<SpellPurchaseMallEvaluateApi, GlobalPageReqV2, BasePageV2<SpellPurchaseMallEvaluate>> {

    public ISpellPurchaseMallEvaluateListView iEvaluateListView;

    public SpellPurchaseMallEvaluateListPresenter(ISpellPurchaseMallEvaluateListView iEvaluateListView) {
        super(iEvaluateListView);
        this.iEvaluateListView = iEvaluateListView;
    }

    @Override
    public Class<SpellPurchaseMallEvaluateApi> apiService() {
        return SpellPurchaseMallEvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseMallEvaluate>>> requestApi(@NonNull SpellPurchaseMallEvaluateApi service, GlobalPageReqV2 request) {
        return service.goodsEvaluateList(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallEvaluate> result, String msg) {
        // A null page is swapped for a new BasePageV2 so getList can be called without a
        // NullPointerException; what list that empty page returns depends on BasePageV2.
        if (result == null) result = new BasePageV2<>();
        iEvaluateListView.onSpellPurchaseMallEvaluateList(result.getList(), result);
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iEvaluateListView.onSpellPurchaseMallEvaluateListFail(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/goodsCommentList";
    }
}
