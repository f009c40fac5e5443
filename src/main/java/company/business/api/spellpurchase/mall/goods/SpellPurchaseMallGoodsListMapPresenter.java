/*
 * Requests a page of mall goods using a free-form map of query values, then forwards the raw page
 * to an ISpellPurchaseMallGoodsListView. It targets the same "goods/list" path as
 * SpellPurchaseMallGoodsListPresenter. This class passes no tag, so callers that share the view
 * cannot tell results apart.
 */
package company.business.api.spellpurchase.mall.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallGoodsApi;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.SpellPurchaseMallGoods;

import io.reactivex.Observable;

import java.util.Map;

public class SpellPurchaseMallGoodsListMapPresenter extends RetrofitBaseP<SpellPurchaseMallGoodsApi, Map<String, Object>, BasePageV2<SpellPurchaseMallGoods>> {
	public ISpellPurchaseMallGoodsListView iGoodsListView;

	public SpellPurchaseMallGoodsListMapPresenter(ISpellPurchaseMallGoodsListView iGoodsListView) {
		super(iGoodsListView);
		this.iGoodsListView = iGoodsListView;
	}

	@Override
	public Observable<BaseEntity<BasePageV2<SpellPurchaseMallGoods>>> requestApi(@NonNull SpellPurchaseMallGoodsApi api, Map<String, Object> rootRequest) {
		// The map is handed to the API as built by the caller, so its keys and values must match
		// what goodsList expects.
		return api.goodsList(rootRequest);

	}

	@Override
	public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallGoods> entity, String msg) {
		// The tag argument is always null here. The entity is not null-guarded, so the view can
		// receive a null page.
		iGoodsListView.onGoodsList(null, entity);
	}

	@Override
	public void onCodeFailure(String msg) {
		// The null tag matches the success path. super.onCodeFailure is not called.
		iGoodsListView.onGoodsListErr(null, msg);
	}

	@Override
	public String apiUrl() {
		return "goods/list";
	}

	@Override
	public Class<SpellPurchaseMallGoodsApi> apiService() {
		return SpellPurchaseMallGoodsApi.class;
	}


}
