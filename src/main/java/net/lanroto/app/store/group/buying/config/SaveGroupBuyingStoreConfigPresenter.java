/*
 * Saves the store's group-buying configuration by sending a GroupBuyingStoreConfig to the save
 * endpoint, where the response wraps a String. SimpleOkPresenter takes an IOkBaseView.
 * GroupBuyingStoreConfigActivity passes itself as that view, and its onResult shows the text and
 * closes the screen when the result is true.
 */
package net.lanroto.app.store.group.buying.config;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingStoreConfig;

/**
 * 接口说明：商家端:编辑 商家配置(拼团)
 * URL：groupbuystoreconfig/save
 */
public class SaveGroupBuyingStoreConfigPresenter extends SimpleOkPresenter<GroupBuyingApi, GroupBuyingStoreConfig> {
    public SaveGroupBuyingStoreConfigPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi api, GroupBuyingStoreConfig req) {
        return api.saveGroupBuyingStoreConfig(req);
    }

    @Override
    public String apiUrl() {
        return "groupbuystoreconfig/save";
    }
}
