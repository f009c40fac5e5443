package net.lanroto.app.store.api;

import com.android.http.BaseEntity;
import com.pellatra.core.common.page.request.GoodsPageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.Goods;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 商品接口
 */
public interface GoodsApi {

  // 商品列表
  @POST("goods/list") Observable<BaseEntity<BasePageV2<Goods>>> goodsList(
      @Body Map<String, Object> date);

  // 商品列表
  @POST("goods/list") Observable<BaseEntity<BasePageV2<Goods>>> goodsList(
      @Body GoodsPageRequest pageRequest);

  // 搜索商品
  @POST("goods/querygoodslist") Observable<BaseEntity<BasePageV2<Goods>>> goodsListNotFloor(
      @Body PageRequestV2 pageRequest);

  // 商品详情
  @GET("goods/info/{id}") Observable<BaseEntity<Goods>> getGoodsDetail(@Path("id") String id);

  // 发布商品
  @POST("goods/save") Observable<BaseEntity<String>> releaseGoods(@Body Goods goods);

  // 修改商品
  @POST("goods/update") Observable<BaseEntity<String>> updateGoods(@Body Goods goods);
}
