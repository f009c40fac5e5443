/*
 * Follows the same flow as TeamPresenter but calls TeamApi.directUserV2 with a TeamPageRequestV2
 * body. The constructor's teamType tags every onTeamView and onTeamViewFail call, and the
 * PromoteUserInfo result is forwarded without a null check. apiUrl returns the same path as
 * TeamPresenter, so code that keys on that path sees the two as one.
 */
package company.business.api.team;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.team.bean.PromoteUserInfo;
import company.business.base.bean.TeamPageRequestV2;

import io.reactivex.Observable;

public class TeamV2Presenter extends RetrofitBaseP<TeamApi, TeamPageRequestV2, PromoteUserInfo> {

    public TeamV2Presenter(int teamType, ITeamView iTeamView) {
        super(iTeamView);
        this.teamType = teamType;
        this.iTeamView = iTeamView;
    }

    @Override
    public Class<TeamApi> apiService() {
        return TeamApi.class;
    }

    @Override
    public Observable<BaseEntity<PromoteUserInfo>> requestApi(@NonNull TeamApi teamApi, TeamPageRequestV2 body) {
        return teamApi.directUserV2(body);
    }

    public ITeamView iTeamView;

    /**
     * The tag is public and mutable, and it is read at callback time, so reassigning it also
     * re-tags replies to requests that are still pending.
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
