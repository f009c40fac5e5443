/*
 * Loads one page of service-provider wallet log entries and passes the list to
 * IServiceWalletLogView. It takes a GlobalPageReqV2 and expects a BasePageV2<ServiceWalletLog>
 * page. On success the list is unwrapped after a null guard. On failure the view is called
 * directly and the base onCodeFailure is not invoked.
 */
package company.business.api.user.wallet.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.ServiceWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能描述：服务商钱包流水
 */
public class ServiceWalletLogPresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, BasePageV2<ServiceWalletLog>> {
    /**
     * Stored with the view-interface type so the log callbacks can be called.
     */
    public IServiceWalletLogView iServiceWalletLogView;

    public ServiceWalletLogPresenter(IServiceWalletLogView iServiceWalletLogView) {
        super(iServiceWalletLogView);
        this.iServiceWalletLogView = iServiceWalletLogView;
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<ServiceWalletLog> basePage, String message) {
        // A default page stands in for a null body so getList() cannot throw.
        if (basePage == null)
            basePage = new BasePageV2<>();
        iServiceWalletLogView.onServiceWalletLog(basePage.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        iServiceWalletLogView.onServiceWalletLogFail(message);
    }


    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<ServiceWalletLog>>> requestApi(@NonNull WalletApi apiService, GlobalPageReqV2 req) {
        return apiService.serviceActiveOrder(req);
    }

    @Override
    public String apiUrl() {
        return "serviceactiveinfo/activeShareOrderLog";
    }


    /**
     * The screen implements this to receive the page's entries or the failure message.
     */
    public interface IServiceWalletLogView extends RetrofitBaseV {
        void onServiceWalletLog(List<ServiceWalletLog> list);

        void onServiceWalletLogFail(String message);
    }
}
