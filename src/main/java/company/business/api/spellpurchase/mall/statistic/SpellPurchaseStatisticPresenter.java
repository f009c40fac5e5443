/*
 * Retrieves wallet statistics for a GlobalReq and hands them to an ISpellPurchaseStatisticView.
 * requestApi forwards the request to spellPurchaseStatistic, and onCodeSuccess passes the result
 * on. A null body is first replaced by a default SpellPurchaseStatistic. Failures are not
 * overridden here and reach only RetrofitBaseP's handling.
 */
package company.business.api.spellpurchase.mall.statistic;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class SpellPurchaseStatisticPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalReq, SpellPurchaseStatistic> {

    public ISpellPurchaseStatisticView iSpellPurchaseStatisticView;

    public SpellPurchaseStatisticPresenter(ISpellPurchaseStatisticView iSpellPurchaseStatisticView) {
        super(iSpellPurchaseStatisticView);
        this.iSpellPurchaseStatisticView = iSpellPurchaseStatisticView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    /**
     * g goes to the API call unchanged, so any paging or filter fields must already be set by the
     * caller.
     */
    @Override
    public Observable<BaseEntity<SpellPurchaseStatistic>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalReq g) {

        return spellPurchaseUserApi.spellPurchaseStatistic(g);
    }

    /**
     * The view always gets a non-null object on success, but an empty reply yields default field
     * values.
     */
    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseStatistic model, String msg) {
        if (model == null) {
            model = new SpellPurchaseStatistic();
        }
        iSpellPurchaseStatisticView.onSpellPurchaseStatistic(model);
    }

    @Override
    public String apiUrl() {
        return "usergroupwallet/statisticsWalletInfo";
    }

    public interface ISpellPurchaseStatisticView extends RetrofitBaseV {
        void onSpellPurchaseStatistic(SpellPurchaseStatistic model);

    }
}
