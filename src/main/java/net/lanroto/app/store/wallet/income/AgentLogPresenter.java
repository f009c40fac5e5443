/*
 * Loads one page of agent cash integral log entries through LogApi.agentCashIntegralLog and passes
 * the rows to an IIntegralLogView. It sends no totals: the view always gets 0 and BigDecimal.ZERO,
 * so a screen using this presenter has only the rows. A failed call reaches onIntegralLogFail as a
 * hint string.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.math.BigDecimal;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.page.IntegralLogPage;
import net.lanroto.app.store.bean.page.request.AgentPageRequest;

public class AgentLogPresenter extends RetrofitBaseP<LogApi, AgentPageRequest, IntegralLogPage> {

    public IIntegralLogView iIntegralLogView;

    public AgentLogPresenter(IIntegralLogView baseUI) {
        super(baseUI);
        this.iIntegralLogView = baseUI;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<IntegralLogPage>> requestApi(LogApi apiService, AgentPageRequest request) {
        return apiService.agentCashIntegralLog(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, IntegralLogPage data, String msg) {
        iIntegralLogView.onIntegralLog(data.getList(), 0, BigDecimal.ZERO);
    }

    @Override
    public void onCodeFailure(String hint) {
        iIntegralLogView.onIntegralLogFail(hint);
    }

    @Override
    public String apiUrl() {
        return "log/agentCashIntegralLog";
    }
}
