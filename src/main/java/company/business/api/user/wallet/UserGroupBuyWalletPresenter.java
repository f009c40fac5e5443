/*
 * Fetches the group-buy wallet summary from userwallet/sumAutoGroupOrderAmount via WalletApi and
 * hands a UserWallet, or the failure message, to an IUserGroupBuyWalletView. It uses the same
 * UserWallet type as UserWalletPresenter but reports through its own view interface. Because the
 * callback names differ, one class can implement both views without a clash. The String parameter
 * is ignored, and a null body becomes an empty UserWallet.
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
 * Describe:用户拼团的钱包
 */
public class UserGroupBuyWalletPresenter extends RetrofitBaseP<WalletApi, String, UserWallet> {

    /**
     * The name matches UserWalletPresenter's field, but the type is the group-buy view.
     */
    public IUserGroupBuyWalletView iUserWalletView;

    public UserGroupBuyWalletPresenter(IUserGroupBuyWalletView iUserWalletView) {
        super(iUserWalletView);
        this.iUserWalletView = iUserWalletView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public String apiUrl() {
        return "userwallet/sumAutoGroupOrderAmount";
    }

    @Override
    public Observable<BaseEntity<UserWallet>> requestApi(@NonNull WalletApi retrofitBaseApi, String params) {
        // No arguments are sent, so params goes unused.
        return retrofitBaseApi.userGroupBuyWalletInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, UserWallet result, String msg) {
        if(result==null) result=new UserWallet();
        iUserWalletView.onGroupBuyWallet(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // There is no super call, so only the view reacts to the failure.
        iUserWalletView.onGroupBuyWalletFail(msg);

    }

    public interface IUserGroupBuyWalletView extends RetrofitBaseV{
        /**
         * 获取到拼团钱包信息
         * @param result
         */
        void onGroupBuyWallet(UserWallet result);


        /**
         * 获取拼团钱包失败
         * @param msg
         */
        void onGroupBuyWalletFail(String msg);
    }
}
