/*
 * Requests a goods page through GoodsApi.goodsListNotFloor with a plain paging request, passing
 * results and errors to the same IGoodsListView callbacks as the other goods list presenters.
 */
package net.lanroto.app.store.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.PageRequestV2;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GoodsApi;

/**
 * 搜索商品
 */
public class GoodsListNotFloorPresenter extends RetrofitBaseP<GoodsApi, PageRequestV2, BasePageV2<Goods>> {

    public IGoodsListView iGoodsListView;

    public GoodsListNotFloorPresenter(IGoodsListView view) {
        super(view);
        this.iGoodsListView = view;
    }

    @Override
    public Class<GoodsApi> apiService() {
        return GoodsApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<Goods>>> requestApi(@NonNull GoodsApi api, PageRequestV2 request) {
        return api.goodsListNotFloor(request);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<Goods> page, String msg) {
        // An empty page stands in for null, so the view can read it without a check.
        iGoodsListView.onGoodsList(page == null ? new BasePageV2<>() : page);
    }

    @Override
    public void onCodeFailure(String msg) {
        iGoodsListView.onGoodsListErr(msg);
    }

    @Override
    public String apiUrl() {
        // Unlike the two goods/list presenters, this one uses the querygoodslist path.
        return "goods/querygoodslist";
    }
}
