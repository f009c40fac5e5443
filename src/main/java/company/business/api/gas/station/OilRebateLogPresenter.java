/*
 * Fetches one page of oil rebate log entries through GasStationApi and hands the list to a view.
 * The RetrofitBaseP overrides supply the API interface class, the request call built from a
 * GlobalPageReqV2 and the endpoint path. The success and failure hooks turn the result into one of
 * the two IOilRebateLogView callbacks.
 */
package company.business.api.gas.station;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.OilRebateLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class OilRebateLogPresenter extends RetrofitBaseP<GasStationApi, GlobalPageReqV2, BasePageV2<OilRebateLog>> {

    /**
     * Kept with its narrower type so the rebate-specific callbacks can be called. It is set once
     * in the constructor to the same object passed to super.
     */
    public IOilRebateLogView iOilRebateLogView;

    public OilRebateLogPresenter(IOilRebateLogView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iOilRebateLogView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OilRebateLog>>> requestApi(@NonNull GasStationApi iApiService, GlobalPageReqV2 globalPageReqV2) {
        return iApiService.oilRebateLog(globalPageReqV2);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<OilRebateLog> basePage, String success) {

        // A null page is replaced by an empty BasePageV2, so the view is still called on success.
        // The list it gets is whatever getList returns on that fresh page.
        if (basePage == null) basePage = new BasePageV2<>();

        iOilRebateLogView.onOilRebateLog(basePage.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs first, then the view gets a failure callback that carries no
        // message.
        super.onCodeFailure(msg);

        iOilRebateLogView.onOilRebateLogFail();
    }

    @Override
    public String apiUrl() {
        return "gasoilorderrebate/list";
    }


    public interface IOilRebateLogView extends RetrofitBaseV {

        public void onOilRebateLog(List<OilRebateLog> logList);

        public void onOilRebateLogFail();

    }
}
