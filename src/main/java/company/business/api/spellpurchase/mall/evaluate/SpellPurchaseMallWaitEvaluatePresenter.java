/*
 * Loads one page of ordered goods still awaiting an evaluation and hands only the page's item list
 * to an ISpellPurchaseMallWaitEvaluate. The GlobalPageReqV2 goes unchanged to
 * waitEvaluateGoodsList. Unlike the other list presenters here, a failure first runs
 * RetrofitBaseP's own onCodeFailure and then notifies the view. The callback interface is nested
 * in this class and extends RetrofitBaseV, so one object serves as both the base view and the
 * typed view.
 */
package company.business.api.spellpurchase.mall.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallEvaluateApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallOrderFormItem;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class SpellPurchaseMallWaitEvaluatePresenter extends RetrofitBaseP<SpellPurchaseMallEvaluateApi, GlobalPageReqV2, BasePageV2<SpellPurchaseMallOrderFormItem>> {

    public ISpellPurchaseMallWaitEvaluate iSpellPurchaseMallWaitEvaluate;

    public SpellPurchaseMallWaitEvaluatePresenter(ISpellPurchaseMallWaitEvaluate iSpellPurchaseMallWaitEvaluate) {
        super(iSpellPurchaseMallWaitEvaluate);
        this.iSpellPurchaseMallWaitEvaluate = iSpellPurchaseMallWaitEvaluate;
    }

    @Override
    public Class<SpellPurchaseMallEvaluateApi> apiService() {
        return SpellPurchaseMallEvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseMallOrderFormItem>>> requestApi(@NonNull SpellPurchaseMallEvaluateApi service, GlobalPageReqV2 request) {
        return service.waitEvaluateGoodsList(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallOrderFormItem> result, String msg) {
        // A null page becomes a new BasePageV2 so getList can be called without a
        // NullPointerException; any paging fields are dropped and only the list is delivered.
        result = result == null ? new BasePageV2<>() : result;
        iSpellPurchaseMallWaitEvaluate.onSpellPurchaseMallWaitEvaluate(result.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // Runs the inherited failure handling before the view callback; removing this line would
        // leave only the view's own handling.
        super.onCodeFailure(errorMsg);
        iSpellPurchaseMallWaitEvaluate.onSpellPurchaseMallWaitEvaluateFail(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/unCommentGoodsList";
    }

    public interface ISpellPurchaseMallWaitEvaluate extends RetrofitBaseV {
        void onSpellPurchaseMallWaitEvaluate(List<SpellPurchaseMallOrderFormItem> list);

        void onSpellPurchaseMallWaitEvaluateFail(String errMsg);
    }
}
