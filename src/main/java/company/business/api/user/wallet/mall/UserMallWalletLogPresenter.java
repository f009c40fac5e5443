/*
 * Fetches one page of mall wallet log entries for a GlobalPageReqV2 and passes only the entry list
 * to a view. It follows the same flow as the cash-wallet log presenter but uses its own request
 * type, endpoint and view interface. Success unwraps the page into its list. Failure runs the
 * superclass handling before the view callback.
 */
package company.business.api.user.wallet.mall;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.MallWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class UserMallWalletLogPresenter extends RetrofitBaseP<WalletApi, GlobalPageReqV2, BasePageV2<MallWalletLog>> {

    public IMallWalletLogView iMallWalletLogView;

    public UserMallWalletLogPresenter(IMallWalletLogView iMallWalletLogView) {
        super(iMallWalletLogView);
        this.iMallWalletLogView = iMallWalletLogView;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<BasePageV2<MallWalletLog>>> requestApi(@NonNull WalletApi api, GlobalPageReqV2 data) {
        // The page request is passed to userMallWalletLog unchanged, so the caller sets the paging
        // values.
        return api.userMallWalletLog(data);
    }

    @Override
    public void onCodeSuccess(String url, BasePageV2<MallWalletLog> data, String msg) {

        // A null body is replaced by a new BasePageV2 so that getList() cannot throw here; the
        // list handed on then comes from BasePageV2's defaults.
        if (data == null) {
            data = new BasePageV2<>();
        }

        iMallWalletLogView.onMallWalletLog(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Superclass failure handling runs before the view callback, and both receive the same
        // message.
        super.onCodeFailure(msg);
        iMallWalletLogView.onMallWalletLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "usermallwallet/userWalletLogList";
    }

    public interface IMallWalletLogView extends RetrofitBaseV {

        void onMallWalletLog(List<MallWalletLog> userWalletLogList);

        void onMallWalletLogFail(String msg);
    }

}
