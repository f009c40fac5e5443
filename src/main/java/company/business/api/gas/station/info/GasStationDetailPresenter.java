/*
 * Loads the details of one gas station selected by a GasStationReq and reports either the
 * GasStation or an error message. Unlike the list presenters, it does not substitute an empty
 * object; a null body is treated as a failure. So onGasStationDetailFail covers both a server
 * failure and a successful call that returned no data.
 */
package company.business.api.gas.station.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStation;
import company.business.api.gas.station.bean.GasStationReq;

import io.reactivex.Observable;

public class GasStationDetailPresenter extends RetrofitBaseP<GasStationApi, GasStationReq, GasStation> {

    public IGasStationDetailView iGasStationDetailView;

    public GasStationDetailPresenter(IGasStationDetailView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iGasStationDetailView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<GasStation>> requestApi(@NonNull GasStationApi iApiService, GasStationReq gasStationReq) {
        return iApiService.gasStationDetail(gasStationReq);
    }

    @Override
    public void onCodeSuccess(String msg, GasStation gasStation, String success) {

        // Null data goes to the fail callback with a fixed message instead of a blank GasStation.
        // This means onGasStationDetail only ever receives a non-null object.
        if (gasStation == null) {
            iGasStationDetailView.onGasStationDetailFail("油站详情获取失败");
        } else {
            iGasStationDetailView.onGasStationDetail(gasStation);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs before the view gets the server message.
        super.onCodeFailure(msg);

        iGasStationDetailView.onGasStationDetailFail(msg);
    }

    @Override
    public String apiUrl() {
        return "gasoilstation/getGasOilInfo";
    }


    public interface IGasStationDetailView extends RetrofitBaseV {

        void onGasStationDetail(GasStation gasStation);

        void onGasStationDetailFail(String msg);

    }
}
