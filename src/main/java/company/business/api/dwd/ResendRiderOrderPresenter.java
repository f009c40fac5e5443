/*
 * Asks the server to reissue a rider order, with the details carried in a GlobalReq. Like the
 * other SimpleOkPresenter subclasses here, it only names the API interface, the request call and
 * the endpoint path, and the base class handles the String response and notifies the IOkBaseView.
 */
package company.business.api.dwd;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class ResendRiderOrderPresenter extends SimpleOkPresenter<DwdApi, GlobalReq> {

    public ResendRiderOrderPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }


    @Override
    public Class<DwdApi> apiService() {
        return DwdApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull DwdApi dwdApi, GlobalReq req) {
        return dwdApi.resendRiderOrder(req);
    }

    @Override
    public String apiUrl() {
        return "replacementorderinfo/replacementOrder";
    }
}
