/*
 * Presenter that requests subsidy statistics through StoreSubsidyApi using a GlobalReq and hands
 * the result to the nested ISubsidyStatisticView. It defines no failure override, so errors go
 * only through the inherited RetrofitBaseP handling.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.SubsidyStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 收单优惠补贴统计
 */
public class SubsidyStatisticPresenter extends RetrofitBaseP<StoreSubsidyApi, GlobalReq, SubsidyStatistic> {

    public ISubsidyStatisticView iSubsidyStatisticView;

    public SubsidyStatisticPresenter(ISubsidyStatisticView iSubsidyStatisticView) {
        super(iSubsidyStatisticView);
        this.iSubsidyStatisticView = iSubsidyStatisticView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<SubsidyStatistic>> requestApi(@NonNull StoreSubsidyApi api, GlobalReq req) {
        // The GlobalReq is passed unchanged, so the caller must set any filter it needs before
        // starting the request.
        return api.storeSubsidyStatistic(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SubsidyStatistic res, String msg) {
        // A null payload becomes an empty SubsidyStatistic whose details list is null, so the view
        // must check the list before iterating it.
        iSubsidyStatisticView.onStoreSubsidyStatistic(res == null ? new SubsidyStatistic() : res);
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_STATISTIC;
    }

    /**
     * This nested contract declares only a success callback, so failures reach the view only
     * through what RetrofitBaseV itself declares.
     */
    public interface ISubsidyStatisticView extends RetrofitBaseV {
        void onStoreSubsidyStatistic(SubsidyStatistic data);
    }
}
