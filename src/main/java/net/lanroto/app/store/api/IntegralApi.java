package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.IntegralPayStoreInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * 积分收款二维码
 */
public interface IntegralApi {

  // 查询已添加的收款二维码
  @GET("orderformintegralpay/storeCode") Observable<BaseEntity<IntegralPayStoreInfo>> storeIntegralPayQrInfo();

}
