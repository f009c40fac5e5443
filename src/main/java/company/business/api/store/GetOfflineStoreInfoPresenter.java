/*
 * Fetches a store's info through StoreV2Api at the same path as GET_STORE_OTHER_INFO, passing the
 * string param straight to getOfflineStoreInfo. It reports the StoreInfo or the error text to an
 * IStoreInfoView.
 */
package company.business.api.store;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreV2Api;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

public class GetOfflineStoreInfoPresenter extends RetrofitBaseP<StoreV2Api,String,StoreInfo> {

    public IStoreInfoView iStoreInfoView;

    public GetOfflineStoreInfoPresenter(IStoreInfoView iStoreInfoView) {
        super(iStoreInfoView);
        this.iStoreInfoView = iStoreInfoView;
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.GET_OFFLINE_STORE_INFO;
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(@NonNull StoreV2Api storeApi, String param) {
        // The param goes through unchanged; no null or empty check is made here.
        return storeApi.getOfflineStoreInfo(param);
    }

    @Override
    public void onCodeSuccess(String msg, StoreInfo info, String orimsg) {
        iStoreInfoView.onStoreInfo(info);
    }

    @Override
    public void onCodeFailure(String error) {
        // The base onCodeFailure is not called, so only the view receives the error.
        iStoreInfoView.onStoreInfoErr(error);
    }
}
