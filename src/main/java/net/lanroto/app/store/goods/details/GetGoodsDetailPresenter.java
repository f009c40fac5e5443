/*
 * Fetches one goods record from the "goods/info" endpoint and passes the outcome to a view
 * callback. The base presenter is given the Retrofit service type and the Observable to run, and
 * reports back through onCodeSuccess or onCodeFailure, which forward straight to IGoodsDetailView.
 */
package net.lanroto.app.store.goods.details;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.Goods;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GoodsApi;

public class GetGoodsDetailPresenter extends RetrofitBaseP<GoodsApi, String, Goods> {

    /**
     * Kept as its own typed field so the callbacks can call the detail-specific view methods
     * without a cast.
     */
    public IGoodsDetailView iGoodsDetailView;

    public GetGoodsDetailPresenter(IGoodsDetailView iGoodsDetailView) {
        super(iGoodsDetailView);
        this.iGoodsDetailView = iGoodsDetailView;
    }

    @Override
    public Class<GoodsApi> apiService() {
        return GoodsApi.class;
    }

    @Override
    public Observable<BaseEntity<Goods>> requestApi(GoodsApi goodsApi, String params) {
        return goodsApi.getGoodsDetail(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Goods entity, String msg) {
        iGoodsDetailView.onGoodsDetail(entity);
    }

    @Override
    public void onCodeFailure(String msg) {
        iGoodsDetailView.onGoodsDetailErr(msg);
    }

    @Override
    public String apiUrl() {
        return "goods/info";
    }

    public interface IGoodsDetailView extends RetrofitBaseV {

        void onGoodsDetail(Goods goods);

        void onGoodsDetailErr(String error);

    }
}
