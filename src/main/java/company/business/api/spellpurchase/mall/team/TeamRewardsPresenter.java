/*
 * Fetches the total captain profit and passes just that BigDecimal to an ITeamRewardsView.
 * requestApi calls spellPurchaseReward with no arguments and ignores g. On success the amount is
 * read with getSumCaptainProfitAmount. This class has no failure override.
 */
package company.business.api.spellpurchase.mall.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.api.spellpurchase.mall.bean.TeamRewardAmount;

import io.reactivex.Observable;

import java.math.BigDecimal;

public class TeamRewardsPresenter extends RetrofitBaseP<SpellPurchaseUserApi, String, TeamRewardAmount> {

    public ITeamRewardsView iTeamRewardsView;

    public TeamRewardsPresenter(ITeamRewardsView iTeamRewardsView) {
        super(iTeamRewardsView);
        this.iTeamRewardsView = iTeamRewardsView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<TeamRewardAmount>> requestApi(@NonNull SpellPurchaseUserApi spellPurchaseUserApi, String g) {

        return spellPurchaseUserApi.spellPurchaseReward();
    }

    /**
     * A null body is replaced by a new TeamRewardAmount so the getter can be called. The
     * BigDecimal sent to onTeamRewards is whatever that getter returns and is not null-checked
     * here.
     */
    @Override
    public void onCodeSuccess(String apiUrl, TeamRewardAmount model, String msg) {
        if (model == null) {
            model = new TeamRewardAmount();
        }
        iTeamRewardsView.onTeamRewards(model.getSumCaptainProfitAmount());
    }

    @Override
    public String apiUrl() {
        return "groupuserinfo/sumCaptainProfit";
    }

    public interface ITeamRewardsView extends RetrofitBaseV {
        void onTeamRewards(BigDecimal model);

    }
}
