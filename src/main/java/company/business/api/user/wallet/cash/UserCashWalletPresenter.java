/*
 * Loads the user's cash wallet summary and passes it to a view as a UserWallet. The request
 * carries no parameters, whatever string the caller supplies. On success the view always gets a
 * non-null object through onCashWallet. A failure goes only to onCashWalletFail, because
 * onCodeFailure here does not call the superclass.
 */
package company.business.api.user.wallet.cash;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserWallet;

import io.reactivex.Observable;

public class UserCashWalletPresenter extends RetrofitBaseP<WalletApi, String, UserWallet> {

    public IUserCashWalletView iUserCashWalletView;

    public UserCashWalletPresenter(IUserCashWalletView iUserCashWalletView) {
        super(iUserCashWalletView);
        this.iUserCashWalletView = iUserCashWalletView;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<UserWallet>> requestApi(@NonNull WalletApi api, String params) {
        // params is ignored because the endpoint takes no arguments, so every call sends the
        // same request.
        return api.cashWalletInfo();
    }

    @Override
    public void onCodeSuccess(String url, UserWallet data, String msg) {

        // A null body becomes an empty UserWallet, so the view never has to null-check its
        // argument.
        if (data == null) {
            data = new UserWallet();
        }

        iUserCashWalletView.onCashWallet(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The superclass failure handling is not called here; the message goes straight to the
        // view.
        iUserCashWalletView.onCashWalletFail(msg);
    }

    @Override
    public String apiUrl() {
        return "usercashwallet/info";
    }

    public interface IUserCashWalletView extends RetrofitBaseV {

        void onCashWallet(UserWallet userWallet);

        void onCashWalletFail(String msg);
    }

}
