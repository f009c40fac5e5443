/*
 * Retrofit service with two calls: a GET for the top-level bank list, and a POST that sends a
 * BankRequest body and returns a list for it. Both wrap a List of BankList in BaseEntity inside an
 * RxJava Observable.
 */
package company.business.api.bankcard.api;

import com.android.http.BaseEntity;

import company.business.api.bankcard.bean.BankList;
import company.business.api.bankcard.bean.BankRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 开户银行与支行
 */
public interface BankApi {

    @GET("banklist/listTop")
    Observable<BaseEntity<List<BankList>>> topBankList();

    @POST("banklist/querySubBank")
    Observable<BaseEntity<List<BankList>>> bankBranchList(@Body BankRequest request);
}
