/*
 * Presenter that withdraws a deposit refund request through StoreSubsidyApi. SimpleOkPresenter
 * reports the outcome to the IOkBaseView passed to the constructor.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreSubsidyApi;

import io.reactivex.Observable;

/**
 * 取消退押金申请
 */
public class SubsidyCancelApplyReturnDepositPresenter extends SimpleOkPresenter<StoreSubsidyApi, String> {

    public SubsidyCancelApplyReturnDepositPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreSubsidyApi api, String req) {
        return api.cancelApplyReturnDeposit();
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_APPLY_CANCEL_RETURN_DEPOSIT;
    }
}
