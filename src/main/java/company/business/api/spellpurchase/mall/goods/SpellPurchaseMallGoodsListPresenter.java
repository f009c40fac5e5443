/*
 * Requests a page of mall goods with a typed page request and forwards the result to an
 * ISpellPurchaseMallGoodsListView. An optional tag is stored at construction and returned with
 * every success and failure. This lets one view drive several presenters and tell which request a
 * callback belongs to.
 */
package company.business.api.spellpurchase.mall.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallGoodsApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallGoodsPageRequest;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.SpellPurchaseMallGoods;

import io.reactivex.Observable;

public class SpellPurchaseMallGoodsListPresenter extends RetrofitBaseP<SpellPurchaseMallGoodsApi, SpellPurchaseMallGoodsPageRequest, BasePageV2<SpellPurchaseMallGoods>> {
	public ISpellPurchaseMallGoodsListView iGoodsListView;
	/**
	 * The tag is set once in the constructor and echoed back unchanged in both callbacks. It may
	 * be null.
	 */
	public String tag;


	public SpellPurchaseMallGoodsListPresenter(ISpellPurchaseMallGoodsListView iGoodsListView) {
		// This constructor delegates with a null tag, so callbacks carry no tag.
		this(iGoodsListView, null);
	}


	public SpellPurchaseMallGoodsListPresenter(ISpellPurchaseMallGoodsListView iGoodsListView, String tag) {
		super(iGoodsListView);
		this.iGoodsListView = iGoodsListView;
		this.tag = tag;
	}

	@Override
	public Observable<BaseEntity<BasePageV2<SpellPurchaseMallGoods>>> requestApi(@NonNull SpellPurchaseMallGoodsApi api, SpellPurchaseMallGoodsPageRequest rootRequest) {
		return api.goodsList(rootRequest);
	}

	@Override
	public void onCodeSuccess(String apiUrl, BasePageV2<SpellPurchaseMallGoods> entity, String msg) {
		// A null page is replaced by an empty BasePageV2, so the view always receives a non-null
		// page object.
		BasePageV2<SpellPurchaseMallGoods> p = entity == null ? new BasePageV2<>() : entity;
		iGoodsListView.onGoodsList(tag, p);
	}

	@Override
	public void onCodeFailure(String msg) {
		// super.onCodeFailure is not called; the view receives the tag and message directly.
		iGoodsListView.onGoodsListErr(tag, msg);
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
