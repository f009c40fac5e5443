/*
 * Retrieves the user's rebate record list one page at a time from the wallet API. Unlike the other
 * paged record presenters here, it takes a PageRequestV2 rather than a GlobalPageReqV2. The result
 * page is unwrapped and its list sent to IUserRebateLogView. Error codes go through the base
 * handling before they reach the view's failure callback.
 */
package company.business.api.user.wallet.record;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserRebateLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:钱包-返利记录
 */
public class UserRebateLogPresenter extends RetrofitBaseP<WalletApi, PageRequestV2, BasePageV2<UserRebateLog>> {
    /**
     * Kept with the view-interface type so the list and failure callbacks can be called on it.
     */
    public IUserRebateLogView iUserRebateLogView;

    public UserRebateLogPresenter(IUserRebateLogView iUserRebateLogView) {
        super(iUserRebateLogView);
        this.iUserRebateLogView = iUserRebateLogView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserRebateLog>>> requestApi(@NonNull WalletApi apiService, PageRequestV2 req) {
        return apiService.userRebateLog(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<UserRebateLog> basePage, String message) {
        // A missing page is replaced with a default one so getList() never runs on null.
        if (basePage == null)
            basePage = new BasePageV2<>();
        iUserRebateLogView.onUserRebateLog(basePage.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // Shared base handling comes first, then the view-specific notification.
        super.onCodeFailure(message);
        iUserRebateLogView.onUserRebateLogFail(message);
    }

    @Override
    public String apiUrl() {
        return "userrebateaccount/getUserRebateRecordList";
    }


    /**
     * The screen implements this to receive either the page's list or the failure message.
     */
    public interface IUserRebateLogView extends RetrofitBaseV {
        void onUserRebateLog(List<UserRebateLog> list);

        void onUserRebateLogFail(String message);
    }
}
