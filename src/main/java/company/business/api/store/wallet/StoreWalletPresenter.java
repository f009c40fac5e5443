/*
 * Fetches the store wallet summary with StoreApi.storeWallet, which takes no arguments, so the
 * String body given to requestApi is ignored. Success and failure both end in the single
 * onStoreWallet callback, and every path hands it a non-null StoreWallet. That callback alone
 * therefore cannot tell a failed request from an empty wallet.
 */
package company.business.api.store.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreWallet;

import io.reactivex.Observable;

public class StoreWalletPresenter extends RetrofitBaseP<StoreApi, String, StoreWallet> {

    public StoreWalletPresenter(IStoreWallet iStoreWallet) {
        super(iStoreWallet);
        this.iStoreWallet = iStoreWallet;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreWallet>> requestApi(@NonNull StoreApi api, String body) {
        return api.storeWallet();
    }


    public IStoreWallet iStoreWallet;

    @Override
    public void onCodeSuccess(String apiUrl, StoreWallet storeWallet, String msg) {
        if (null == storeWallet) {
            storeWallet = new StoreWallet();
        }
        iStoreWallet.onStoreWallet(storeWallet);
    }

    @Override
    public void onCodeFailure(String faiMessage) {
        super.onCodeFailure(faiMessage);
        // IStoreWallet has no failure method, so after the base presenter has handled the message,
        // this fresh default StoreWallet is all the view receives.
        iStoreWallet.onStoreWallet(new StoreWallet());
    }

    @Override
    public String apiUrl() {
        return "sellerstorewallet/info";
    }

    public interface IStoreWallet extends RetrofitBaseV {
        void onStoreWallet(StoreWallet storeWallet);

    }
}
