/*
 * Fetches the delivery order count for a cash register and hands it to a view. The overrides
 * supply the TellerApi service type, the call that sends a CashRegisterInfo to
 * netOrderCountRemind, and the NET_ORDER_COUNT_REMIND path. On a success code, onCodeSuccess
 * forwards the NetOrderCount to the view's single callback.
 */
package company.business.api.cashier.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.CashierConstants;
import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.CashRegisterInfo;
import company.business.api.cashier.bean.NetOrderCount;

import io.reactivex.Observable;

public class NetOrderCountRemindPresenter extends RetrofitBaseP<TellerApi, CashRegisterInfo, NetOrderCount> {
    /**
     * This is the same object passed to super, held with its narrower type so
     * onNetOrderCountRemind can be called on it directly.
     */
    public INetOrderCountRemindView  iNetOrderCountRemindView;

    public interface INetOrderCountRemindView extends RetrofitBaseV {
        void onNetOrderCountRemind(NetOrderCount netOrderCount);
    }

    public NetOrderCountRemindPresenter(INetOrderCountRemindView iNetOrderCountRemindView) {
        super(iNetOrderCountRemindView);
        this.iNetOrderCountRemindView = iNetOrderCountRemindView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<NetOrderCount>> requestApi(TellerApi service,
                                                                      CashRegisterInfo requestInfo) {
        return service.netOrderCountRemind(requestInfo);
    }

    @Override
    public void onCodeSuccess(String code, NetOrderCount netOrderCount, String message) {
        // A null body is replaced by an empty NetOrderCount, so the view's callback never receives
        // null and can read its fields without a check.
        if (netOrderCount == null) {
            netOrderCount = new NetOrderCount();
        }
        this.iNetOrderCountRemindView.onNetOrderCountRemind(netOrderCount);
    }

    @Override
    public String apiUrl() {
        return CashierConstants.NET_ORDER_COUNT_REMIND;
    }

}
