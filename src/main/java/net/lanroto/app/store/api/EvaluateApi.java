package net.lanroto.app.store.api;

import com.android.http.BaseEntity;
import com.pellatra.core.common.page.request.EvaluatePageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import net.lanroto.app.store.bean.GoodsComments;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformComment;
import net.lanroto.app.store.bean.OrderformItem;
import net.lanroto.app.store.bean.OrderformStoreComment;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 评价管理 */
public interface EvaluateApi {

  // 保存商品评价信息
  @POST("orderformcomment/saveGoodsComment")
  Observable<BaseEntity<String>> addGoodsEvaluate(@Body OrderformComment comment);

  // 保存门店评价信息
  @POST("orderformcomment/saveStoreComment")
  Observable<BaseEntity<String>> addStoreEvaluate(@Body OrderformStoreComment comment);

  // 评价管理-待评价订单信息
  @POST("orderformcomment/unvaluedGoods")
  Observable<BaseEntity<BasePageV2<OrderformItem>>> beEvaluateList(
      @Body PageRequestV2 pageRequest);

  // 已评价的商品列表
  @POST("orderformcomment/goodsCommentList")
  Observable<BaseEntity<BasePageV2<GoodsComments>>> goodsEvaluateList(
      @Body EvaluatePageRequest pageRequest);

  // 待服务评价的订单信息
  @POST("orderformcomment/unvaluedOrder")
  Observable<BaseEntity<BasePageV2<Orderform>>> serviceEvaluateList(
      @Body PageRequestV2 pageRequest);
}
