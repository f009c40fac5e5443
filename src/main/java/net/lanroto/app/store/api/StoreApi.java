package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

import java.util.List;

import company.business.api.store.bean.Bill;
import company.business.api.store.bean.BillRequest;
import net.lanroto.app.store.bean.CustomerService;
import net.lanroto.app.store.bean.StoreOutPayConfig;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 商家接口
 */
public interface StoreApi {

  // 获取客服
  @GET("mallstore/storeServiceList/{storeId}") Observable<BaseEntity<List<CustomerService>>>
  getStoreCustomerService(@Path("storeId") String storeId);

  // 查询已添加的收款二维码
  @GET("sellerstore/cashPayUrl") Observable<BaseEntity<String>> storePayQrInfo();

  //查询门店默认账单
  @POST("sellerstore/defaultSubStoreBillNew")
  Observable<BaseEntity<Bill>> defaultSubStoreBillNew(@Body BillRequest request);
  //查询门店默认账单
  @POST("sellerstore/defaultSubStoreBill")
  Observable<BaseEntity<Bill>> defaultSubStoreBill(@Body BillRequest request);

  //查询门店默认账单
  @POST("sellerstore/defaultBillNew")
  Observable<BaseEntity<Bill>> defaultStoreBillNew(@Body BillRequest request);
  //查询门店默认账单
  @POST("sellerstore/defaultBill")
  Observable<BaseEntity<Bill>> defaultStoreBill(@Body BillRequest request);

  //查询门店账单
  @POST("sellerstore/queryBillByLeading")
  Observable<BaseEntity<Bill>> subStoreBill(@Body BillRequest request);

  //查询门店账单
  @POST("sellerstore/queryBill")
  Observable<BaseEntity<Bill>> storeBill(@Body BillRequest request);

  //获取门店外部支付配置
  @GET("sellerstoreoutpayconfig/configInfo")
  Observable<BaseEntity<StoreOutPayConfig>> storeOutPayConfigInfo();

  //更新门店外部支付配置
  @POST("sellerstoreoutpayconfig/updateConfig")
  Observable<BaseEntity<String>> updateStoreOutPayConfig(@Body StoreOutPayConfig request);

  //根据编码查询门店信息
  @GET("sellerstore/storeNameByCode/{code}")
  Observable<BaseEntity<StoreInfo>> storeInfoByCode(@Path("code")String code);
}
