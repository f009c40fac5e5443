/*
 * Requests service-type direct users from TeamApi.directUserService with a TeamPageRequestV2 body
 * and reports them through the shared ITeamView contract. It takes no team type; instead, both
 * callbacks are tagged with the fixed value 3. A view that shares ITeamView with TeamPresenter or
 * TeamV2Presenter must keep 3 for this presenter's results.
 */
package company.business.api.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.team.bean.PromoteUserInfo;
import company.business.base.bean.TeamPageRequestV2;

import io.reactivex.Observable;

public class TeamServicePresenter extends RetrofitBaseP<TeamApi, TeamPageRequestV2, PromoteUserInfo> {

    public TeamServicePresenter(ITeamView iTeamView) {
        super(iTeamView);
        this.iTeamView = iTeamView;
    }

    @Override
    public Class<TeamApi> apiService() {
        return TeamApi.class;
    }

    @Override
    public Observable<BaseEntity<PromoteUserInfo>> requestApi(@NonNull TeamApi teamApi, TeamPageRequestV2 body) {
        return teamApi.directUserService(body);
    }

    public ITeamView iTeamView;


    @Override
    public void onCodeSuccess(String apiUrl, PromoteUserInfo promoteUser, String msg) {
        // The result is forwarded without a null check, so the view's onTeamView must accept a
        // null PromoteUserInfo.
        iTeamView.onTeamView(3,promoteUser);
    }

    @Override
    public void onCodeFailure(String faiMessage) {
        super.onCodeFailure(faiMessage);
        iTeamView.onTeamViewFail(3, faiMessage);
    }

    @Override
    public String apiUrl() {
        return "user/listDirectUserService";
    }


}
