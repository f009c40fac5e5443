/*
 * Requests directly referred users from TeamApi.directUser with a TeamPageRequest body and reports
 * the PromoteUserInfo result to an ITeamView. The teamType given at construction is passed back on
 * every success and failure callback, so one view can run several of these presenters and tell
 * their results apart. The result is forwarded as is, null included.
 */
package company.business.api.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.team.bean.PromoteUserInfo;
import company.business.base.bean.TeamPageRequest;

import io.reactivex.Observable;

public class TeamPresenter extends RetrofitBaseP<TeamApi, TeamPageRequest, PromoteUserInfo> {

    public TeamPresenter(int teamType, ITeamView iTeamView) {
        super(iTeamView);
        this.teamType = teamType;
        this.iTeamView = iTeamView;
    }

    @Override
    public Class<TeamApi> apiService() {
        return TeamApi.class;
    }

    @Override
    public Observable<BaseEntity<PromoteUserInfo>> requestApi(@NonNull TeamApi teamApi, TeamPageRequest body) {
        return teamApi.directUser(body);
    }

    public ITeamView iTeamView;

    /**
     * This field is public and is read when a callback fires, not when the request is sent.
     * Changing it while a request is in flight changes the tag on that request's result.
     */
    public int teamType;

    @Override
    public void onCodeSuccess(String apiUrl, PromoteUserInfo promoteUser, String msg) {
        iTeamView.onTeamView(teamType,promoteUser);
    }

    @Override
    public void onCodeFailure(String faiMessage) {
        super.onCodeFailure(faiMessage);
        iTeamView.onTeamViewFail(teamType, faiMessage);
    }

    @Override
    public String apiUrl() {
        return "user/listDirectUser";
    }


}
