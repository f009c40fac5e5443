/*
 * Loads one page of stores under the agent, sending a StorePageRequestV2 as the body. Results go
 * to the shared IStoreListView: onStoreList gets the page's list on success, and onStoreListFail
 * gets the error message on failure.
 */
package company.business.api.user.agent;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.AgentApi;
import company.business.base.IStoreListView;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import io.reactivex.Observable;

/**
 * 代理下的商家信息
 */
public class AgentStoreListPresenter extends RetrofitBaseP<AgentApi, StorePageRequestV2, BasePageV2<StoreInfo>> {

    public IStoreListView iStoreListView;

    public AgentStoreListPresenter(IStoreListView iLoadView) {
        super(iLoadView);
        this.iStoreListView = iLoadView;
    }

    @Override
    public Class<AgentApi> apiService() {
        return AgentApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreInfo>>> requestApi(@NonNull AgentApi agentApi, StorePageRequestV2 pageRequestV2) {
        return agentApi.storeList(pageRequestV2);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<StoreInfo> page, String msg) {
        // A null page becomes an empty BasePageV2 before getList is read, which avoids a
        // NullPointerException. The list passed on is then whatever BasePageV2 holds by default.
        BasePageV2<StoreInfo> res = (null == page) ? new BasePageV2<>() : page;
        iStoreListView.onStoreList(res.getList());
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // Only the view is notified; the base failure handling is not called.
        iStoreListView.onStoreListFail(errorMessage);
    }

    @Override
    public String apiUrl() {
        return "agentinfo/myStoreList";
    }
}
