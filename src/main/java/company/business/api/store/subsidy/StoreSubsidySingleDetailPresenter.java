/*
 * Presenter that loads one page of subsidy detail records using a GlobalPageReqV2 and hands the
 * page's list to an ISubsidySingleDetailView. Only the list is passed on, and the rest of the
 * BasePageV2 is not forwarded.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.SubsidySingleDetail;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * 收单优惠补贴明细
 */
public class StoreSubsidySingleDetailPresenter extends RetrofitBaseP<StoreSubsidyApi, GlobalPageReqV2, BasePageV2<SubsidySingleDetail>> {

    public ISubsidySingleDetailView iSubsidySingleDetailView;

    public StoreSubsidySingleDetailPresenter(ISubsidySingleDetailView iSubsidySingleDetailView) {
        super(iSubsidySingleDetailView);
        this.iSubsidySingleDetailView = iSubsidySingleDetailView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SubsidySingleDetail>>> requestApi(@NonNull StoreSubsidyApi api, GlobalPageReqV2 req) {
        // The paging request is passed unchanged to the API, so the caller must set the page
        // values before starting the request.
        return api.storeSubsidySingleRecords(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SubsidySingleDetail> res, String msg) {
        // Unlike the info, pay-info and statistic presenters here, this one does not replace a
        // null page, so the view receives null and must handle it.
        iSubsidySingleDetailView.onSubsidySingleDetail(res == null ? null : res.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs before the view's failure callback is called with the
        // same message.
        super.onCodeFailure(msg);
        iSubsidySingleDetailView.onSubsidySingleDetailFail(msg);
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_SINGLE_RECORDS;
    }
}
