/*
 * Fetches one page of wallet transaction entries and forwards them to a view. It sends a
 * GlobalPageReqV2 through WalletApi.userWalletLog and receives a BasePageV2<UserWalletLog>. On
 * success the page's list goes to IUserWalletLogView. On an error code, base handling runs and
 * then the view's failure callback receives the message.
 */
package company.business.api.user.wallet.record;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:钱包流水
 */
public class UserWalletLogPresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, BasePageV2<UserWalletLog>> {
    /**
     * Held with the view-interface type so onUserWalletLog and onUserWalletLogFail are reachable.
     */
    public IUserWalletLogView iUserWalletLogView;

    public UserWalletLogPresenter(IUserWalletLogView iUserWalletLogView) {
        super(iUserWalletLogView);
        this.iUserWalletLogView = iUserWalletLogView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserWalletLog>>> requestApi(@NonNull WalletApi apiService, GlobalPageReqV2 req) {
        return apiService.userWalletLog(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<UserWalletLog> basePage, String message) {
        // Guards against a null body: a default page stands in so the list lookup cannot throw.
        if (basePage == null)
            basePage = new BasePageV2<>();
        iUserWalletLogView.onUserWalletLog(basePage.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // Calling super first keeps the base presenter's failure handling in place before the
        // screen is told.
        super.onCodeFailure(message);
        iUserWalletLogView.onUserWalletLogFail(message);
    }

    @Override
    public String apiUrl() {
        return "userwallet/userWalletLogList";
    }


    /**
     * The contract for the wallet-log screen: one list callback and one failure callback.
     */
    public interface IUserWalletLogView extends RetrofitBaseV {
        void onUserWalletLog(List<UserWalletLog> list);

        void onUserWalletLogFail(String message);
    }
}
