/*
 * Sends a GlobalReq through StoreApi's cancelApplyStoreOtherInfo call and expects a String result.
 * Like the other SimpleOkPresenter subclasses here, it supplies only the API class, the request
 * and the URL string, and overrides no result callbacks for its IOkBaseView.
 */
package company.business.api.store.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class CancelStoreOtherInfoPresenter extends SimpleOkPresenter<StoreApi, GlobalReq> {

    public CancelStoreOtherInfoPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, GlobalReq req) {
        return storeApi.cancelApplyStoreOtherInfo(req);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/cancelStoreOtherInfo";
    }
}
