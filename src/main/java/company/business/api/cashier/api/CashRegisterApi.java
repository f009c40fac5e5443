/*
 * Declares the Retrofit endpoints for cash register devices. Bind and unbind POST a
 * CashRegisterInfo body and return a string payload, while the info lookup issues a GET with the
 * device number as the final path segment and returns a CashRegisterInfo. All results are wrapped
 * in BaseEntity inside RxJava Observables.
 */
package company.business.api.cashier.api;

import com.android.http.BaseEntity;

import company.business.api.cashier.CashierApiConstants;
import company.business.api.cashier.bean.CashRegisterInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CashRegisterApi {
    /**
     * 收银设备绑定
     */
    @POST(CashierApiConstants.CASH_REGISTER_BIND)
    Observable<BaseEntity<String>> bindCashRegister(@Body CashRegisterInfo fields);


    /**
     * 收银设备解绑
     */
    @POST(CashierApiConstants.CASH_REGISTER_UNBIND)
    Observable<BaseEntity<String>> unbindCashRegister(@Body CashRegisterInfo fields);


    /**
     * 收银设备信息
     */
    @GET(CashierApiConstants.CASH_REGISTER_INFO + "/{deviceNumber}")
    Observable<BaseEntity<CashRegisterInfo>> cashRegisterInfo(@Path("deviceNumber") String deviceNumber);
}
