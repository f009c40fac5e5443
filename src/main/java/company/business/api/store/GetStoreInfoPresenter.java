/*
 * Looks up a store through StoreApi at the sellerstore/info path, sending the param string to
 * getStoreInfo. It forwards the StoreInfo on success, or the error text on failure, to an
 * IStoreInfoView.
 */
package company.business.api.store;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

/**
 * 店铺查询
 */
public class GetStoreInfoPresenter extends RetrofitBaseP<StoreApi,String,StoreInfo> {

    public IStoreInfoView iStoreInfoView;

    public GetStoreInfoPresenter(IStoreInfoView iStoreInfoView) {
        super(iStoreInfoView);
        this.iStoreInfoView = iStoreInfoView;
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.GET_STORE_INFO;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(@NonNull StoreApi storeApi, String param) {
        // The string param is passed unchanged; no null or empty check happens before the call.
        return storeApi.getStoreInfo(param);
    }

    @Override
    public void onCodeSuccess(String msg, StoreInfo info, String orimsg) {
        iStoreInfoView.onStoreInfo(info);
    }

    @Override
    public void onCodeFailure(String error) {
        // The base failure handling is bypassed, so only the view is notified.
        iStoreInfoView.onStoreInfoErr(error);
    }
}
