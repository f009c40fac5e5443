/*
 * Loads one page of O2O order comments and reports the items together with the total count. A
 * GlobalPageReqV2 carries the paging request to evaluateList on O2OEvaluateApi. The BasePageV2
 * reply is split into its list and its total before it reaches IO2OCommentListView.
 */
package company.business.api.oto.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OEvaluateApi;
import company.business.api.oto.bean.O2OComment;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * O2O评价列表并支持分页
 */
public class O2OEvaluateListPresenter extends RetrofitBaseP<O2OEvaluateApi, GlobalPageReqV2, BasePageV2<O2OComment>> {

    /**
     * Held with its view type for onO2OComment and onO2OCommentFail; the same object also goes to
     * super.
     */
    public IO2OCommentListView io2OCommentListView;

    public O2OEvaluateListPresenter(IO2OCommentListView stringLifeCycleV) {
        super(stringLifeCycleV);
        io2OCommentListView = stringLifeCycleV;
    }

    @Override
    public Class<O2OEvaluateApi> apiService() {
        return O2OEvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<O2OComment>>> requestApi(@NonNull O2OEvaluateApi service, GlobalPageReqV2 o2OReqPageReq) {
        return service.evaluateList(o2OReqPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<O2OComment> m, String msg) {
        // A null page is replaced with a new BasePageV2, so getList and getTotalCount can be
        // called without a NullPointerException and the view is still notified.
        if (m == null) {
            m = new BasePageV2<>();
        }
        io2OCommentListView.onO2OComment(m.getList(), m.getTotalCount());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The inherited onCodeFailure is not called; only the view receives the failure message.
        io2OCommentListView.onO2OCommentFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/commentList";
    }
}
