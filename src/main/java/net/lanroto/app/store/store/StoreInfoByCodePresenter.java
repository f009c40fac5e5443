/*
 * Looks up store information for a code string and passes either the result or the error message
 * to the store view. The code goes unchanged to storeInfoByCode, and both outcomes are routed to
 * the view's own callbacks.
 */
package net.lanroto.app.store.store;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.IStoreInfoView;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;

public class StoreInfoByCodePresenter extends RetrofitBaseP<StoreApi, String, StoreInfo> {

    public IStoreInfoView view;

    public StoreInfoByCodePresenter(IStoreInfoView iView) {
        super(iView);
        view = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreInfo>> requestApi(StoreApi api, String req) {
        return api.storeInfoByCode(req);
    }

    @Override
    public void onCodeSuccess(String tag, StoreInfo data, String msg) {
        view.onStoreInfo(data);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/storeNameByCode";
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // This override does not call super, so only the view reacts to a failed code.
        view.onStoreInfoErr(errorMsg);
    }
}
