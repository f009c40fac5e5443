/*
 * Retrofit endpoints for withdrawal: applyCash posts one OrderformCash and gets a String back.
 * cashLog pages through past requests and reuses OrderformCash as the record type.
 */
package company.business.api.cash.api;

import com.android.http.BaseEntity;

import company.business.api.cash.bean.OrderformCash;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 提现
 */
public interface CashApi {

    @POST("orderformcash/apply")
    Observable<BaseEntity<String>> applyCash(@Body OrderformCash orderformCash);

    @POST("orderformcash/list")
    Observable<BaseEntity<BasePageV2<OrderformCash>>> cashLog(@Body PageRequestV2 request);
}
