/*
 * Loads one page of the merchant's group-buying campaigns from the "groupbuyinglist/merchantList"
 * path through GroupBuyingApi.myGroupBuyingList. Each outcome is forwarded to
 * IMyGroupBuyingListView: a success passes the page's list and any failure passes a message. The
 * activity creates a fresh presenter for every page and passes itself as the view.
 */
package net.lanroto.app.store.group.buying;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingList;

@Deprecated
public class MyGroupBuyingListPresenter extends RetrofitBaseP<GroupBuyingApi, PageRequestV2, BasePageV2<GroupBuyingList>> {

    public MyGroupBuyingListPresenter(IMyGroupBuyingListView iMyGroupBuyingListView) {
        super(iMyGroupBuyingListView);
        // Kept separately from the base class so the page-specific callbacks can be reached.
        this.iMyGroupBuyingListView = iMyGroupBuyingListView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<GroupBuyingList>>> requestApi(GroupBuyingApi service, PageRequestV2 params) {
        return service.myGroupBuyingList(params);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<GroupBuyingList> response, String msg) {

        // A null page is replaced with an empty one so the view still receives a callback and can
        // finish its loading state.
        if (null == response) {
            response = new BasePageV2<>();
        }

        iMyGroupBuyingListView.onMyGroupBuyingList(response.getList());

    }

    @Override
    public void onCodeFailure(String msg) {
        // The base class handles the failure first, then the view gets the server's message.
        super.onCodeFailure(msg);
        iMyGroupBuyingListView.onMyGroupBuyingListFail(msg);
    }

    @Override
    public void onFailure(Throwable e, boolean netWork) {
        super.onFailure(e, netWork);
        // A connection failure reports a fixed message rather than the exception's text.
        iMyGroupBuyingListView.onMyGroupBuyingListFail("服务器连接失败");
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/merchantList";
    }

    public IMyGroupBuyingListView iMyGroupBuyingListView;
    /**
     * The activity implements this interface to receive each page or a failure message.
     */
    public interface IMyGroupBuyingListView extends RetrofitBaseV {
        void onMyGroupBuyingList(List<GroupBuyingList> groupBuyingList);
        void onMyGroupBuyingListFail(String error);
    }

}
