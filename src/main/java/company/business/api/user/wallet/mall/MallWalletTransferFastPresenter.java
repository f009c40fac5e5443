/*
 * Sends a GlobalReq to the one-step mall wallet transfer endpoint through
 * userMallWalletTransferFast. Only the API interface, the request and the URL are defined here.
 * The String result and the IOkBaseView callbacks are handled by SimpleOkPresenter.
 */
package company.business.api.user.wallet.mall;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.WalletApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class MallWalletTransferFastPresenter extends SimpleOkPresenter<WalletApi, GlobalReq> {

    public MallWalletTransferFastPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull WalletApi api, GlobalReq params) {
        // The caller's GlobalReq is forwarded as it is, so the caller must fill in every field the
        // transfer needs.
        return api.userMallWalletTransferFast(params);
    }

    @Override
    public String apiUrl() {
        return "usermallwallet/oneTransf";
    }

}
