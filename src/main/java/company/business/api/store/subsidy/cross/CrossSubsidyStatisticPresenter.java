/*
 * Requests rebate statistics from StoreSubsidyApi with a GlobalReq and delivers them to the nested
 * ICrossSubsidyStatisticView. Only the success hook is overridden, so failures go through the base
 * presenter alone. That is why the view contract declares a single success callback and no failure
 * callback.
 */
package company.business.api.store.subsidy.cross;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.SubsidyStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * @Description: 补贴统计
 */
public class CrossSubsidyStatisticPresenter extends RetrofitBaseP<StoreSubsidyApi, GlobalReq, SubsidyStatistic> {

    public ICrossSubsidyStatisticView iCrossSubsidyStatisticView;

    public CrossSubsidyStatisticPresenter(ICrossSubsidyStatisticView iCrossSubsidyStatisticView) {
        super(iCrossSubsidyStatisticView);
        this.iCrossSubsidyStatisticView = iCrossSubsidyStatisticView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<SubsidyStatistic>> requestApi(@NonNull StoreSubsidyApi api, GlobalReq requestBean) {
        // The GlobalReq is forwarded unchanged to crossSubsidyStatistic.
        return api.crossSubsidyStatistic(requestBean);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SubsidyStatistic res, String msg) {
        // A null payload becomes an empty SubsidyStatistic, so the view always receives an object.
        if (res == null) {
            res = new SubsidyStatistic();
        }
        iCrossSubsidyStatisticView.onStoreSubsidyStatistic(res);
    }

    @Override
    public String apiUrl() {
        return "storesuperordersubsidy/subsidyLog";
    }

    /**
     * Callback contract for this presenter. Because it extends RetrofitBaseV, the same instance
     * can be handed to the base presenter constructor.
     */
    public interface ICrossSubsidyStatisticView extends RetrofitBaseV {
        void onStoreSubsidyStatistic(SubsidyStatistic data);
    }
}
