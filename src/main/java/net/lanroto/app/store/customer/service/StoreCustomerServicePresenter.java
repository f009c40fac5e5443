package net.lanroto.app.store.customer.service;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.StoreApi;
import net.lanroto.app.store.bean.CustomerService;

/**
 * Fetches a store's customer service list by store id, sent as a string, and passes the outcome to
 * the view.
 */
public class StoreCustomerServicePresenter extends RetrofitBaseP<StoreApi, String, List<CustomerService>> {
    public ICustomerServiceView iCustomerServiceView;

    public StoreCustomerServicePresenter(ICustomerServiceView iCustomerServiceView) {
        super(iCustomerServiceView);
        this.iCustomerServiceView = iCustomerServiceView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<CustomerService>>> requestApi(StoreApi storeApi, String storeId) {
        return storeApi.getStoreCustomerService(storeId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<CustomerService> result, String msg) {
        // The result goes to the view unchanged, with no null substitution here.
        iCustomerServiceView.onCustomerService(result);
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        iCustomerServiceView.onCustomerServiceFail(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "mallstore/storeServiceList";
    }

    /**
     * The screen implements these two callbacks: one for the loaded list, one for the failure
     * message.
     */
    public interface ICustomerServiceView extends RetrofitBaseV {
        void onCustomerService(List<CustomerService> result);
        void onCustomerServiceFail(String msg);
    }
}
