/*
 * Requests one page of the user's released ads and sends only that page's list to
 * IMachineAdListView; any other paging fields of the page are not passed on. Server errors and
 * transport failures both arrive through onMachineAdListFail.
 */
package company.business.api.ad.machine.ad.list;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.MachineAd;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

/**
 * 一页我发布的广告
 */
public class ReleaseAdListPresenter extends RetrofitBaseP<AdMachineApi, PageRequestV2, BasePageV2<MachineAd>> {

    public IMachineAdListView iView;

    public ReleaseAdListPresenter(IMachineAdListView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        return "admachinead/myList";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<MachineAd>>> requestApi(@NonNull AdMachineApi api, PageRequestV2 req) {
        return api.machineAdList(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<MachineAd> data, String msg) {
        // A null page becomes a null list, not an empty one.
        iView.onMachineAdList(data == null ? null : data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Passes on the server's message for a response whose code is not a success code.
        iView.onMachineAdListFail(msg);
    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
        // The base handling runs first, and then the view gets a null message, which tells a
        // transport failure apart from a server error.
        super.onFailure(t, isNetWorkError);
        iView.onMachineAdListFail(null);
    }
}
