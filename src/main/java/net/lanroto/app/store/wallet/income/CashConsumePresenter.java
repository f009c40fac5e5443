/*
 * Loads cash integral log entries through LogApi.cashIntegralLog. It takes a generic PageRequestV2
 * rather than the AgentPageRequest the agent presenters use. Success gives the view the page's
 * rows with a count of 0 and an amount of BigDecimal.ZERO. Failure passes the hint to
 * onIntegralLogFail.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.math.BigDecimal;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.page.IntegralLogPage;

public class CashConsumePresenter extends RetrofitBaseP<LogApi, PageRequestV2, IntegralLogPage> {

    public IIntegralLogView iIntegralLogView;

    public CashConsumePresenter(IIntegralLogView baseUI) {
        super(baseUI);
        this.iIntegralLogView = baseUI;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<IntegralLogPage>> requestApi(LogApi apiService, PageRequestV2 request) {
        return apiService.cashIntegralLog(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, IntegralLogPage data, String msg) {
        // Any totals on the page are not forwarded.
        iIntegralLogView.onIntegralLog(data.getList(), 0, BigDecimal.ZERO);
    }

    @Override
    public void onCodeFailure(String hint) {
        iIntegralLogView.onIntegralLogFail(hint);
    }

    @Override
    public String apiUrl() {
        return "log/cashIntegralLog";
    }
}
