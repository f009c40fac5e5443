/*
 * Supplies SimpleOkPresenter with three things: the GroupBuyingApi interface, the saveGroupBuying
 * call for a GroupBuyingList, and the path string "groupbuyinglist/save". The caller's IOkBaseView
 * goes to the base constructor; the activity passes itself.
 */
package net.lanroto.app.store.group.buying.release;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingList;

public class ReleaseGroupBuyingPresenter extends SimpleOkPresenter<GroupBuyingApi, GroupBuyingList> {
    public ReleaseGroupBuyingPresenter(IOkBaseView baseView) {
        super(baseView);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi api, GroupBuyingList data) {
        return api.saveGroupBuying(data);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/save";
    }
}
