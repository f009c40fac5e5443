/*
 * Submits a certificate request for a store agreement and leaves result delivery to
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

public class StoreProtocolCertificatePresenter extends SimpleOkPresenter<StoreApi, GlobalReq> {
    
    

    public StoreProtocolCertificatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }
    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, GlobalReq req) {
        // Only two fields of the request, contractType and id, are sent, as separate arguments. So
        // req must be non-null with both fields set beforehand, and any other fields in it are
        // ignored.
        return storeApi.storeProtocolCertificate(req.contractType, req.id);
    }
    
    
    @Override
    public String apiUrl() {
        return "sellerstoreagreement/realApprove";
    }
}
