/*
 * Fetches mall wallet details and hands them to a view as a MallWalletInfo. The string argument
 * plays no part in the request. Only the success callback is overridden, so failures are left to
 * the superclass. For that reason the view interface declares no failure method.
 */
package company.business.api.user.wallet.mall;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.MallWalletInfo;

import io.reactivex.Observable;

public class UserMallWalletInfoPresenter extends RetrofitBaseP<WalletApi, String, MallWalletInfo> {

    public IMallWalletInfoView iMallWalletInfoView;

    public UserMallWalletInfoPresenter(IMallWalletInfoView iMallWalletInfoView) {
        super(iMallWalletInfoView);
        this.iMallWalletInfoView = iMallWalletInfoView;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<MallWalletInfo>> requestApi(@NonNull WalletApi api, String data) {
        return api.userMallWalletInfo();
    }

    @Override
    public void onCodeSuccess(String url, MallWalletInfo data, String msg) {

        // A null body becomes a new MallWalletInfo, so onMallWalletInfo never receives null.
        if (data == null) {
            data = new MallWalletInfo();
        }

        iMallWalletInfoView.onMallWalletInfo(data);
    }

    @Override
    public String apiUrl() {
        return "usermallwallet/info";
    }

    public interface IMallWalletInfoView extends RetrofitBaseV {

        void onMallWalletInfo(MallWalletInfo userWallet);

    }

}
