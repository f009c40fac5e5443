/*
 * Declares the Retrofit endpoints for managing tellers and running cashier sessions, with paths
 * taken from CashierApiConstants and one from CashierConstants. Each method returns an RxJava
 * Observable of BaseEntity. Add, update, list, login, info, terminal login and sub-store login
 * POST a body. Delete, terminal lookup, logout, performance, sub-store logout and sub-store state
 * are GETs whose values go into URL path segments. Sub-store login returns a Teller, the type
 * TellerCache.setCache accepts.
 */
package company.business.api.cashier.api;

import com.android.http.BaseEntity;

import company.business.api.cashier.CashierApiConstants;
import company.business.api.cashier.CashierConstants;
import company.business.api.cashier.bean.CashRegisterInfo;
import company.business.api.cashier.bean.NetOrderCount;
import company.business.api.cashier.bean.Teller;
import company.business.api.cashier.bean.TellerLogin;
import company.business.api.cashier.bean.TellerLoginTerminalReq;
import company.business.api.cashier.bean.TellerPerformanceInfo;
import company.business.api.cashier.bean.TellerSubStoreState;
import company.business.api.cashier.bean.TellerTerminalInfo;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Each path parameter replaces the segment named in its annotation. For example, tellerLogout with
 * opId 5 and device number D1 requests the logout path followed by /5/D1. Retrofit rejects a null
 * path value when the call is built.
 */
public interface TellerApi {
    /**
     * Deletes a teller with a GET carrying the id in the path, and returns only a string payload.
     */
    @GET(CashierApiConstants.DELETE_TELLER + "/{id}")
    Observable<BaseEntity<String>> delete(@Path("id") Long id);

    /**
     * 添加收银员
     */
    @POST(CashierApiConstants.ADD_TELLER)
    Observable<BaseEntity<String>> addTeller(@Body Teller fields);

    /**
     * 更新收银员
     */
    @POST(CashierApiConstants.UPDATE_TELLER)
    Observable<BaseEntity<String>> updateTeller(@Body Teller fields);

    /**
     * 收银员列表
     */
    @POST(CashierApiConstants.TELLER_LIST)
    Observable<BaseEntity<BasePageV2<Teller>>> tellerList(@Body GlobalPageReqV2 fields);

    /**
     * 收银台查询终端信息
     */
    @GET(CashierApiConstants.TELLER_CHECK_TERMINAL + "/{cashierId}")
    Observable<BaseEntity<List<TellerTerminalInfo>>> tellerCheckTerminal(@Path("cashierId") Long cashierId);

    /**
     * 收银台登录
     */
    @POST(CashierApiConstants.TELLER_LOGIN_NEW)
    Observable<BaseEntity<TellerLogin>> tellerLoginNew(@Body TellerLogin fields);

    /**
     * 收银员信息
     */
    @POST(CashierApiConstants.TELLER_INFO)
    Observable<BaseEntity<Teller>> tellerInfo(@Body Teller fields);

    /**
     * 收银台登录终端
     */
    @POST(CashierApiConstants.TELLER_LOGIN_TERMINAL)
    Observable<BaseEntity<String>> tellerLoginTerminal(@Body TellerLoginTerminalReq fields);

    /**
     * 收银台登出
     */
    @GET(CashierApiConstants.TELLER_LOGOUT + "/{opId}/{deviceNumber}")
    Observable<BaseEntity<String>> tellerLogout(@Path("opId") Long opId, @Path("deviceNumber") String deviceNumber);

    /**
     * 查询, 收银台个人 营绩报表
     */
    @GET(CashierApiConstants.TELLER_INCOME_INFO + "/{opId}/{terminalId}")
    Observable<BaseEntity<TellerPerformanceInfo>> tellerPerformanceInfo(@Path("opId") Long opId, @Path("terminalId") String terminalId);

    /**
     * 多门店登录
     */
    @POST(CashierApiConstants.TELLER_LOGIN_SUB_STORE)
    Observable<BaseEntity<Teller>> tellerLoginSubStore(@Body TellerLogin fields);

    /**
     * 多门店登出
     */
    @GET(CashierApiConstants.TELLER_LOGOUT_SUB_STORE + "/{id}")
    Observable<BaseEntity<String>> tellerLogoutSubStore(@Path("id") Long id);

    /**
     * 子门店登录状态
     */
    @GET(CashierApiConstants.TELLER_SUB_STORE_LOGIN_STATE + "/{id}")
    Observable<BaseEntity<TellerSubStoreState>> tellerSubStoreLoginState(@Path("id") Long id);

    /**
     * The only endpoint here whose path comes from CashierConstants rather than
     * CashierApiConstants. It POSTs the device's CashRegisterInfo as the body and returns a
     * NetOrderCount.
     */
    @POST(CashierConstants.NET_ORDER_COUNT_REMIND)
    Observable<BaseEntity<NetOrderCount>> netOrderCountRemind(@Body CashRegisterInfo fields);
}
