/*
 * Deletes one store group-buying entry by its id through groupbuystoregoods/delete. The base
 * SimpleOkPresenter runs the call for the view passed to the constructor.
 */
package net.lanroto.app.store.group.buying.goods;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;

public class DeleteGroupBuyingGoodsPresenter extends SimpleOkPresenter<GroupBuyingApi, Long> {

    public DeleteGroupBuyingGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi groupBuyingApi, Long groupBuyId) {
        return groupBuyingApi.deleteGroupBuyingGoods(groupBuyId);
    }

    @Override
    public String apiUrl() {
        return "groupbuystoregoods/delete";
    }
}
