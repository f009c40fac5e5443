/*
 * Requests one page of the user's gas station orders with a GasStationPageReq and gives the order
 * list to the view. The flow matches the station list presenter: a null page is replaced by an
 * empty one, and only getList is forwarded. A failure is reported after the base handling, with no
 * message.
 */
package company.business.api.gas.station.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStationOrderForm;
import company.business.api.gas.station.bean.GasStationPageReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

public class GasStationUserOrderListPresenter extends RetrofitBaseP<GasStationApi, GasStationPageReq, BasePageV2<GasStationOrderForm>> {

    /**
     * Typed reference kept alongside the one given to super, so that onGasStationOrderList and
     * onGasStationOrderListFail can be called.
     */
    public IGasStationOrderListView iGasStationOrderListView;

    public GasStationUserOrderListPresenter(IGasStationOrderListView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iGasStationOrderListView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GasStationOrderForm>>> requestApi(@NonNull GasStationApi iApiService, GasStationPageReq gasStationPageReq) {
        return iApiService.gasStationUserOrderList(gasStationPageReq);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<GasStationOrderForm> gasStationOrderFormBasePageV2, String success) {

        // Substituting an empty page keeps the success path going to onGasStationOrderList instead
        // of calling getList on null.
        if (gasStationOrderFormBasePageV2 == null) gasStationOrderFormBasePageV2 = new BasePageV2<>();

        iGasStationOrderListView.onGasStationOrderList(gasStationOrderFormBasePageV2.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs before the view is told that loading failed. msg is not
        // passed on.
        super.onCodeFailure(msg);

        iGasStationOrderListView.onGasStationOrderListFail();
    }

    @Override
    public String apiUrl() {
        return "gasoilstation/getUserGasOilOrderList";
    }

    public interface IGasStationOrderListView extends RetrofitBaseV {

        /**
         * Each successful response calls this, including one whose body was null.
         */
        void onGasStationOrderList(List<GasStationOrderForm> gasStationOrderFormList);

        void onGasStationOrderListFail();


    }
}
