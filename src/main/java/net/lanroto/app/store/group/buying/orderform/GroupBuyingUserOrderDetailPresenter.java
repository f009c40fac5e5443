/*
 * Requests one group-buying order form by its Long order number and delivers it to the view.
 * apiService names the API interface, and requestApi builds the call from the number.
 * onCodeSuccess forwards the decoded form to onGroupBuyingUserOrderDetail.
 * GroupBuyingUserOrderDetailActivity uses it, passing the order number it read from its intent.
 */
package net.lanroto.app.store.group.buying.orderform;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;

/**
 * @desc 拼团用户订单详情
 */
public class GroupBuyingUserOrderDetailPresenter extends RetrofitBaseP<GroupBuyingApi, Long, GroupBuyingOrderForm> {

    public IGroupBuyingUserOrderDetailView iGroupBuyingUserOrderDetailView;

    public GroupBuyingUserOrderDetailPresenter(IGroupBuyingUserOrderDetailView iGroupBuyingUserOrderDetailView) {
        super(iGroupBuyingUserOrderDetailView);
        this.iGroupBuyingUserOrderDetailView = iGroupBuyingUserOrderDetailView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<GroupBuyingOrderForm>> requestApi(GroupBuyingApi apiService, Long params) {
        // The parameter is passed straight through, including the -1 the activity uses when no
        // order number was given.
        return apiService.groupBuyingUserOrderDetail(params);
    }

    @Override
    public void onCodeSuccess(String code, GroupBuyingOrderForm data, String msg) {
        iGroupBuyingUserOrderDetailView.onGroupBuyingUserOrderDetail(data);
    }

    @Override
    public String apiUrl() {
        return "groupbuyorderform/info";
    }

    /**
     * The implementer receives the form as decoded; the activity reads its goods through getItems.
     */
    public interface IGroupBuyingUserOrderDetailView extends RetrofitBaseV {
        void onGroupBuyingUserOrderDetail(GroupBuyingOrderForm data);
    }
}
