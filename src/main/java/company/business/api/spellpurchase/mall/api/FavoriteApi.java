package company.business.api.spellpurchase.mall.api;

import com.android.http.BaseEntity;

import company.business.api.spellpurchase.mall.bean.GoodsCollectList;
import company.business.api.spellpurchase.mall.bean.SellerStoreList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 收藏接口
 */
public interface FavoriteApi {
    // 收藏/取消收藏商品
    @GET("goods/goodsCollect/{goodsId}")
    Observable<BaseEntity<String>> goodsFavoriteChange(@Path("goodsId") Long goodsId);

    // 收藏/取消收藏店铺
    @GET("mallstore/storecollect/{storeId}")
    Observable<BaseEntity<String>> storeFavoriteChange(@Path("storeId") String storeId);

    // GoodsFavoriteListPresenter
    @POST("goods/goodsCollectList")
    Observable<BaseEntity<BasePageV2<GoodsCollectList>>> queryGoodsFavorite(@Body PageRequestV2 request);

    // StoreFavoriteListPresenter
    @POST("mallstore/storecollectlist")
    Observable<BaseEntity<BasePageV2<SellerStoreList>>> queryStoreFavorite(@Body PageRequestV2 request);
}
