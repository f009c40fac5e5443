/*
 * Fetches the cross-store rebate details from StoreSubsidyApi and hands them to an
 * IStoreSubsidyInfoView. The view goes to the base presenter and is also kept in a field, so the
 * hooks can call its rebate-specific methods. Both the success report and the failure report are
 * tagged with this class's simple name, so a view serving several presenters can tell which one
 * answered.
 */
package company.business.api.store.subsidy.cross;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.StoreSubsidyInfo;
import company.business.api.store.subsidy.IStoreSubsidyInfoView;

import io.reactivex.Observable;

/**
 * @Description: 跨店返拥详情
 */
public class CrossSubsidyInfoPresenter extends RetrofitBaseP<StoreSubsidyApi, String, StoreSubsidyInfo> {

    public IStoreSubsidyInfoView iStoreSubsidyInfoView;

    public CrossSubsidyInfoPresenter(IStoreSubsidyInfoView iStoreSubsidyInfoView) {
        super(iStoreSubsidyInfoView);
        this.iStoreSubsidyInfoView = iStoreSubsidyInfoView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreSubsidyInfo>> requestApi(@NonNull StoreSubsidyApi api, String requestBean) {
        // crossSubsidyInfo takes no arguments, so requestBean is ignored and callers may pass
        // anything, including null.
        return api.crossSubsidyInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, StoreSubsidyInfo res, String msg) {
        // A null payload becomes an empty StoreSubsidyInfo, so onStoreSubsidyInfo never receives
        // null from this presenter.
        if (res == null) {
            res = new StoreSubsidyInfo();
        }
        iStoreSubsidyInfoView.onStoreSubsidyInfo(CrossSubsidyInfoPresenter.class.getSimpleName(), res);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs first, then the view gets the message under the same
        // class-name tag.
        super.onCodeFailure(msg);
        iStoreSubsidyInfoView.onStoreSubsidyInfoFail(CrossSubsidyInfoPresenter.class.getSimpleName(), msg);
    }

    @Override
    public String apiUrl() {
        // The path reported by apiUrl; requestApi does not read this value.
        return "storesuperordersubsidy/info";
    }
}
