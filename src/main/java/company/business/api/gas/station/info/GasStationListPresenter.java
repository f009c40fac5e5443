/*
 * Requests one page of gas stations using a GasStationPageReq and passes only the page's list to
 * the view. Other fields of BasePageV2 do not reach IGasStationListView. A failure produces
 * onGasStationListFail, without a message.
 */
package company.business.api.gas.station.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStation;
import company.business.api.gas.station.bean.GasStationPageReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

public class GasStationListPresenter extends RetrofitBaseP<GasStationApi, GasStationPageReq, BasePageV2<GasStation>> {

    public IGasStationListView iGasStationListView;

    public GasStationListPresenter(IGasStationListView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iGasStationListView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GasStation>>> requestApi(@NonNull GasStationApi iApiService, GasStationPageReq gasStationPageReq) {
        return iApiService.gasStationList(gasStationPageReq);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<GasStation> gasStationBasePageV2, String success) {

        // A null page becomes a new empty BasePageV2 so onGasStationList is still called. The list
        // it gets is whatever that empty page's getList returns.
        if (gasStationBasePageV2 == null) gasStationBasePageV2 = new BasePageV2<>();

        iGasStationListView.onGasStationList(gasStationBasePageV2.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base handling runs first, then the view is told that the page failed, without the
        // message.
        super.onCodeFailure(msg);

        iGasStationListView.onGasStationListFail();
    }

    @Override
    public String apiUrl() {
        return "gasoilstation/list";
    }


    public interface IGasStationListView extends RetrofitBaseV {

        /**
         * Called for every successful response, including one whose body was null.
         */
        void onGasStationList(List<GasStation> gasStationList);

        void onGasStationListFail();

    }
}
