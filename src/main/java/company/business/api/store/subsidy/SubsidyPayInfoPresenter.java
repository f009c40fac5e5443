/*
 * Presenter that fetches the deposit needed to open the subsidy and passes it to the nested
 * ISubsidyPayInfoView. It defines no failure override, so errors go only through the inherited
 * RetrofitBaseP handling.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.SubsidyPayInfo;

import io.reactivex.Observable;

/**
 * 开通收单优惠需交的押金
 */
public class SubsidyPayInfoPresenter extends RetrofitBaseP<StoreSubsidyApi, String, SubsidyPayInfo> {

    public ISubsidyPayInfoView iSubsidyPayInfoView;

    public SubsidyPayInfoPresenter(ISubsidyPayInfoView iSubsidyPayInfoView) {
        super(iSubsidyPayInfoView);
        this.iSubsidyPayInfoView = iSubsidyPayInfoView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<SubsidyPayInfo>> requestApi(@NonNull StoreSubsidyApi api, String req) {
        return api.subsidyPayInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, SubsidyPayInfo res, String msg) {
        // A null payload becomes an empty SubsidyPayInfo whose earnestMoney is null, so the view
        // must still check the amount.
        iSubsidyPayInfoView.onSubsidyPayInfo(res == null ? new SubsidyPayInfo() : res);
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_PAY_INFO;
    }

    /**
     * This nested view contract declares only a success callback, so failures reach the view only
     * through what RetrofitBaseV itself declares.
     */
    public interface ISubsidyPayInfoView extends RetrofitBaseV {
        void onSubsidyPayInfo(SubsidyPayInfo subsidyPayInfo);
    }
}
