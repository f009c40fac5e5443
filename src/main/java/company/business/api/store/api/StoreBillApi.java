/*
 * Declares the Retrofit bill endpoints for the own store and for subordinate stores. Their
 * default, detailed and alternate query variants all post a BillRequest and decode a Bill inside a
 * BaseEntity, and a separate export call downloads the raw response body.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface StoreBillApi {

    /** *************************账单信息**************************** **/
    // 本店账单信息
    @POST("sellerstore/queryBill")
    public Observable<BaseEntity<Bill>> storeBill(@Body BillRequest req);

    // 本店账单信息
    @POST("sellerstore/queryBill2")
    public Observable<BaseEntity<Bill>> storeBill2(@Body BillRequest req);

    // 本店默认账单（首页）
    @POST("sellerstore/defaultBill")
    public Observable<BaseEntity<Bill>> defaultStoreBill(@Body BillRequest req);

    // 详情账单
    @POST("sellerstore/defaultBillNew")
    public Observable<BaseEntity<Bill>> defaultStoreBillNew(@Body BillRequest req);

    // 下级账单
    @POST("sellerstore/queryBillByLeading")
    public Observable<BaseEntity<Bill>> subStoreBill(@Body BillRequest req);

    // 下级账单
    @POST("sellerstore/queryBillByLeading2")
    public Observable<BaseEntity<Bill>> subStoreBill2(@Body BillRequest req);

    // 默认下级账单（首页）
    @POST("sellerstore/defaultSubStoreBill")
    public Observable<BaseEntity<Bill>> defaultSubStoreBill(@Body BillRequest req);

    // 详情下级账单
    @POST("sellerstore/defaultSubStoreBillNew")
    public Observable<BaseEntity<Bill>> defaultSubStoreBillNew(@Body BillRequest req);

    /** *************************账单导出**************************** **/
    // 导出账单
    @Streaming
    @FormUrlEncoded
    @POST
    public Observable<ResponseBody> exportStoreBill(@Url String url, @FieldMap Map<String, Object> params);
}
