/*
 * Performs the same store lookup as GetStoreInfoPresenter, on the same GET_STORE_INFO path, but
 * builds the call from StoreV2Api instead of StoreApi. Results and errors go to an IStoreInfoView
 * in the same way.
 */
package company.business.api.store;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreV2Api;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

public class GetStoreInfoV2Presenter extends RetrofitBaseP<StoreV2Api,String,StoreInfo> {

    public IStoreInfoView iStoreInfoView;

    public GetStoreInfoV2Presenter(IStoreInfoView iStoreInfoView) {
        super(iStoreInfoView);
        this.iStoreInfoView = iStoreInfoView;
    }

    @Override
    public String apiUrl() {
        // This presenter shares its path with GetStoreInfoPresenter; only the Retrofit service
        // interface differs.
        return StoreApiConstants.GET_STORE_INFO;
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(@NonNull StoreV2Api storeApi, String param) {
        return storeApi.getStoreInfo(param);
    }

    @Override
    public void onCodeSuccess(String msg, StoreInfo info, String orimsg) {
        iStoreInfoView.onStoreInfo(info);
    }

    @Override
    public void onCodeFailure(String error) {
        // There is no super call, so only the view sees the error.
        iStoreInfoView.onStoreInfoErr(error);
    }
}
