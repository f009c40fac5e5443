/*
 * Sends an update to a store agreement's certificate data, and result delivery is left to
 * SimpleOkPresenter and its IOkBaseView.
 */
package company.business.api.store.protocol;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class UpdateStoreProtocolCertificatePresenter extends SimpleOkPresenter<StoreApi, GlobalReq> {
    
    

    public UpdateStoreProtocolCertificatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }
    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, GlobalReq req) {
        // Unlike StoreProtocolCertificatePresenter, which sends only contractType and id, this
        // sends the whole GlobalReq object to the update call.
        return storeApi.updateStoreProtocolCertificate(req);
    }
    
    @Override
    public String apiUrl() {
        return "sellerstoreagreement/updateRealApprove";
    }
}
