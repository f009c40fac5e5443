/*
 * Presenter that fetches the store subsidy info through StoreSubsidyApi and forwards it to an
 * IStoreSubsidyInfoView. Both the success and failure callbacks carry this class's simple name as
 * a tag, so a view that also hears from other presenters can tell whose answer arrived.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.StoreSubsidyInfo;

import io.reactivex.Observable;

/**
 * 收单优惠详情
 */
public class StoreSubsidyInfoPresenter extends RetrofitBaseP<StoreSubsidyApi, String, StoreSubsidyInfo> {

    public IStoreSubsidyInfoView iStoreSubsidyInfoView;

    public StoreSubsidyInfoPresenter(IStoreSubsidyInfoView iStoreSubsidyInfoView) {
        super(iStoreSubsidyInfoView);
        this.iStoreSubsidyInfoView = iStoreSubsidyInfoView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreSubsidyInfo>> requestApi(@NonNull StoreSubsidyApi api, String requestBean) {
        return api.storeSubsidyInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, StoreSubsidyInfo res, String msg) {
        // A null payload becomes an empty StoreSubsidyInfo. The view then sees every int status as
        // 0 and every amount as null, instead of receiving a null object.
        iStoreSubsidyInfoView.onStoreSubsidyInfo(StoreSubsidyInfoPresenter.class.getSimpleName(),
                res == null ? new StoreSubsidyInfo() : res);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs first, and then the view receives the tagged message.
        super.onCodeFailure(msg);
        iStoreSubsidyInfoView.onStoreSubsidyInfoFail(StoreSubsidyInfoPresenter.class.getSimpleName(), msg);
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_INFO;
    }
}
