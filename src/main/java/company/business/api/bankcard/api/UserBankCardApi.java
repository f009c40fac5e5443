/*
 * Retrofit service for the user's bank cards. It lists them, saves or updates one by posting a
 * UserBankCard body, and deletes cards by ids placed in the URL path. Each call returns an RxJava
 * Observable of BaseEntity, with a String payload for the three write calls.
 */
package company.business.api.bankcard.api;

import com.android.http.BaseEntity;

import company.business.api.bankcard.bean.UserBankCard;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 用户银行卡
 */
public interface UserBankCardApi {

    @GET("userbankcard/list")
    Observable<BaseEntity<List<UserBankCard>>> userBankCardList();

    @POST("userbankcard/save")
    Observable<BaseEntity<String>> addBankCard(@Body UserBankCard card);

    @POST("userbankcard/update")
    Observable<BaseEntity<String>> updateBankCard(@Body UserBankCard card);

    // ids: 以逗号分隔的银行卡id
    @GET("userbankcard/delete/{ids}")
    Observable<BaseEntity<String>> deleteBankCard(@Path("ids") String ids);
}
