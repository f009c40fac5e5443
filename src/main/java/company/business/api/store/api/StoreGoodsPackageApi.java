/*
 * Declares thirteen HTTP calls under the sharepackage/ path as a Retrofit interface, and Retrofit
 * builds the implementation, resolving each relative path against its base URL. For calls with
 * @Body, the converter Retrofit was built with turns that object into the request body. Every call
 * returns an RxJava Observable of BaseEntity wrapping the payload type. Four of the list calls
 * share GlobalPageReqV2 and a BasePageV2 of StoreProductPackageUser and differ only in path, so
 * the endpoint alone decides which set of records comes back.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.StoreProductPackage;
import company.business.base.bean.StoreProductPackageCategory;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 门店套餐(共享套餐)接口
 */
public interface StoreGoodsPackageApi {

    @POST("sharepackage/list")
    Observable<BaseEntity<BasePageV2<StoreProductPackage>>> publishProductPackageList(@Body GlobalPageReqV2 req);

    @POST("sharepackage/listByNearly")
    Observable<BaseEntity<BasePageV2<StoreProductPackage>>> nearProductPackageList(@Body GlobalPageReqV2 req);

    @POST("sharepackage/publishSharePackage")
    Observable<BaseEntity<String>> publishStoreGoodsPackage(@Body StoreProductPackage storeProductPackage);

    @POST("sharepackage/updateSharePackageStatus")
    Observable<BaseEntity<String>> updateStoreGoodsPackageState(@Body StoreProductPackage storeProductPackage);

    /**
     * The id is substituted into {id} in the path. Retrofit rejects a null path value with an
     * IllegalArgumentException when the call is made, so callers must pass a non-null id.
     */
    @GET("sharepackage/info/{id}")
    Observable<BaseEntity<StoreProductPackage>> productPackageDetail(@Path("id") Long id);

    /**
     * A GET with no arguments whose list comes back whole, not paged like the POST list calls.
     */
    @GET("sharepackage/listSharePackageClass")
    Observable<BaseEntity<List<StoreProductPackageCategory>>> storeGoodsPackageCategory();

    @POST("sharepackage/pushSharePackage")
    Observable<BaseEntity<String>> productPackageShare(@Body GlobalReq req);

    @POST("sharepackage/drawSharePackage")
    Observable<BaseEntity<PayOrderInfo>> productPackagePayOrder(@Body ToPayOrderForm toPayOrderForm);

    @POST("sharepackage/listDrawFromStoreSharePackage")
    Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> releaseProductPackagePurchasedList(@Body GlobalPageReqV2 req);

    @POST("sharepackage/listDrawFromPushSharePackage")
    Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> shareStorePackagePurchasedList(@Body GlobalPageReqV2 req);

    @POST("sharepackage/listDrawSharePackage")
    Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> userBuyStoreGoodsPackageRecords(@Body GlobalPageReqV2 req);

    @POST("sharepackage/listPushSharePackage")
    Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> userShareStoreGoodsPackageRecords(@Body GlobalPageReqV2 req);

    @POST("sharepackage/sharePackagePay")
    Observable<BaseEntity<StoreProductPackageUser>> storeWriteOffPackage(@Body GlobalReq req);
}
