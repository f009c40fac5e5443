/*
 * Callbacks for a team-member request: success gives the promoted-user counts and failure a
 * message, each tagged with its teamType.
 */
package company.business.api.team;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.team.bean.PromoteUserInfo;

/**
 * 团队成员; teamType 区分请求的团队类型
 */
public interface ITeamView extends RetrofitBaseV {

    void onTeamView(int teamType, PromoteUserInfo promoteUserInfo);

    void onTeamViewFail(int teamType, String msg);
}
