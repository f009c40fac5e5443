/*
 * Places an order by sending a ToOrderForm through OrderApi.confirmOrder. The server's outcome is
 * split onto the two methods of IConfirmOrderView, each given the message text. The same view
 * object is also handed to the base class.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.ToOrderForm;

public class ConfirmOrderPresenter extends RetrofitBaseP<OrderApi, ToOrderForm, String> {
    public IConfirmOrderView iConfirmOrderView;

    /**
     * Extending RetrofitBaseV lets one object serve both as the base presenter's view and as the
     * target of the two order callbacks.
     */
    public interface IConfirmOrderView extends RetrofitBaseV{
        void onDownOrderSuccess(String message);

        void onDownOrderFail(String message);
    }


    public ConfirmOrderPresenter(IConfirmOrderView view) {
        super(view);
        // A separately typed reference is kept so the order callbacks can be called without
        // casting the base view.
        this.iConfirmOrderView = view;
    }


    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(OrderApi service, ToOrderForm toOrderForm) {
        return service.confirmOrder(toOrderForm);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String message, String msg) {
        // apiUrl and msg are ignored; only message reaches the view.
        iConfirmOrderView.onDownOrderSuccess(message);
    }

    @Override
    public void onCodeFailure(String message) {
        iConfirmOrderView.onDownOrderFail(message);
    }


    @Override
    public String apiUrl() {
        return "orderform/save";
    }
}
