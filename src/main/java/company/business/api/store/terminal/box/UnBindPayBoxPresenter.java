/*
 * Sends a pay box unbind request through TerminalApi and reports to an IOkBaseView, leaving
 * success and failure handling to SimpleOkPresenter.
 */
package company.business.api.store.terminal.box;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;

import io.reactivex.Observable;

public class UnBindPayBoxPresenter extends SimpleOkPresenter<TerminalApi, String> {

    public UnBindPayBoxPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi api, String requestBean) {
        // The String bean is forwarded unchanged, so the caller decides its content.
        return api.unBindPayBox(requestBean);
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "iotdevice/unbindBox";
    }
}
