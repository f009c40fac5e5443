/*
 * Sends the cross-store rebate toggle request through StoreSubsidyApi and reports to an
 * IOkBaseView. Success and failure handling are left entirely to SimpleOkPresenter; this class
 * only supplies the service class, the call and the path.
 */
package company.business.api.store.subsidy.cross;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreSubsidyApi;

import io.reactivex.Observable;

public class CrossSubsidyTogglePresenter extends SimpleOkPresenter<StoreSubsidyApi, String> {


    public CrossSubsidyTogglePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreSubsidyApi api, String requestBean) {
        // crossSubsidyToggle takes no arguments, so requestBean is ignored.
        return api.crossSubsidyToggle();
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "storesuperordersubsidy/enableSubsidy";
    }
}
