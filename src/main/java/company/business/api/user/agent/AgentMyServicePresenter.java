/*
 * Requests one page of the agent's area service records with a PageRequestV2 as the body, then
 * passes the page's list to the view. The constructor keeps the view as IMyServiceView, so success
 * goes to onActiveLog and failure goes to onActiveLogFail with the error message.
 */
package company.business.api.user.agent;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.AgentApi;
import company.business.api.user.bean.AgentServiceList;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

/**
 * 代理我的服务
 */
public class AgentMyServicePresenter extends RetrofitBaseP<AgentApi, PageRequestV2, BasePageV2<AgentServiceList>> {

    public IMyServiceView iMyServiceView;

    public AgentMyServicePresenter(IMyServiceView myServiceView) {
        super(myServiceView);
        this.iMyServiceView = myServiceView;
    }

    @Override
    public Class<AgentApi> apiService() {
        return AgentApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<AgentServiceList>>> requestApi(@NonNull AgentApi agentApi, PageRequestV2 pageRequestV2) {
        return agentApi.myAreaService(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<AgentServiceList> page, String msg) {
        // A null page is replaced with an empty BasePageV2 so that getList can be called safely.
        // The list the view then receives is whatever an empty BasePageV2 holds by default.
        BasePageV2<AgentServiceList> res = (null == page) ? new BasePageV2<>() : page;
        iMyServiceView.onActiveLog(res.getList());
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // Only the view's failure callback gets the message; the base failure handler is not
        // called.
        iMyServiceView.onActiveLogFail(errorMessage);
    }

    @Override
    public String apiUrl() {
        return "agentinfo/myAreaService";
    }
}
