/*
 * Loads a page of gold medal team leader earnings log entries and passes the entries to a view. A
 * PageRequestV2 is forwarded to the API unchanged. The page body is reduced to its list before it
 * reaches IGoldMedalTeamLeaderLogView. That nested interface has separate success and failure
 * callbacks.
 */
package company.business.api.spellpurchase.mall.gold.leader;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.GoldMedalTeamLeaderApi;
import company.business.api.spellpurchase.mall.bean.GoldMedalTeamLeaderLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 金牌组长收益流水
 */
public class GoldMedalTeamLeaderLogPresenter extends RetrofitBaseP<GoldMedalTeamLeaderApi, PageRequestV2, BasePageV2<GoldMedalTeamLeaderLog>> {

	public IGoldMedalTeamLeaderLogView iGoldMedalTeamLeaderLogView;

	public GoldMedalTeamLeaderLogPresenter(IGoldMedalTeamLeaderLogView iGoldMedalTeamLeaderLogView) {
		super(iGoldMedalTeamLeaderLogView);
		this.iGoldMedalTeamLeaderLogView = iGoldMedalTeamLeaderLogView;
	}

	@Override
	public Observable<BaseEntity<BasePageV2<GoldMedalTeamLeaderLog>>> requestApi(@NonNull GoldMedalTeamLeaderApi api, PageRequestV2 rootRequest) {
		return api.goldMedalTeamLeaderLog(rootRequest);
	}

	@Override
	public void onCodeSuccess(String apiUrl, BasePageV2<GoldMedalTeamLeaderLog> entity, String msg) {
		// A null page is replaced by an empty BasePageV2 so getList is safe to call. The local is
		// named goldMedalTeamLeader even though it holds a page of log entries.
		BasePageV2<GoldMedalTeamLeaderLog> goldMedalTeamLeader = entity == null ? new BasePageV2<>() : entity;
		iGoldMedalTeamLeaderLogView.onGoldMedalTeamLeaderLog(goldMedalTeamLeader.getList());
	}

	@Override
	public void onCodeFailure(String msg) {
		// super.onCodeFailure is not called, so RetrofitBaseP's own failure handling is skipped
		// here. The message goes to the view alone.
		iGoldMedalTeamLeaderLogView.onGoldMedalTeamLeaderLogFail(msg);
	}

	@Override
	public String apiUrl() {
		return "groupuserinfo/getGoldCaptainProfitLogPage";
	}

	@Override
	public Class<GoldMedalTeamLeaderApi> apiService() {
		return GoldMedalTeamLeaderApi.class;
	}

	/**
	 * The view contract has one callback for the list of log entries and one for the failure
	 * message.
	 */
	public interface IGoldMedalTeamLeaderLogView extends RetrofitBaseV {

		void onGoldMedalTeamLeaderLog(List<GoldMedalTeamLeaderLog> entity);

		void onGoldMedalTeamLeaderLogFail(String msg);

	}
}
