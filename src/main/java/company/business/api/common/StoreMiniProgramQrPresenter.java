/*
 * Requests a mini-program QR code for a store using a GlobalReq and passes the returned string to
 * IStoreMiniProgramQrView.storeMiniProgramQr, whose parameter is named url. The view is held
 * twice: once by the base presenter, and once as the typed field used on success.
 */
package company.business.api.common;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class StoreMiniProgramQrPresenter extends RetrofitBaseP<CommonApi, GlobalReq, String> {

    public IStoreMiniProgramQrView iStoreMiniProgramQrView;

    public StoreMiniProgramQrPresenter(IStoreMiniProgramQrView iView) {
        super(iView);
        iStoreMiniProgramQrView = iView;
    }

    @Override
    public Class<CommonApi> apiService() {
        return CommonApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull CommonApi apiService, GlobalReq request) {
        return apiService.storeMiniProgramQr(request);
    }

    @Override
    public void onCodeSuccess(String requestId, String response, String message) {
        // The string is forwarded unchecked, with no null fallback.
        iStoreMiniProgramQrView.storeMiniProgramQr(response);
    }

    @Override
    public String apiUrl() {
        return "user/getwxacodeunlimit";
    }

    public interface IStoreMiniProgramQrView extends RetrofitBaseV {
        void storeMiniProgramQr(String url);
    }
}
