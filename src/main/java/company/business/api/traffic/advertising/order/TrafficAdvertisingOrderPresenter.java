/*
 * Requests one page of traffic-advertising orders and reports either the page's list or a failure
 * message to a view. The paging request of type GlobalPageReqV2 goes unchanged into
 * trafficAdvertisingOrderList. The reply is a BasePageV2 wrapper, and only its list reaches the
 * view. The view is stored twice: once by the base constructor and once in the typed field used
 * for the callbacks here.
 */
package company.business.api.traffic.advertising.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.TrafficAdvertisingApi;
import company.business.api.traffic.advertising.bean.TrafficAdvertisingOrder;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class TrafficAdvertisingOrderPresenter extends RetrofitBaseP<TrafficAdvertisingApi, GlobalPageReqV2, BasePageV2<TrafficAdvertisingOrder>> {

    public ITrafficAdvertisingOrderView iTrafficAdvertisingOrderView;

    public TrafficAdvertisingOrderPresenter(ITrafficAdvertisingOrderView iTrafficAdvertisingOrderView) {
        super(iTrafficAdvertisingOrderView);
        this.iTrafficAdvertisingOrderView = iTrafficAdvertisingOrderView;
    }

    @Override
    public Class<TrafficAdvertisingApi> apiService() {
        return TrafficAdvertisingApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<TrafficAdvertisingOrder>>> requestApi(@NonNull TrafficAdvertisingApi trafficAdvertisingApi, GlobalPageReqV2 arg) {
        return trafficAdvertisingApi.trafficAdvertisingOrderList(arg);
    }

    @Override
    public void onCodeSuccess(String s, BasePageV2<TrafficAdvertisingOrder> trafficAdvertisingOrderBasePageV2, String msg) {
        // Replacing a null page with a fresh BasePageV2 keeps getList() from being called on null.
        // Whatever list a fresh page returns is then passed on, so the view should handle what
        // BasePageV2 gives by default.
        if (trafficAdvertisingOrderBasePageV2 == null) {
            trafficAdvertisingOrderBasePageV2 = new BasePageV2<>();
        }
        this.iTrafficAdvertisingOrderView.onTrafficAdvertisingOrder(trafficAdvertisingOrderBasePageV2.getList());
    }

    /**
     * The base handling runs first, and then the view gets the same message through its own
     * failure callback. Removing the super call would skip whatever the base does with failures.
     */
    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        this.iTrafficAdvertisingOrderView.onTrafficAdvertisingOrderFail(s);
    }

    @Override
    public String apiUrl() {
        return "storeadvertiseorder/orderList";
    }

    /**
     * Success and failure arrive on separate methods, so a screen can, for example, stop a loading
     * state in either one.
     */
    public interface ITrafficAdvertisingOrderView extends RetrofitBaseV {

        void onTrafficAdvertisingOrder(List<TrafficAdvertisingOrder> data);

        void onTrafficAdvertisingOrderFail(String msg);
    }
}
