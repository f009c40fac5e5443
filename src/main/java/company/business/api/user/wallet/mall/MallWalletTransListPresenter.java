/*
 * Loads the mall wallet's transfer list and gives it to a view as a List. The string argument is
 * not used, since userMallWalletTransList takes none. Only the success path is overridden, so
 * failures are left to the superclass, and the view interface has just one callback. On success
 * the view always receives a non-null list.
 */
package company.business.api.user.wallet.mall;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.MallWalletTransList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MallWalletTransListPresenter extends RetrofitBaseP<WalletApi, String, List<MallWalletTransList>> {

    public IMallWalletTransListView iMallWalletTransListView;

    public MallWalletTransListPresenter(IMallWalletTransListView view) {
        super(view);
        this.iMallWalletTransListView = view;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<List<MallWalletTransList>>> requestApi(@NonNull WalletApi api, String params) {
        return api.userMallWalletTransList();
    }

    @Override
    public void onCodeSuccess(String url, List<MallWalletTransList> data, String msg) {

        // A null body becomes an empty ArrayList, so the view can iterate over it at once. An
        // empty server list and a missing body look the same to the view.
        if (data == null) {
            data = new ArrayList<>();
        }

        iMallWalletTransListView.onMallWalletTransList(data);
    }

    @Override
    public String apiUrl() {
        return "usermallwallet/transList";
    }

    public interface IMallWalletTransListView extends RetrofitBaseV {

        void onMallWalletTransList(List<MallWalletTransList> data);

    }
}
