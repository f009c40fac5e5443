package company.business.api.oto.api;

import com.android.http.BaseEntity;

import company.business.api.oto.bean.CartCount;
import company.business.api.oto.bean.O2OShopCart;
import company.business.api.oto.bean.O2OShopCartResponse;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * O2O购物车接口
 */
public interface O2OShoppingCartApi {
    // 加入购物车
    @POST("o2ogoodscart/save")
    Observable<BaseEntity<O2OShopCart>> addCart(@Body GlobalReq req);

    // 修改购物车商品数量
    @POST("o2ogoodscart/update")
    Observable<BaseEntity<String>> updateCart(@Body GlobalReq req);

    // 购物车列表
    @POST("o2ogoodscart/list")
    Observable<BaseEntity<List<O2OShopCartResponse>>> shoppingCartList(@Body GlobalReq req);

    // 购物车商品数量
    @POST("o2ogoodscart/goodsCount")
    Observable<BaseEntity<CartCount>> getCartGoodsCount(@Body GlobalReq req);

    // 批量删除购物车商品, ids以逗号分隔
    @GET("o2ogoodscart/batchDelete/{ids}")
    Observable<BaseEntity<String>> deleteCartList(@Path("ids") String ids);
}
