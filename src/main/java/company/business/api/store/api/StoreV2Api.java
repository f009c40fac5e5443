package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.bean.StoreCollection;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 门店接口(V2)
 */
public interface StoreV2Api {

    // 指定门店信息
    @GET("sellerstore/info/{storeId}")
    Observable<BaseEntity<StoreInfo>> getStoreInfo(@Path("storeId") String storeId);

    // 线下门店信息
    @GET("sellerstore/getStoreOtherInfo")
    Observable<BaseEntity<StoreInfo>> getOfflineStoreInfo(@Query("storeId") String storeId);

    // 门店列表
    @POST("sellerstore/list")
    Observable<BaseEntity<BasePageV2<StoreInfo>>> storeList(@Body StorePageRequestV2 request);

    // 门店类目查询
    @GET("sellerstoreclass/list")
    Observable<BaseEntity<List<SellerStoreClass>>> storeCategory();

    // 门店收藏切换
    @POST("sellerstorecollect/save")
    Observable<BaseEntity<String>> changeStoreCollection(@Body GlobalReq req);

    // 收藏的门店列表
    @POST("sellerstorecollect/list")
    Observable<BaseEntity<BasePageV2<StoreCollection>>> storeCollectionList(@Body GlobalPageReqV2 req);
}
