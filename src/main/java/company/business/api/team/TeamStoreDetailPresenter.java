/*
 * Fetches one team store's detail from TeamApi.teamStoreDetail with a GlobalReq body and passes
 * the TeamStoreDetail result straight to the view. Only onCodeSuccess is overridden here, so
 * failures are handled by the base presenter alone. The view's interface declares no failure
 * callback.
 */
package company.business.api.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.team.bean.TeamStoreDetail;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class TeamStoreDetailPresenter extends RetrofitBaseP<TeamApi, GlobalReq, TeamStoreDetail> {

    public TeamStoreDetailPresenter(ITeamStoreDetailView iTeamStoreDetailView) {
        super(iTeamStoreDetailView);
        this.iTeamStoreDetailView = iTeamStoreDetailView;
    }

    @Override
    public Class<TeamApi> apiService() {
        return TeamApi.class;
    }

    @Override
    public Observable<BaseEntity<TeamStoreDetail>> requestApi(@NonNull TeamApi teamApi, GlobalReq body) {
        return teamApi.teamStoreDetail(body);
    }

    public ITeamStoreDetailView iTeamStoreDetailView;

    @Override
    public void onCodeSuccess(String apiUrl, TeamStoreDetail teamStoreDetail, String msg) {
        // There is no null replacement here, unlike the wallet presenters, so a missing payload
        // reaches the view as null.
        iTeamStoreDetailView.onTeamStoreDetail(teamStoreDetail);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/storeDetail";
    }

    public interface ITeamStoreDetailView extends RetrofitBaseV {
        void onTeamStoreDetail(TeamStoreDetail pages);
    }
}
