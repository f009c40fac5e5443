/*
 * Sends a rider-tip request and reports the result through a plain IOkBaseView. SimpleOkPresenter
 * handles the String response and the callbacks, so this class only names the API interface, the
 * call that takes the GlobalReq and the endpoint path.
 */
package company.business.api.dwd;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class AddTipPresenter extends SimpleOkPresenter<DwdApi, GlobalReq> {

    public AddTipPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<DwdApi> apiService() {
        return DwdApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull DwdApi dwdApi, GlobalReq req) {
        return dwdApi.addTip(req);
    }

    @Override
    public String apiUrl() {
        return "dwdBusiness/addRiderTip";
    }
}
