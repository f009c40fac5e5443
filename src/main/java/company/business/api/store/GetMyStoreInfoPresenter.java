/*
 * Fetches the signed-in store's own info through StoreApi at the selfInfo path and hands the
 * StoreInfo, or the error text, to an IStoreInfoView.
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
public class GetMyStoreInfoPresenter extends RetrofitBaseP<StoreApi,String,StoreInfo> {

    public IStoreInfoView iStoreInfoView;

    public GetMyStoreInfoPresenter(IStoreInfoView iStoreInfoView) {
        super(iStoreInfoView);
        this.iStoreInfoView = iStoreInfoView;
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.GET_MY_STORE_INFO;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(@NonNull StoreApi storeApi, String param) {
        // The param argument is ignored because getMyStoreInfo takes no arguments, so any value
        // passed in, including null, builds the same request.
        return storeApi.getMyStoreInfo();
    }

    @Override
    public void onCodeSuccess(String msg, StoreInfo info, String orimsg) {
        iStoreInfoView.onStoreInfo(info);
    }

    @Override
    public void onCodeFailure(String error) {
        // Unlike the other store-info presenters, this one runs the base class failure handling
        // first and then tells the view.
        super.onCodeFailure(error);
        iStoreInfoView.onStoreInfoErr(error);
    }
}
