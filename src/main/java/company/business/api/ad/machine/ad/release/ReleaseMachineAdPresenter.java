/*
 * Submits a MachineAd to "admachinead/release" and, on success, passes the returned string to the
 * generic IOkBaseView. It has no view interface of its own; the view is held by SimpleOkPresenter
 * as iOkBaseView, and only the success hook is overridden here.
 */
package company.business.api.ad.machine.ad.release;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.MachineAd;

import io.reactivex.Observable;

/**
 * 发布广告；成功时把订单号交给 onResult 的 msg
 */
public class ReleaseMachineAdPresenter extends SimpleOkPresenter<AdMachineApi, MachineAd> {

    public ReleaseMachineAdPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull AdMachineApi api, MachineAd req) {
        return api.releaseAd(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        if (iOkBaseView != null) {
            // The presenter's simple class name is the tag, the response string goes in the second
            // argument, and true marks success.
            iOkBaseView.onResult(getClass().getSimpleName(), data, true);
        }
    }

    @Override
    public String apiUrl() {
        return "admachinead/release";
    }
}
