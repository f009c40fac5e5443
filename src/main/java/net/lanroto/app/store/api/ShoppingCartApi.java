package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.bean.GoodsCart;
import net.lanroto.app.store.bean.ex.GoodsCartShow;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 购物车接口
 */
public interface ShoppingCartApi {

  // 购物车列表
  @GET("goodscart/list") Observable<BaseEntity<List<GoodsCartShow>>> shoppingCartList();

  // 添加到商品到购物车
  @POST("goodscart/save") Observable<BaseEntity<String>> addCart(@Body GoodsCart goodsCart);

  // 更新购物车商品信息
  @POST("goodscart/update") Observable<BaseEntity<String>> updateCart(@Body GoodsCart goodsCart);

  // 删除购物车商品
  @GET("goodscart/delete/{ids}") Observable<BaseEntity<String>> deleteCartList(
      @Path("ids") String ids);

  //获取购物车商品个数
  @GET("goodscart/goodsCount") Observable<BaseEntity<Integer>> getCartGoodsCount();
}
