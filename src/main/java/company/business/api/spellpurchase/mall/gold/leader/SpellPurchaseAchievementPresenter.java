/*
 * Fetches a spell-purchase achievement summary for the gold medal team leader API and shows it in
 * a view. A GlobalReq is sent as the request. The single result reaches
 * ISpellPurchaseAchievementView. Failures are not overridden, so they fall to RetrofitBaseP's
 * handling.
 */
package company.business.api.spellpurchase.mall.gold.leader;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.GoldMedalTeamLeaderApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseAchievement;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * @Description 我的业绩
 */
public class SpellPurchaseAchievementPresenter extends RetrofitBaseP<GoldMedalTeamLeaderApi, GlobalReq, SpellPurchaseAchievement> {

	public ISpellPurchaseAchievementView iSpellPurchaseAchievementView;

	public SpellPurchaseAchievementPresenter(ISpellPurchaseAchievementView iSpellPurchaseAchievementView) {
		super(iSpellPurchaseAchievementView);
		this.iSpellPurchaseAchievementView = iSpellPurchaseAchievementView;
	}

	@Override
	public Observable<BaseEntity<SpellPurchaseAchievement>> requestApi(@NonNull GoldMedalTeamLeaderApi api, GlobalReq rootRequest) {
		// The GlobalReq is passed straight through, so any fields the server needs must already be
		// set by the caller.
		return api.spellPurchaseAchievement(rootRequest);
	}

	@Override
	public void onCodeSuccess(String apiUrl, SpellPurchaseAchievement entity, String msg) {
		// A null body becomes a default SpellPurchaseAchievement, so the view never gets null.
		SpellPurchaseAchievement spellPurchaseAchievement = entity == null ? new SpellPurchaseAchievement() : entity;
		iSpellPurchaseAchievementView.onSpellPurchaseAchievement(spellPurchaseAchievement);
	}

	@Override
	public String apiUrl() {
		return "groupuserinfo/getAreaGoldCaptainAmount";
	}

	@Override
	public Class<GoldMedalTeamLeaderApi> apiService() {
		return GoldMedalTeamLeaderApi.class;
	}

	/**
	 * The view contract offers only a success callback, so any failure feedback depends on
	 * RetrofitBaseV.
	 */
	public interface ISpellPurchaseAchievementView extends RetrofitBaseV {

		void onSpellPurchaseAchievement(SpellPurchaseAchievement entity);

	}
}
