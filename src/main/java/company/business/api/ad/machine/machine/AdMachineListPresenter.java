/*
 * Requests one page of ad machines from "admachine/list" with an AdMachinePageRequest. It reports
 * the page to IMachineListView as its list and total count. A null page is replaced by an empty
 * BasePageV2 before reading, so the success callback still fires. On failure the message goes to
 * onMachineListFail unchanged.
 */
package company.business.api.ad.machine.machine;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.IMachineListView;
import company.business.api.ad.machine.bean.AdMachine;
import company.business.api.ad.machine.bean.AdMachinePageRequest;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

/**
 * 一页广告机，离用户近的在前
 */
public class AdMachineListPresenter extends RetrofitBaseP<AdMachineApi, AdMachinePageRequest, BasePageV2<AdMachine>> {

    public IMachineListView iView;

    public AdMachineListPresenter(IMachineListView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachine/list";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<AdMachine>>> requestApi(@NonNull AdMachineApi api, AdMachinePageRequest req) {
        return api.machineList(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<AdMachine> data, String msg) {
        // The empty BasePageV2 substitute avoids a NullPointerException on getList and
        // getTotalCount; what those return for an empty page depends on BasePageV2's defaults.
        BasePageV2<AdMachine> page = data == null ? new BasePageV2<>() : data;
        iView.onMachineList(page.getList(), page.getTotalCount());
    }

    @Override
    public void onCodeFailure(String msg) {
        iView.onMachineListFail(msg);
    }
}
