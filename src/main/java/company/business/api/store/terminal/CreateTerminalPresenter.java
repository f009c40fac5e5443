/*
 * Submits a terminal creation request through TerminalApi and reports the outcome to an
 * IOkBaseView, with all success and failure handling left to SimpleOkPresenter.
 */
package company.business.api.store.terminal;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;

import io.reactivex.Observable;

public class CreateTerminalPresenter extends SimpleOkPresenter<TerminalApi, String> {

    public CreateTerminalPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi api, String requestBean) {
        // The String bean is forwarded as-is, so its content is set entirely by the caller.
        return api.createTerminal(requestBean);
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "sellerstoreotherapply/createTerminal";
    }
}
