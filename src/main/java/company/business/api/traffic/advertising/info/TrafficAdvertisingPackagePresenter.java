/*
 * Fetches the traffic-advertising package list and delivers it to a view. The constructor passes
 * the view to the RetrofitBaseP base and also keeps it under its narrower
 * ITrafficAdvertisingPackageView type, so callbacks need no cast. apiService names the Retrofit
 * interface, requestApi picks its trafficAdvertisingPackageList call, and onCodeSuccess forwards
 * the decoded list to the view.
 */
package company.business.api.traffic.advertising.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.TrafficAdvertisingApi;
import company.business.api.traffic.advertising.bean.TrafficAdvertisingPackage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TrafficAdvertisingPackagePresenter extends RetrofitBaseP<TrafficAdvertisingApi, String, List<TrafficAdvertisingPackage>> {

    public ITrafficAdvertisingPackageView iTrafficAdvertisingPackageView;

    public TrafficAdvertisingPackagePresenter(ITrafficAdvertisingPackageView iTrafficAdvertisingPackageView) {
        super(iTrafficAdvertisingPackageView);
        this.iTrafficAdvertisingPackageView = iTrafficAdvertisingPackageView;
    }

    @Override
    public Class<TrafficAdvertisingApi> apiService() {
        return TrafficAdvertisingApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TrafficAdvertisingPackage>>> requestApi(@NonNull TrafficAdvertisingApi trafficAdvertisingApi, String arg) {
        return trafficAdvertisingApi.trafficAdvertisingPackageList();
    }

    @Override
    public void onCodeSuccess(String s, List<TrafficAdvertisingPackage> trafficAdvertisingPackages, String msg) {
        // A null body becomes an empty ArrayList, so the view always receives a non-null list; a
        // response with no data reaches the view as zero packages.
        if (trafficAdvertisingPackages == null) {
            trafficAdvertisingPackages = new ArrayList<>();
        }
        this.iTrafficAdvertisingPackageView.onTrafficAdvertisingPackageList(trafficAdvertisingPackages);
    }

    @Override
    public String apiUrl() {
        return "storeadvertisetemplate/list";
    }

    /**
     * Implemented by the hosting screen. It declares no failure method, and this presenter does
     * not override onCodeFailure, so a failed request reaches only the base presenter's handling.
     */
    public interface ITrafficAdvertisingPackageView extends RetrofitBaseV {

        void onTrafficAdvertisingPackageList(List<TrafficAdvertisingPackage> data);
    }
}
