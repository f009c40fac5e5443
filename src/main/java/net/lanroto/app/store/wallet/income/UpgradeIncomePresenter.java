/*
 * Loads upgrade integral log entries through LogApi.upgradeIntegralLog and passes the resulting
 * list to an IIntegralLogView. Before the list is read, a null success payload is replaced with an
 * empty IntegralLogPage, so the view is still called on success.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.math.BigDecimal;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.page.IntegralLogPage;

public class UpgradeIncomePresenter extends RetrofitBaseP<LogApi, PageRequestV2, IntegralLogPage> {
	public IIntegralLogView iIntegralLogView;

	public UpgradeIncomePresenter(IIntegralLogView iIntegralLogView) {
		super(iIntegralLogView);
		this.iIntegralLogView = iIntegralLogView;
	}

	@Override
	public Class<LogApi> apiService() {
		return LogApi.class;
	}

	@Override
	public Observable<BaseEntity<IntegralLogPage>> requestApi(LogApi api, PageRequestV2 req) {
		return api.upgradeIntegralLog(req);
	}

	@Override
	public void onCodeSuccess(String code, IntegralLogPage res, String msg) {
		// Without this swap, calling getList on a null payload would throw a NullPointerException
		// inside the success callback.
		if (null == res) res = new IntegralLogPage();
		// Sends whatever list a new IntegralLogPage holds by default when the payload was null;
		// count and amount stay fixed at 0 and zero.
		iIntegralLogView.onIntegralLog(res.getList(), 0, BigDecimal.ZERO);
	}

	@Override
	public void onCodeFailure(String message) {
		iIntegralLogView.onIntegralLogFail(message);
	}

	@Override
	public String apiUrl() {
		return "log/upgradeIntegralLog";
	}
}
