/*
 * Fetches the store's group-buying configuration for a GlobalReq and passes the returned
 * GroupBuyingStoreConfig to the view's onStoreConfig. The view must implement the nested
 * IGroupBuyingStoreConfigView, which adds that single callback to RetrofitBaseV.
 * GroupBuyingStoreConfigActivity fills the request with the cached store id before calling
 * request.
 */
package net.lanroto.app.store.group.buying.config;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingStoreConfig;

/**
 * 接口说明：商家配置(拼团) 获取
 * URL：groupbuystoreconfig/findGroupStoreConfig
 */
public class GetGroupBuyingStoreConfigPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalReq, GroupBuyingStoreConfig> {
    /**
     * A typed copy of the view, since the base view type has no onStoreConfig.
     */
    public IGroupBuyingStoreConfigView iGroupBuyingStoreConfigView;

    public GetGroupBuyingStoreConfigPresenter(IGroupBuyingStoreConfigView view) {
        super(view);
        iGroupBuyingStoreConfigView = view;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<GroupBuyingStoreConfig>> requestApi(GroupBuyingApi api, GlobalReq req) {
        return api.getGroupBuyingStoreConfig(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, GroupBuyingStoreConfig data, String msg) {
        // The data is forwarded unchecked; the activity's onStoreConfig tests it for null and for
        // a missing id.
        iGroupBuyingStoreConfigView.onStoreConfig(data);
    }

    @Override
    public String apiUrl() {
        return "groupbuystoreconfig/findGroupStoreConfig";
    }

    public interface IGroupBuyingStoreConfigView extends RetrofitBaseV {
        void onStoreConfig(GroupBuyingStoreConfig data);
    }
}
