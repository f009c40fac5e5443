/*
 * Fetches one page of a goods item's comments and passes the result to the list view. apiService
 * and requestApi supply the Retrofit service and call for the base presenter, and its success and
 * failure hooks forward to onEvaluateList or onEvaluateErr.
 */
package net.lanroto.app.store.evaluate;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.pellatra.core.common.page.request.EvaluatePageRequest;

import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import net.lanroto.app.store.api.EvaluateApi;
import net.lanroto.app.store.bean.GoodsComments;

public class EvaluateListPresenter extends
        RetrofitBaseP<
                EvaluateApi,
                EvaluatePageRequest,
                BasePageV2<GoodsComments>> {

    public IEvaluateListView iEvaluateListView;

    public EvaluateListPresenter(IEvaluateListView view) {
        super(view);
        this.iEvaluateListView = view;
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/goodsCommentList";
    }

    @Override
    public Class<EvaluateApi> apiService() {
        return EvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GoodsComments>>> requestApi(EvaluateApi service, EvaluatePageRequest data) {
        return service.goodsEvaluateList(data);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<GoodsComments> data, String msg) {
        // A null body is replaced by an empty page so the view receives an object rather than
        // null; both the list and the page object are passed on.
        if (data == null) data = new BasePageV2<>();
        iEvaluateListView.onEvaluateList(data.getList(), data);
    }

    @Override
    public void onCodeFailure(String desc) {
        iEvaluateListView.onEvaluateErr(desc);
    }
}
