/*
 * Submits an oil card payment order built from a ToPayOrderForm through GasStationApi and reports
 * the resulting PayOrderInfo to a shared IPayView. On success the view always gets onPayOrderInfo.
 * On failure the base handling runs, then the server message goes to onPayOrderInfoFail.
 */
package company.business.api.gas.station.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.gas.station.api.GasStationApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class OilCardPayPresenter extends RetrofitBaseP<GasStationApi, ToPayOrderForm, PayOrderInfo> {

    public IPayView iPayView;

    public OilCardPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull GasStationApi iApiService, ToPayOrderForm toPayOrderForm) {
        return iApiService.oilCardPay(toPayOrderForm);
    }

    @Override
    public void onCodeSuccess(String msg, PayOrderInfo payOrderInfo, String success) {

        // A null body becomes an empty PayOrderInfo, so the view never receives null here and must
        // treat blank fields as having no data.
        if (payOrderInfo == null) payOrderInfo = new PayOrderInfo();

        iPayView.onPayOrderInfo(payOrderInfo);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Runs the base failure handling before forwarding msg unchanged to the view.
        super.onCodeFailure(msg);

        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "oilcardopenorder/payOrder";
    }
}
