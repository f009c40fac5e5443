/*
 * Loads the team reward records for a GlobalReq and gives them to an ITeamRewardsListView as a
 * list. requestApi forwards the request to spellPurchaseRewardsList. On success a null body
 * becomes an empty ArrayList. Failures are not overridden here, so the view gets no callback from
 * this class when the call fails.
 */
package company.business.api.spellpurchase.mall.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.TeamRewords;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TeamRewardsListPresenter extends RetrofitBaseP<SpellPurchaseUserApi, GlobalReq, List<TeamRewords>> {

    public ITeamRewardsListView iTeamRewardsListView;

    public TeamRewardsListPresenter(ITeamRewardsListView iTeamRewardsListView) {
        super(iTeamRewardsListView);
        this.iTeamRewardsListView = iTeamRewardsListView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    /**
     * g is passed through untouched; the caller builds the whole request.
     */
    @Override
    public Observable<BaseEntity<List<TeamRewords>>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, GlobalReq g) {

        return spellPurchaseUserApi.spellPurchaseRewardsList(g);
    }

    /**
     * With the empty-list substitution, onTeamRewardsList can iterate directly without a null
     * check.
     */
    @Override
    public void onCodeSuccess(String apiUrl, List<TeamRewords> model, String msg) {
        if (model == null) {
            model = new ArrayList<>();
        }
        iTeamRewardsListView.onTeamRewardsList(model);
    }

    @Override
    public String apiUrl() {
        return "groupuserinfo/getCaptainProfitLog";
    }

    public interface ITeamRewardsListView extends RetrofitBaseV {
        void onTeamRewardsList(List<TeamRewords> model);

    }
}
