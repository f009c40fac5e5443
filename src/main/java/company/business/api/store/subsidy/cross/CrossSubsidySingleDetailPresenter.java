/*
 * Loads one page of cross-store rebate records through StoreSubsidyApi and passes only the record
 * list to an ISubsidySingleDetailView. The GlobalPageReqV2 paging request travels unchanged from
 * the caller to the API call. The page wrapper is dropped after unpacking, so the view receives
 * the list contents but none of the other page fields.
 */
package company.business.api.store.subsidy.cross;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreSubsidyApi;
import company.business.api.store.bean.SubsidySingleDetail;
import company.business.api.store.subsidy.ISubsidySingleDetailView;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * @Description: 跨店返拥详情
 */
public class CrossSubsidySingleDetailPresenter extends RetrofitBaseP<StoreSubsidyApi, GlobalPageReqV2, BasePageV2<SubsidySingleDetail>> {

    public ISubsidySingleDetailView iSubsidySingleDetailView;

    public CrossSubsidySingleDetailPresenter(ISubsidySingleDetailView iSubsidySingleDetailView) {
        super(iSubsidySingleDetailView);
        this.iSubsidySingleDetailView = iSubsidySingleDetailView;
    }

    @Override
    public Class<StoreSubsidyApi> apiService() {
        return StoreSubsidyApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SubsidySingleDetail>>> requestApi(@NonNull StoreSubsidyApi api, GlobalPageReqV2 requestBean) {
        // requestBean is passed straight through, so the page number and size are whatever the
        // caller set.
        return api.crossSubsidySingleRecords(requestBean);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<SubsidySingleDetail> res, String msg) {
        // A null page is replaced by a new BasePageV2, so getList can be called without a null
        // check. The view then receives whatever list a freshly built page object holds.
        if (res == null) {
            res = new BasePageV2<>();
        }
        iSubsidySingleDetailView.onSubsidySingleDetail(res.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs before the message reaches the view, which gets the message
        // alone with no source tag.
        super.onCodeFailure(msg);
        iSubsidySingleDetailView.onSubsidySingleDetailFail(msg);
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "storesuperordersubsidy/orderSubsidyLogDetail";
    }
}
