package company.business.api.spellpurchase.mall.api;

import com.android.http.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 收藏接口
 */
public interface FavoriteApi {
    // 收藏/取消收藏商品
    @GET("goods/goodsCollect/{goodsId}")
    Observable<BaseEntity<String>> goodsFavoriteChange(@Path("goodsId") Long goodsId);
}
