package net.lanroto.app.store.evaluate;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.EvaluateApi;
import net.lanroto.app.store.bean.OrderformItem;

/**
 * Requests one page of goods still to be evaluated and hands only the page's list to the view.
 */
public class BeEvaluatePresenter extends RetrofitBaseP<EvaluateApi, PageRequestV2, BasePageV2<OrderformItem>> {
    public IBeEvaluateView iBeEvaluateView;

    public BeEvaluatePresenter(IBeEvaluateView iBeEvaluateView) {
        super(iBeEvaluateView);
        this.iBeEvaluateView = iBeEvaluateView;
    }

    @Override
    public Class<EvaluateApi> apiService() {
        return EvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<OrderformItem>>> requestApi(EvaluateApi evaluateApi, PageRequestV2 request) {
        return evaluateApi.beEvaluateList(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<OrderformItem> result, String msg) {
        // A null body is swapped for an empty page, so getList() can be called. BeEvaluateFragment
        // treats both a null and an empty list as the end of the data.
        if(result==null){
            result = new BasePageV2<>();
        }
        iBeEvaluateView.beEvaluate(result.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // The message is forwarded. BeEvaluateFragment then marks load-more as failed without
        // changing the page number.
        iBeEvaluateView.beEvaluateFail(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/unvaluedGoods";
    }

    public interface IBeEvaluateView extends RetrofitBaseV {
        void beEvaluate(List<OrderformItem> result);
        void beEvaluateFail(String msg);
    }
}
