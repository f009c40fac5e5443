/*
 * Fetches one page of cash-wallet log entries for a PageRequestV2 and passes only the entry list
 * to a view. The presenter is built with its view and keeps it in a field. Its overrides name the
 * API interface and the endpoint URL, turn the page request into the cashWalletLog call, and map
 * success and failure to the view's two callbacks.
 */
package company.business.api.user.wallet.cash;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UserCashWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

public class UserCashWalletLogPresenter extends RetrofitBaseP<WalletApi, PageRequestV2, BasePageV2<UserCashWalletLog>> {

    /**
     * Same object that is handed to the superclass, kept here typed as the view interface so its
     * callbacks can be called without a cast.
     */
    public IUserCashWalletLogView iUserCashWalletLogView;

    public UserCashWalletLogPresenter(IUserCashWalletLogView iUserCashWalletLogView) {
        super(iUserCashWalletLogView);
        this.iUserCashWalletLogView = iUserCashWalletLogView;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<BasePageV2<UserCashWalletLog>>> requestApi(@NonNull WalletApi api, PageRequestV2 pageRequestV2) {
        return api.cashWalletLog(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String url, BasePageV2<UserCashWalletLog> data, String msg) {

        // A null page body is replaced by a new BasePageV2 so that getList() below cannot throw;
        // the list the view then gets comes from BasePageV2's defaults.
        if (data == null) {
            data = new BasePageV2<>();
        }

        iUserCashWalletLogView.onUserCashWalletLog(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The superclass failure handling runs first, then the view receives the same message.
        super.onCodeFailure(msg);
        iUserCashWalletLogView.onUserCashWalletLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "usercashwallet/userCashWalletLog";
    }

    public interface IUserCashWalletLogView extends RetrofitBaseV {

        void onUserCashWalletLog(List<UserCashWalletLog> userCashWalletLogList);

        void onUserCashWalletLogFail(String msg);
    }

}
