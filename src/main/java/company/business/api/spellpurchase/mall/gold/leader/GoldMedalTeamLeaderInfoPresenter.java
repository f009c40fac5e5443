/*
 * Fetches the gold medal team leader's information and hands it to a view. GoldMedalTeamLeaderApi
 * is the service, and the request type is String, but that value is never sent. The result reaches
 * the view through the nested IGoldMedalTeamLeaderInfoView. There is no onCodeFailure override, so
 * failures are handled only by RetrofitBaseP.
 */
package company.business.api.spellpurchase.mall.gold.leader;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.GoldMedalTeamLeaderApi;
import company.business.api.spellpurchase.mall.bean.GoldMedalTeamLeader;

import io.reactivex.Observable;

/**
 * @Description 金牌组长
 */
public class GoldMedalTeamLeaderInfoPresenter extends RetrofitBaseP<GoldMedalTeamLeaderApi, String, GoldMedalTeamLeader> {

	public IGoldMedalTeamLeaderInfoView iGoldMedalTeamLeaderInfoView;

	public GoldMedalTeamLeaderInfoPresenter(IGoldMedalTeamLeaderInfoView iGoldMedalTeamLeaderInfoView) {
		super(iGoldMedalTeamLeaderInfoView);
		this.iGoldMedalTeamLeaderInfoView = iGoldMedalTeamLeaderInfoView;
	}

	@Override
	public Observable<BaseEntity<GoldMedalTeamLeader>> requestApi(@NonNull GoldMedalTeamLeaderApi api, String rootRequest) {
		// The rootRequest argument is ignored because the call takes no parameters.
		return api.goldMedalTeamLeaderInfo();
	}

	@Override
	public void onCodeSuccess(String apiUrl, GoldMedalTeamLeader entity, String msg) {
		// A null body becomes a default GoldMedalTeamLeader, so the view is never handed null.
		GoldMedalTeamLeader goldMedalTeamLeader = entity == null ? new GoldMedalTeamLeader() : entity;
		iGoldMedalTeamLeaderInfoView.onGoldMedalTeamLeaderInfo(goldMedalTeamLeader);
	}

	@Override
	public String apiUrl() {
		return "groupuserinfo/goldCaptainInfo";
	}

	@Override
	public Class<GoldMedalTeamLeaderApi> apiService() {
		return GoldMedalTeamLeaderApi.class;
	}

	/**
	 * The view contract has only a success callback; failures are left to the RetrofitBaseV side.
	 */
	public interface IGoldMedalTeamLeaderInfoView extends RetrofitBaseV {

		void onGoldMedalTeamLeaderInfo(GoldMedalTeamLeader entity);

	}
}
