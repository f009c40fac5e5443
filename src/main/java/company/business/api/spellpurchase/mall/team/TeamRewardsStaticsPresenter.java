/*
 * Fetches team reward statistics for a GlobalReq and forwards them to an ITeamRewardsStaticsView.
 * requestApi passes the request to spellPurchaseRewardsStatics. onCodeSuccess swaps a null body
 * for a default TeamRewordsStatics before calling the view. Failures reach only RetrofitBaseP,
 * since no onCodeFailure override or failure callback exists.
 */
package company.business.api.spellpurchase.mall.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.TeamRewordsStatics;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class TeamRewardsStaticsPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalReq, TeamRewordsStatics> {

    public ITeamRewardsStaticsView iTeamRewardsStaticsView;

    public TeamRewardsStaticsPresenter(ITeamRewardsStaticsView iTeamRewardsStaticsView) {
        super(iTeamRewardsStaticsView);
        this.iTeamRewardsStaticsView = iTeamRewardsStaticsView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<TeamRewordsStatics>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalReq g) {

        return spellPurchaseUserApi.spellPurchaseRewardsStatics(g);
    }

    /**
     * The view always receives a non-null object here; an empty reply shows up as default field
     * values.
     */
    @Override
    public void onCodeSuccess(String apiUrl, TeamRewordsStatics model, String msg) {
        if (model == null) {
            model = new TeamRewordsStatics();
        }
        iTeamRewardsStaticsView.onTeamRewardsStatics(model);
    }

    /**
     * The path is only returned; requestApi does not use it.
     */
    @Override
    public String apiUrl() {
        return "groupuserinfo/staticsIncome";
    }

    public interface ITeamRewardsStaticsView extends RetrofitBaseV {
        void onTeamRewardsStatics(TeamRewordsStatics model);

    }
}
