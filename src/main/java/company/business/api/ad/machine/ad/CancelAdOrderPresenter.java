/*
 * Presenter that cancels an ad order: it posts a GlobalReq to admachinead/cancelOrder through
 * AdMachineApi, and SimpleOkPresenter handles the String reply for the view.
 */
package company.business.api.ad.machine.ad;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.ad.machine.AdMachineApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 取消未支付的广告订单
 */
public class CancelAdOrderPresenter extends SimpleOkPresenter<AdMachineApi, GlobalReq> {

    public CancelAdOrderPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull AdMachineApi api, GlobalReq req) {
        // The request body goes out unchanged, so the caller fills the GlobalReq with what the
        // order needs.
        return api.cancelAdOrder(req);
    }

    @Override
    public String apiUrl() {
        // Matches the path on AdMachineApi.cancelAdOrder.
        return "admachinead/cancelOrder";
    }
}
