/*
 * Asks "admachinead/enableMachineCount" how many machines fit a MachineAd request and reports the
 * count through IEnableAdMachineView.onEnableAdMachine. A null count and a failed call both report
 * 0, so the view always gets a plain int and cannot tell a missing answer from zero machines.
 */
package company.business.api.ad.machine.ad.release;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.MachineAd;

import io.reactivex.Observable;

/**
 * 区域内可投放的广告机数量
 */
public class EnableAdMachinePresenter extends RetrofitBaseP<AdMachineApi, MachineAd, Integer> {

    public IEnableAdMachineView iView;

    public EnableAdMachinePresenter(IEnableAdMachineView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachinead/enableMachineCount";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<Integer>> requestApi(@NonNull AdMachineApi api, MachineAd req) {
        return api.enableMachineCount(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Integer data, String msg) {
        // Null becomes 0 because the callback takes a primitive int; unboxing a null Integer would
        // throw a NullPointerException.
        iView.onEnableAdMachine(data == null ? 0 : data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onEnableAdMachine(0);
    }

    public interface IEnableAdMachineView extends RetrofitBaseV {
        void onEnableAdMachine(int number);
    }
}
