/*
 * Requests the offline rebate statistics summary from the wallet API and passes the single result
 * object to a view. The request type is GlobalReq and the result is one OfflineRebateStatistic,
 * not a page. Success is forwarded to IOfflineRebateStatisticView. This class has no onCodeFailure
 * override, so error codes get only the base presenter's handling.
 */
package company.business.api.user.wallet.record;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.OfflineRebateStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * Describe: 钱包-消费返利-线下统计
 */
public class OfflineRebateStatisticPresenter extends RetrofitBaseP<WalletApi, GlobalReq, OfflineRebateStatistic> {
    /**
     * Kept with the view-interface type so onOfflineRebateStatistic can be called on it.
     */
    public IOfflineRebateStatisticView iOfflineRebateStatisticView;

    public OfflineRebateStatisticPresenter(IOfflineRebateStatisticView iOfflineRebateStatisticView) {
        super(iOfflineRebateStatisticView);
        this.iOfflineRebateStatisticView = iOfflineRebateStatisticView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<OfflineRebateStatistic>> requestApi(@NonNull WalletApi apiService, GlobalReq req) {
        return apiService.offlineRebateStatistic(req);
    }

    @Override
    public void onCodeSuccess(String code, OfflineRebateStatistic offlineRebateStatistic, String message) {
        // A null body becomes a default-constructed statistic, so the view callback always
        // receives a non-null object.
        if (offlineRebateStatistic == null)
            offlineRebateStatistic = new OfflineRebateStatistic();
        iOfflineRebateStatisticView.onOfflineRebateStatistic(offlineRebateStatistic);
    }

    @Override
    public String apiUrl() {
        return "cashintegrallog/summary";
    }


    /**
     * Only a success callback is declared; this interface adds no failure hook.
     */
    public interface IOfflineRebateStatisticView extends RetrofitBaseV {
        void onOfflineRebateStatistic(OfflineRebateStatistic statistic);
    }
}
