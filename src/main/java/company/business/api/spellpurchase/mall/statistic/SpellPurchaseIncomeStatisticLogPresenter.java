/*
 * Loads one page of income statistic log entries for a GlobalPageReqV2 and passes the entries to
 * an ISpellPurchaseIncomeStatisticLogView. requestApi forwards the page request to
 * spellPurchaseIncomeStatisticLog. On success the BasePageV2 wrapper is unwrapped with getList, so
 * the view sees only the entries and not the page object. A failure goes to a separate Fail
 * callback with the message, so the view can tell an error from an empty page.
 */
package company.business.api.spellpurchase.mall.statistic;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseIncomeStatisticLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class SpellPurchaseIncomeStatisticLogPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalPageReqV2, BasePageV2<SpellPurchaseIncomeStatisticLog>> {

    public ISpellPurchaseIncomeStatisticLogView iSpellPurchaseIncomeStatisticLogView;

    public SpellPurchaseIncomeStatisticLogPresenter(ISpellPurchaseIncomeStatisticLogView iSpellPurchaseIncomeStatisticLogView) {
        super(iSpellPurchaseIncomeStatisticLogView);
        this.iSpellPurchaseIncomeStatisticLogView = iSpellPurchaseIncomeStatisticLogView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SpellPurchaseIncomeStatisticLog>>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalPageReqV2 g) {

        return spellPurchaseUserApi.spellPurchaseIncomeStatisticLog(g);
    }

    /**
     * A null page is swapped for a new BasePageV2 so that getList cannot throw a
     * NullPointerException. getList's return value, including on a fresh page, is passed through
     * unchecked.
     */
    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseIncomeStatisticLog> model, String msg) {
        if (model == null) {
            model = new BasePageV2<>();
        }
        iSpellPurchaseIncomeStatisticLogView.onSpellPurchaseIncomeStatistic(model.getList());
    }

    /**
     * The base handler runs first, then msg is forwarded as-is to
     * onSpellPurchaseIncomeStatisticFail.
     */
    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iSpellPurchaseIncomeStatisticLogView.onSpellPurchaseIncomeStatisticFail(msg);
    }

    @Override
    public String apiUrl() {
        return "wggrouporderrolllog/statisticsIncomeDetail";
    }

    /**
     * The two callbacks split the outcomes: success receives the list of entries, failure receives
     * only the message text.
     */
    public interface ISpellPurchaseIncomeStatisticLogView extends RetrofitBaseV {
        void onSpellPurchaseIncomeStatistic(List<SpellPurchaseIncomeStatisticLog> model);

        void onSpellPurchaseIncomeStatisticFail(String message);

    }

}
