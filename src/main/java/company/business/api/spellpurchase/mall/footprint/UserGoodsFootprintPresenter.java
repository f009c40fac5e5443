/*
 * Loads a page of the user's goods browsing footprint and hands its list to a view. The presenter
 * plugs into RetrofitBaseP by supplying the Retrofit service class, a path string and the call
 * that sends the paging request. The success and failure callbacks both report to the
 * IGoodsFootprintView held in a public field.
 */
package company.business.api.spellpurchase.mall.footprint;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallGoodsApi;
import company.business.api.spellpurchase.mall.bean.GoodsFootprint;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class UserGoodsFootprintPresenter extends RetrofitBaseP<SpellPurchaseMallGoodsApi, GlobalPageReqV2, BasePageV2<GoodsFootprint>> {

	public IGoodsFootprintView iStoreFootprintView;

	public UserGoodsFootprintPresenter(IGoodsFootprintView iStoreFootprintView) {
		super(iStoreFootprintView);
		this.iStoreFootprintView = iStoreFootprintView;
	}

	@Override
	public Observable<BaseEntity<BasePageV2<GoodsFootprint>>> requestApi(@NonNull SpellPurchaseMallGoodsApi api, GlobalPageReqV2 rootRequest) {
		return api.userGoodsFootprint(rootRequest);
	}

	@Override
	public void onCodeSuccess(String apiUrl, BasePageV2<GoodsFootprint> entity, String msg) {
		// A null body is swapped for an empty BasePageV2 so getList can be called without a null
		// check. The view still receives whatever getList returns for an empty page, so it should
		// accept that.
		BasePageV2<GoodsFootprint> goodsFootprint = entity == null ? new BasePageV2<>() : entity;
		iStoreFootprintView.onGoodsFootprint(goodsFootprint.getList());
	}

	@Override
	public void onCodeFailure(String msg) {
		// The base class's failure handling runs first, and only then does the view get the
		// message through its own failure hook.
		super.onCodeFailure(msg);
		iStoreFootprintView.onGoodsFootprintFail(msg);
	}

	@Override
	public String apiUrl() {
		return "goods/goodsbrowsehistory";
	}

	@Override
	public Class<SpellPurchaseMallGoodsApi> apiService() {
		return SpellPurchaseMallGoodsApi.class;
	}
}
