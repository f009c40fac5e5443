/*
 * Fetches the user's wallet from userwallet/info via WalletApi and reports either a UserWallet or
 * a failure message to an IUserWalletView. The request takes no input, so any String passed as
 * params is ignored. A null body is replaced by an empty UserWallet. Failure codes go only to the
 * view, because onCodeFailure does not call super.
 */
package company.business.api.user.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserWallet;

import io.reactivex.Observable;

/**
 * Describe:用户的钱包信息
 */
public class UserWalletPresenter extends RetrofitBaseP<WalletApi,String, UserWallet> {



    public IUserWalletView iUserWalletView;

    public UserWalletPresenter(IUserWalletView iUserWalletView) {
        super(iUserWalletView);
        this.iUserWalletView = iUserWalletView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public String apiUrl() {
        return "userwallet/info";
    }

    @Override
    public Observable<BaseEntity<UserWallet>> requestApi(@NonNull WalletApi retrofitBaseApi, String params) {
        return retrofitBaseApi.walletInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, UserWallet result, String msg) {
        // With the empty fallback, the view cannot tell a missing wallet from one whose fields
        // hold defaults.
        if(result==null) result=new UserWallet();
        iUserWalletView.onWallet(result);
    }


    /**
     * Its method names differ from those of IUserGroupBuyWalletView, so a single class can
     * implement both interfaces.
     */
    public interface IUserWalletView extends RetrofitBaseV{
        /**
         * 获取到钱包信息
         * @param result
         */
        void onWallet(UserWallet result);

        /**
         * 获取钱包信息失败
         */
        void onWalletFail(String msg);
    }

    @Override
    public void onCodeFailure(String msg) {
        iUserWalletView.onWalletFail(msg);
    }
}
