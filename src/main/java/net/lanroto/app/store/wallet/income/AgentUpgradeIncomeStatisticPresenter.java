/*
 * Calls agentUpgradeIntegralStatisticLog with an AgentPageRequest, where
 * AgentUpgradeIncomePresenter calls agentUpgradeIntegralLog. On success it gives the view the
 * page's list, total count and collected amount together. On failure it passes only the hint to
 * onIntegralLogFail.
 */
package net.lanroto.app.store.wallet.income;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.page.IntegralLogPage;
import net.lanroto.app.store.bean.page.request.AgentPageRequest;

public class AgentUpgradeIncomeStatisticPresenter extends RetrofitBaseP<LogApi, AgentPageRequest, IntegralLogPage> {

    public IIntegralLogView iIntegralLogView;

    public AgentUpgradeIncomeStatisticPresenter(IIntegralLogView baseUI) {
        super(baseUI);
        this.iIntegralLogView = baseUI;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<IntegralLogPage>> requestApi(LogApi apiService, AgentPageRequest request) {
        return apiService.agentUpgradeIntegralStatisticLog(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, IntegralLogPage data, String msg) {
        // Here the totals are the page's own, not the fixed zeros of the non-statistic variant.
        iIntegralLogView.onIntegralLog(data.getList(), data.getTotalCount(), data.getCollectInfo());
    }

    @Override
    public void onCodeFailure(String hint) {
        iIntegralLogView.onIntegralLogFail(hint);
    }

    @Override
    public String apiUrl() {
        return "log/agentUpgradeIntegralLogNew";
    }
}
