/*
 * Retrofit endpoints for the user's shipping addresses: listing them, fetching the default,
 * saving, updating and deleting.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;

import company.business.base.bean.UserAddress;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 收货地址
 */
public interface UserAddressV2Api {

    @GET("useraddress/list")
    Observable<BaseEntity<List<UserAddress>>> addressList();

    @GET("useraddress/defaultAddress")
    Observable<BaseEntity<UserAddress>> defaultAddress();

    /**
     * Save and update send the whole UserAddress as the body and get back a plain string.
     */
    @POST("useraddress/save")
    Observable<BaseEntity<String>> addAddress(@Body UserAddress address);

    @POST("useraddress/update")
    Observable<BaseEntity<String>> updateAddress(@Body UserAddress address);

    /**
     * Delete is a GET request that puts the id in the URL path.
     */
    @GET("useraddress/delete/{id}")
    Observable<BaseEntity<String>> deleteAddress(@Path("id") String id);
}
