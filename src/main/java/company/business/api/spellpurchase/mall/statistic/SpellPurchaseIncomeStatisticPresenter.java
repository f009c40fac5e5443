/*
 * Fetches an income summary for a GlobalReq and forwards it to an
 * ISpellPurchaseIncomeStatisticView. requestApi passes the request to
 * spellPurchaseIncomeStatistic. On success a null body is replaced by a default
 * SpellPurchaseIncomeStatistic before the view is called. This class overrides no onCodeFailure,
 * so a failed call is left to RetrofitBaseP, and the view interface declares no failure callback.
 */
package company.business.api.spellpurchase.mall.statistic;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseIncomeStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class SpellPurchaseIncomeStatisticPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalReq, SpellPurchaseIncomeStatistic> {

    public ISpellPurchaseIncomeStatisticView iSpellPurchaseIncomeStatisticView;

    public SpellPurchaseIncomeStatisticPresenter(ISpellPurchaseIncomeStatisticView iSpellPurchaseIncomeStatisticView) {
        super(iSpellPurchaseIncomeStatisticView);
        this.iSpellPurchaseIncomeStatisticView = iSpellPurchaseIncomeStatisticView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseIncomeStatistic>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalReq g) {

        return spellPurchaseUserApi.spellPurchaseIncomeStatistic(g);
    }

    /**
     * Because of default construction, the view receives an object with unset fields rather than
     * null when the server sends no data.
     */
    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseIncomeStatistic model, String msg) {
        if (model == null) {
            model = new SpellPurchaseIncomeStatistic();
        }
        iSpellPurchaseIncomeStatisticView.onSpellPurchaseIncomeStatistic(model);
    }

    /**
     * The path is returned on its own; requestApi in this class does not read it.
     */
    @Override
    public String apiUrl() {
        return "wggrouporderrolllog/staticsIncome";
    }

    public interface ISpellPurchaseIncomeStatisticView extends RetrofitBaseV {
        void onSpellPurchaseIncomeStatistic(SpellPurchaseIncomeStatistic model);

    }
}
