/*
 * Requests H5 payment information for a gas station order and returns it to the view as a string.
 * Three outcomes reach IGasStationPayView. A non-empty string goes to onGasStationPay. An empty
 * string or a server failure goes to onGasStationPayFail. One specific result code also triggers
 * noOilCard through the unprocessed-result hook.
 */
package company.business.api.gas.station.order;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStationReq;

import io.reactivex.Observable;

public class GasStationPayPresenter extends RetrofitBaseP<GasStationApi, GasStationReq, String> {

    public IGasStationPayView iGasStationPayView;

    public GasStationPayPresenter(IGasStationPayView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iGasStationPayView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull GasStationApi iApiService, GasStationReq gasStationReq) {
        return iApiService.gasStationPay(gasStationReq);
    }

    @Override
    public void onCodeSuccess(String msg, String payInfo, String success) {

        // TextUtils.isEmpty is true for both null and an empty string, so either becomes a failure
        // with a fixed message rather than an empty payment string.
        if (TextUtils.isEmpty(payInfo)) {
            iGasStationPayView.onGasStationPayFail("支付信息获取失败");
        } else {
            iGasStationPayView.onGasStationPay(payInfo);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);

        iGasStationPayView.onGasStationPayFail(msg);
    }


    @Override
    public void onUnprocessedCodeResult(String msg, BaseEntity<String> entity) {
        // The base handling runs first, and the code check below adds the noOilCard callback on
        // top of it.
        super.onUnprocessedCodeResult(msg, entity);

        // Any other unprocessed code gets only the base handling, with no view callback from this
        // class.
        if (1001001406 == entity.getCode()) {

            iGasStationPayView.noOilCard();

        }

    }

    @Override
    public String apiUrl() {
        return "gasoilstation/redirectH5Pay";
    }


    public interface IGasStationPayView extends RetrofitBaseV {

        /**
         * Receives only a non-empty string.
         */
        void onGasStationPay(String h5Url);

        void onGasStationPayFail(String msg);

        // 返回码 1001001406 时回调
        void noOilCard();

    }
}
