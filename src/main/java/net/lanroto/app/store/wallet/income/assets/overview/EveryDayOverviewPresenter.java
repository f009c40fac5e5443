/*
 * Fetches one day's income totals through LogApi.everydayAssetsLog and passes the result to the
 * view through IOverviewView. The base presenter builds the LogApi service from apiService and
 * sends requestApi's Observable. It then sends success data to onCodeSuccess and error messages to
 * onCodeFailure, which forward to onOverview and onOverviewFail.
 */
package net.lanroto.app.store.wallet.income.assets.overview;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.LogApi;
import net.lanroto.app.store.bean.AssetReq;
import net.lanroto.app.store.bean.EveryDayOverview;

public class EveryDayOverviewPresenter extends RetrofitBaseP<LogApi, AssetReq, EveryDayOverview> {

    /**
     * Kept apart from the base view so the overview callbacks can be called without a cast.
     */
    public IOverviewView iOverviewView;

    public EveryDayOverviewPresenter(IOverviewView v) {
        super(v);
        this.iOverviewView = v;
    }

    @Override
    public Class<LogApi> apiService() {
        return LogApi.class;
    }

    @Override
    public Observable<BaseEntity<EveryDayOverview>> requestApi(LogApi api, AssetReq model) {
        return api.everydayAssetsLog(model);
    }

    @Override
    public void onCodeSuccess(String apiUrl, EveryDayOverview data, String msg) {
        // The data can be null; the fragment treats null as the end of the list.
        iOverviewView.onOverview(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOverviewView.onOverviewFail(msg);
    }

    @Override
    public String apiUrl() {
        // The URL key that reaches onCodeSuccess as apiUrl.
        return "log/totalAssets";
    }

    public interface IOverviewView extends RetrofitBaseV {
        void onOverview(EveryDayOverview data);

        void onOverviewFail(String msg);
    }
}
