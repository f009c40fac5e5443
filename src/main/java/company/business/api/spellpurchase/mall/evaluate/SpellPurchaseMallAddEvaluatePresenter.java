/*
 * Submits one SpellPurchaseMallEvaluate through addEvaluate and leaves the rest to
 * SimpleOkPresenter. The response body is a BaseEntity<String>, and no success or failure callback
 * is overridden. The outcome therefore reaches the IOkBaseView only through whatever
 * SimpleOkPresenter does with it.
 */
package company.business.api.spellpurchase.mall.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallEvaluateApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallEvaluate;

import io.reactivex.Observable;

public class SpellPurchaseMallAddEvaluatePresenter extends SimpleOkPresenter<SpellPurchaseMallEvaluateApi, SpellPurchaseMallEvaluate> {

    public SpellPurchaseMallAddEvaluatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<SpellPurchaseMallEvaluateApi> apiService() {
        return SpellPurchaseMallEvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SpellPurchaseMallEvaluateApi service, SpellPurchaseMallEvaluate request) {
        // The request object is passed through unchanged; nothing in this class checks it for
        // null.
        return service.addEvaluate(request);
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/saveGoodsComment";
    }
}
