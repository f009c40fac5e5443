/*
 * Loads the ad machine configuration from "admachine/config" and forwards it to
 * IAdMachineConfigView. The String request parameter plays no part: requestApi calls machineConfig
 * with no arguments, so any value, including null, may be passed. On success the decoded config,
 * which may be null, is forwarded; on failure the message is forwarded.
 */
package company.business.api.ad.machine.machine;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.AdMachineConfig;

import io.reactivex.Observable;

/**
 * 广告机配置（收费时段、播放时长）
 */
public class AdMachineConfigPresenter extends RetrofitBaseP<AdMachineApi, String, AdMachineConfig> {

    public IAdMachineConfigView iView;

    public AdMachineConfigPresenter(IAdMachineConfigView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachine/config";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<AdMachineConfig>> requestApi(@NonNull AdMachineApi api, String req) {
        // machineConfig takes no arguments, so req never reaches the server.
        return api.machineConfig();
    }

    @Override
    public void onCodeSuccess(String apiUrl, AdMachineConfig data, String msg) {
        iView.onMachineConfig(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onMachineConfigFail(msg);
    }

    public interface IAdMachineConfigView extends RetrofitBaseV {
        void onMachineConfig(AdMachineConfig config);

        void onMachineConfigFail(String msg);
    }
}
