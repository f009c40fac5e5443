/*
 * Adds a barcode-store good to the store's group-buying list by sending a GlobalReq to
 * groupbuystoregoods/save. The base SimpleOkPresenter runs the call for the given view.
 */
package net.lanroto.app.store.group.buying.goods;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;

public class SaveGoodsToGroupBuyingPresenter extends SimpleOkPresenter<GroupBuyingApi, GlobalReq> {

    public SaveGoodsToGroupBuyingPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi groupBuyingApi, GlobalReq param) {
        return groupBuyingApi.saveGoodsToGroupBuyingList(param);
    }

    @Override
    public String apiUrl() {
        return "groupbuystoregoods/save";
    }
}
