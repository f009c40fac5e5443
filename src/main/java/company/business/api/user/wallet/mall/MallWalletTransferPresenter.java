/*
 * Sends a GlobalReq to the mall wallet transfer endpoint through userMallWalletTransfer. Like the
 * one-step transfer presenter, it supplies only the API interface, the request and the URL. The
 * String result and the IOkBaseView callbacks are left to SimpleOkPresenter.
 */
package company.business.api.user.wallet.mall;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.WalletApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class MallWalletTransferPresenter extends SimpleOkPresenter<WalletApi, GlobalReq> {


    public MallWalletTransferPresenter(IOkBaseView iOkBaseView) {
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
        return api.userMallWalletTransfer(params);
    }

    @Override
    public String apiUrl() {
        return "usermallwallet/doTrans";
    }
}
