/*
 * Loads one page of group-buying rebate records from the wallet API for display. The presenter
 * binds a GlobalPageReqV2 request to WalletApi.userGroupBuyingRebateLog, unwraps the BasePageV2
 * result and pushes its list to IUserGroupBuyingRebateLogView. On an error code it runs the base
 * failure handling, then passes the message to the same view. The caller picks the page through
 * the request object, and each response delivers that one page's list.
 */
package company.business.api.user.wallet.record;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserGroupBuyingRebateLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:钱包-团购返利记录
 */
public class UserGroupBuyingRebateLogPresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, BasePageV2<UserGroupBuyingRebateLog>> {
    /**
     * Stored with the view-interface type, beside the copy handed to super, so onUserRebateLog and
     * onUserRebateLogFail can be called.
     */
    public IUserGroupBuyingRebateLogView iUserGroupBuyingRebateLogView;

    public UserGroupBuyingRebateLogPresenter(IUserGroupBuyingRebateLogView iUserGroupBuyingRebateLogView) {
        super(iUserGroupBuyingRebateLogView);
        this.iUserGroupBuyingRebateLogView = iUserGroupBuyingRebateLogView;
    }

    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<UserGroupBuyingRebateLog>>> requestApi(@NonNull WalletApi apiService, GlobalPageReqV2 req) {
        return apiService.userGroupBuyingRebateLog(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<UserGroupBuyingRebateLog> basePage, String message) {
        // Substituting a default page avoids a NullPointerException on getList() when the response
        // carries no data.
        if (basePage == null)
            basePage = new BasePageV2<>();
        iUserGroupBuyingRebateLogView.onUserRebateLog(basePage.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        // super is called before the view callback so the shared failure handling is not skipped.
        super.onCodeFailure(message);
        iUserGroupBuyingRebateLogView.onUserRebateLogFail(message);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/getRebateInfo";
    }


    /**
     * The callback names match IUserRebateLogView, but the list element types differ. Both
     * onUserRebateLog methods erase to the same signature, so one class cannot implement both
     * interfaces.
     */
    public interface IUserGroupBuyingRebateLogView extends RetrofitBaseV {
        void onUserRebateLog(List<UserGroupBuyingRebateLog> list);

        void onUserRebateLogFail(String message);
    }
}
