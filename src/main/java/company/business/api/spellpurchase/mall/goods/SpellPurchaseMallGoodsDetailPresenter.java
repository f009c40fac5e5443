/*
 * Fetches one mall goods detail by its ID string and passes it to an IGoodsDetailView. The success
 * and failure callbacks both forward directly to the view.
 */
package company.business.api.spellpurchase.mall.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallGoodsApi;
import company.business.base.bean.SpellPurchaseMallGoods;

import io.reactivex.Observable;

public class SpellPurchaseMallGoodsDetailPresenter extends RetrofitBaseP<SpellPurchaseMallGoodsApi, String, SpellPurchaseMallGoods> {

	public IGoodsDetailView iGoodsDetailView;


	public SpellPurchaseMallGoodsDetailPresenter(IGoodsDetailView iGoodsDetailView) {
		super(iGoodsDetailView);
		this.iGoodsDetailView = iGoodsDetailView;

	}

	@Override
	public Observable<BaseEntity<SpellPurchaseMallGoods>> requestApi(@NonNull SpellPurchaseMallGoodsApi api, String goodsId) {
		return api.getGoodsDetail(goodsId);
	}

	@Override
	public void onCodeSuccess(String apiUrl, SpellPurchaseMallGoods entity, String msg) {
		// Unlike the other presenters, this one does no null guard, so the view may receive a null
		// entity.
		iGoodsDetailView.onGoodsDetail(entity);
	}

	@Override
	public void onCodeFailure(String msg) {
		// super.onCodeFailure is not called, so the view alone handles the message.
		iGoodsDetailView.onGoodsDetailErr(msg);
	}

	@Override
	public String apiUrl() {
		return "goods/info";
	}


	@Override
	public Class<SpellPurchaseMallGoodsApi> apiService() {
		return SpellPurchaseMallGoodsApi.class;
	}
}
