/*
 * Loads one page of O2O order comments through O2OEvaluateV2Api and reports the items with the
 * total count. The GlobalPageReqV2 goes to evaluateList. The BasePageV2 reply is unpacked into its
 * list and total for IO2OCommentListView, the same view type that O2OEvaluateListPresenter uses.
 */
package company.business.api.oto.evaluate;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OEvaluateV2Api;
import company.business.api.oto.bean.O2OComment;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * O2O评价列表并支持分页
 */
public class O2OEvaluateListV2Presenter extends RetrofitBaseP<O2OEvaluateV2Api, GlobalPageReqV2, BasePageV2<O2OComment>> {

    public IO2OCommentListView io2OCommentListView;

    public O2OEvaluateListV2Presenter(IO2OCommentListView stringLifeCycleV) {
        super(stringLifeCycleV);
        io2OCommentListView = stringLifeCycleV;
    }

    @Override
    public Class<O2OEvaluateV2Api> apiService() {
        return O2OEvaluateV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<O2OComment>>> requestApi(@NonNull O2OEvaluateV2Api service, GlobalPageReqV2 o2OReqPageReq) {
        // This is the same commentList path that the other list presenter uses; only the bound API
        // interface differs.
        return service.evaluateList(o2OReqPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<O2OComment> m, String msg) {
        // A null page becomes a fresh BasePageV2, so the view is still called with a list and a
        // count instead of the code failing on a null dereference.
        if (m == null) {
            m = new BasePageV2<>();
        }
        io2OCommentListView.onO2OComment(m.getList(), m.getTotalCount());
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is skipped, so only the view callback handles the message here.
        io2OCommentListView.onO2OCommentFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/commentList";
    }
}
