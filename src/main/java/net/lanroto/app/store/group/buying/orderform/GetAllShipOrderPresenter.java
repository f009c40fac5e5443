/*
 * Fetches a list of group-buying order forms for shipping and hands it to a view. The base
 * presenter takes the API interface from apiService and builds the call through requestApi,
 * passing the GlobalReq unchanged. onCodeSuccess receives the decoded list and forwards it to the
 * view's onGroupBuyingShipOrder.
 */
package net.lanroto.app.store.group.buying.orderform;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingOrderForm;

public class GetAllShipOrderPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalReq, List<GroupBuyingOrderForm>> {

    /**
     * This is the same object that is passed to super. It is kept with its own type so
     * onCodeSuccess can call onGroupBuyingShipOrder, which RetrofitBaseV does not declare.
     */
    public IGroupBuyingShipOrderView iGroupBuyingShipOrderView;

    public GetAllShipOrderPresenter(IGroupBuyingShipOrderView iGroupBuyingShipOrderView) {
        super(iGroupBuyingShipOrderView);
        this.iGroupBuyingShipOrderView = iGroupBuyingShipOrderView;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GroupBuyingOrderForm>>> requestApi(GroupBuyingApi apiService, GlobalReq params) {
        return apiService.getAllShipUserOrder(params);
    }

    @Override
    public void onCodeSuccess(String code, List<GroupBuyingOrderForm> data, String msg) {
        // The list goes to the view as received, so the implementer must handle a null or empty
        // list.
        iGroupBuyingShipOrderView.onGroupBuyingShipOrder(data);
    }

    @Override
    public String apiUrl() {
        // This is the relative path reported to the base presenter; the request itself is the one
        // requestApi builds.
        return "groupbuyinglist/getUserOrderAddrInfo";
    }

    public interface IGroupBuyingShipOrderView extends RetrofitBaseV {
        void onGroupBuyingShipOrder(List<GroupBuyingOrderForm> data);
    }
}
