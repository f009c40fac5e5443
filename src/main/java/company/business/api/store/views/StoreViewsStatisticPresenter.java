/*
 * Loads a single store view statistic through StoreApi from a GlobalReq and delivers it to an
 * IStoreViewsStatisticView. The presenter gives RetrofitBaseP the service class, the call and a
 * path string, and overrides only the success callback. With no onCodeFailure override here,
 * failures go only through the inherited handling, and the view interface has no failure method.
 */
package company.business.api.store.views;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreViewsStatistic;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class StoreViewsStatisticPresenter extends RetrofitBaseP<StoreApi, GlobalReq, StoreViewsStatistic> {

    public IStoreViewsStatisticView iStoreViewsStatisticView;

    public StoreViewsStatisticPresenter(IStoreViewsStatisticView iStoreViewsStatisticView) {
        super(iStoreViewsStatisticView);
        this.iStoreViewsStatisticView = iStoreViewsStatisticView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreViewsStatistic>> requestApi(@NonNull StoreApi storeApi, GlobalReq globalReq) {
        return storeApi.storeViewsStatistic(globalReq);
    }

    @Override
    public void onCodeSuccess(String code, StoreViewsStatistic data, String msg) {
        // A null body becomes an empty StoreViewsStatistic, so on success the view always receives
        // a non-null object.
        if (data == null) {
            data = new StoreViewsStatistic();
        }
        iStoreViewsStatisticView.onStoreViewsStatistic(data);
    }

    @Override
    public String apiUrl() {
        return "sellerstorebrowsingcount/getSellerStoreBrownsCount";
    }


    public interface IStoreViewsStatisticView extends RetrofitBaseV {
        void onStoreViewsStatistic(StoreViewsStatistic storeViewsStatistic);
    }

}
