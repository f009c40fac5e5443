/*
 * Retrofit interface for teller endpoints: paged listing, add, update, delete, terminal lookup and
 * terminal login. Every call returns an Observable of a BaseEntity wrapper around its payload.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import com.android.http.BaseEntity;
import com.talrovan.cash.register.bean.TellerTerminalInfo;
import com.talrovan.cash.register.smart.inventory.teller.terminal.TellerLoginTerminalReq;

import company.business.api.cashier.bean.Teller;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TellerApi {

	/**
	 * The request body carries the paging parameters, and the response wraps one page of tellers.
	 */
	@POST("barcodecashier/list")
	Observable<BaseEntity<BasePageV2<Teller>>> tellerList(@Body GlobalPageReqV2 globalPageReqV2);

	@POST("barcodecashier/save")
	Observable<BaseEntity<String>> addTeller(@Body Teller teller);

	@POST("barcodecashier/update")
	Observable<BaseEntity<String>> updateTeller(@Body Teller teller);

	/**
	 * Delete is a GET, with the teller id placed in the URL path.
	 */
	@GET("barcodecashier/delete/{id}")
	Observable<BaseEntity<String>> delete(@Path("id") Long tellerId);


	/**
	 * Returns the terminals for one teller, with the teller id placed in the path.
	 */
	@GET("sellerstorecashierterminal/info/{cashierId}")
	Observable<BaseEntity<List<TellerTerminalInfo>>> tellerCheckTerminal(@Path("cashierId") Long cashierId);

	@POST("sellerstorecashierterminal/login")
	Observable<BaseEntity<String>> tellerLoginTerminal(@Body TellerLoginTerminalReq tellerLoginReq);
}
