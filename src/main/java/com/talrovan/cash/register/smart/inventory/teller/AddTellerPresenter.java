/*
 * Presenter that posts a new Teller to the save endpoint and reports the outcome to the view
 * passed in. The base class takes the API interface from apiService(), builds the call in
 * requestApi() and calls onCodeSuccess on a good response.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.cashier.bean.Teller;

import io.reactivex.Observable;

/**
 * Type arguments are the API interface, the request parameter (a Teller) and the response payload
 * (a String).
 */
public class AddTellerPresenter extends RetrofitBaseP<TellerApi, Teller, String> {

	public IOkBaseView iOkBaseView;

	public AddTellerPresenter(IOkBaseView iOkBaseView) {
		super(iOkBaseView);
		this.iOkBaseView = iOkBaseView;
	}

	@Override
	public Class<TellerApi> apiService() {
		return TellerApi.class;
	}

	@Override
	public Observable<BaseEntity<String>> requestApi(TellerApi apiService, Teller param) {
		return apiService.addTeller(param);
	}

	@Override
	public void onCodeSuccess(String params, String entity, String message) {
		// Passes a null tag and the second callback argument as the message, with success set to
		// true.
		iOkBaseView.onResult(null, entity, true);
	}

	@Override
	public String apiUrl() {
		return "barcodecashier/save";
	}
}
