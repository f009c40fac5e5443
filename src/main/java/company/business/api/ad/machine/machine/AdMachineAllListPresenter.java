/*
 * Fetches the ad machines for a GlobalReq from "admachine/allList" as one unpaged list and passes
 * the outcome to IMachineAllListView. The decoded list goes straight to onMachineAllList and the
 * failure message to onMachineAllListFail. Neither hook replaces null, so the view may receive a
 * null list or message. Unlike AdMachineListPresenter, this presenter reports no total count.
 */
package company.business.api.ad.machine.machine;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.AdMachine;
import company.business.base.bean.GlobalReq;

import java.util.List;

import io.reactivex.Observable;

/**
 * 一个区域内的全部广告机
 */
public class AdMachineAllListPresenter extends RetrofitBaseP<AdMachineApi, GlobalReq, List<AdMachine>> {

    /**
     * Typed as the view interface so the hooks can reach its callbacks; the constructor stores the
     * same object here and in the base class.
     */
    public IMachineAllListView iView;

    public AdMachineAllListPresenter(IMachineAllListView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachine/allList";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AdMachine>>> requestApi(@NonNull AdMachineApi api, GlobalReq req) {
        return api.machineAllList(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<AdMachine> data, String msg) {
        iView.onMachineAllList(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onMachineAllListFail(msg);
    }

    public interface IMachineAllListView extends RetrofitBaseV {
        void onMachineAllList(List<AdMachine> machineResult);

        void onMachineAllListFail(String message);
    }
}
