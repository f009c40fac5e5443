/*
 * Presenter that deletes a teller by id and reports both success and failure to its view. Both
 * results carry the class's simple name as the tag, so a view that also gets other results can
 * tell delete results apart.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

/**
 * The request parameter is the teller id as a Long; the response payload is a String.
 */
public class DeleteTellerPresenter extends RetrofitBaseP<TellerApi, Long, String> {

	public IOkBaseView iOkBaseView;
	public DeleteTellerPresenter(IOkBaseView iOkBaseView) {
		super(iOkBaseView);
		this.iOkBaseView = iOkBaseView;
	}

	@Override
	public Class<TellerApi> apiService() {
		return TellerApi.class;
	}

	@Override
	public Observable<BaseEntity<String>> requestApi(TellerApi apiService, Long param) {
		return apiService.delete(param);
	}

	@Override
	public void onCodeSuccess(String s, String message, String information) {
		// The third callback argument is what the view shows as the message.
		iOkBaseView.onResult(DeleteTellerPresenter.class.getSimpleName(), information, true);
	}

	@Override
	public void onCodeFailure(String s) {
		// Failure reaches the view through the same onResult path, with isSuccess false.
		iOkBaseView.onResult(DeleteTellerPresenter.class.getSimpleName(), s, false);
	}

	@Override
	public String apiUrl() {
		return "barcodecashier/delete";
	}
}
