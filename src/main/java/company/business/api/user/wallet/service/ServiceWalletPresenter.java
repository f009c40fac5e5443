/*
 * Fetches the service-provider wallet summary and hands a ServiceWallet object to a view.
 * requestApi ignores its String argument and calls serviceWalletInfo() with no arguments. There is
 * no failure override, so errors get only the base presenter's handling, and the view has only a
 * success callback.
 */
package company.business.api.user.wallet.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.ServiceWallet;

import io.reactivex.Observable;

/**
 * Describe: 服务商钱包
 */
public class ServiceWalletPresenter extends RetrofitBaseP<WalletApi, String, ServiceWallet> {
    /**
     * Kept with the view-interface type so onServiceWallet can be called.
     */
    public IServiceWalletView iServiceWalletView;

    public ServiceWalletPresenter(IServiceWalletView iServiceWalletView) {
        super(iServiceWalletView);
        this.iServiceWalletView = iServiceWalletView;
    }

    @Override
    public void onCodeSuccess(String code, ServiceWallet serviceWallet, String message) {
        // A null body becomes a default ServiceWallet so the view always receives an object.
        if (serviceWallet == null)
            serviceWallet = new ServiceWallet();
        iServiceWalletView.onServiceWallet(serviceWallet);
    }


    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<ServiceWallet>> requestApi(@NonNull WalletApi apiService, String req) {
        return apiService.serviceWalletInfo();
    }

    @Override
    public String apiUrl() {
        return "serviceactiveinfo/info";
    }


    /**
     * Declares only a success callback; this interface adds no failure hook.
     */
    public interface IServiceWalletView extends RetrofitBaseV {
        void onServiceWallet(ServiceWallet serviceWallet);
    }
}
