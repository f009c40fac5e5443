/*
 * Loads a page of favorited goods for a PageRequestV2 and hands only the item list to an
 * IGoodsFavoriteView; any other BasePageV2 fields are not passed on. Failures go straight to
 * onGoodsFavoriteListErr without calling the base class's onCodeFailure.
 */
package company.business.api.spellpurchase.mall.favorite;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.FavoriteApi;
import company.business.api.spellpurchase.mall.bean.GoodsCollectList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

public class GoodsFavoriteListPresenter extends RetrofitBaseP<FavoriteApi, PageRequestV2, BasePageV2<GoodsCollectList>> {

    public IGoodsFavoriteView iGoodsFavoriteView;

    public GoodsFavoriteListPresenter(IGoodsFavoriteView iGoodsFavoriteView) {
        super(iGoodsFavoriteView);
        this.iGoodsFavoriteView = iGoodsFavoriteView;
    }

    @Override
    public Class<FavoriteApi> apiService() {
        return FavoriteApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GoodsCollectList>>> requestApi(@NonNull FavoriteApi service, PageRequestV2 request) {
        return service.queryGoodsFavorite(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<GoodsCollectList> result, String msg) {
        // A null page becomes a new BasePageV2 so getList can be called without a
        // NullPointerException; whether that yields null or an empty list depends on BasePageV2.
        result = result == null ? new BasePageV2<>() : result;
        iGoodsFavoriteView.onGoodsFavoriteList(result.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iGoodsFavoriteView.onGoodsFavoriteListErr(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "goods/goodsCollectList";
    }

    /**
     * Extends RetrofitBaseV so the same view object can be passed to super in the constructor as
     * well as kept in the typed field.
     */
    public interface IGoodsFavoriteView extends RetrofitBaseV {
        void onGoodsFavoriteList(List<GoodsCollectList> list);

        void onGoodsFavoriteListErr(String errMsg);
    }
}
