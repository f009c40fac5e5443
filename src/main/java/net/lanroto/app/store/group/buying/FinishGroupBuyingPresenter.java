/*
 * Closes a group-buying campaign by sending a GroupBuyingList through
 * GroupBuyingApi.finishGroupBuying at groupbuyinglist/handleColseGroupList. Result handling is
 * left entirely to SimpleOkPresenter and the IOkBaseView it receives.
 */
package net.lanroto.app.store.group.buying;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingList;

public class FinishGroupBuyingPresenter extends SimpleOkPresenter<GroupBuyingApi, GroupBuyingList> {

    public FinishGroupBuyingPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(GroupBuyingApi apiService, GroupBuyingList param) {
        // The whole GroupBuyingList passed by the caller is the request parameter; nothing is
        // extracted or checked here.
        return apiService.finishGroupBuying(param);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/handleColseGroupList";
    }
}
