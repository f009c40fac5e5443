/*
 * Requests a page of unfreeze integral log entries through LogApi and reports its list, or a
 * failure message, to an IIntegralLogView. Only the LogApi call and the endpoint path set it apart
 * from the sibling log presenters.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.math.BigDecimal;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.page.IntegralLogPage;

public class ThawIntegralPresenter extends RetrofitBaseP<LogApi, PageRequestV2, IntegralLogPage> {
	public IIntegralLogView iIntegralLogView;

	public ThawIntegralPresenter(IIntegralLogView iIntegralLogView) {
		super(iIntegralLogView);
		this.iIntegralLogView = iIntegralLogView;
	}

	@Override
	public Class<LogApi> apiService() {
		return LogApi.class;
	}

	@Override
	public Observable<BaseEntity<IntegralLogPage>> requestApi(LogApi api, PageRequestV2 req) {
		// The PageRequestV2 carries the paging values and nothing is added to it here.
		return api.unfreezeIntegralLog(req);
	}

	@Override
	public void onCodeSuccess(String code, IntegralLogPage res, String msg) {
		// The list goes out as received, and the count and amount arguments are fixed at 0 and
		// zero.
		iIntegralLogView.onIntegralLog(res.getList(), 0, BigDecimal.ZERO);
	}

	@Override
	public void onCodeFailure(String message) {
		iIntegralLogView.onIntegralLogFail(message);
	}

	@Override
	public String apiUrl() {
		// Endpoint path paired with the unfreezeIntegralLog call above.
		return "log/unfreezeIntegralLog";
	}
}
