/*
 * Fetches a page of store VIP card orders through StoreVipCardApi from a StoreVipCardReq and
 * reports them to an IUserStoreVipCardOrderListView. The overrides give RetrofitBaseP the service
 * class, the call and a path string. onCodeSuccess hands the page's list to the view, and
 * onCodeFailure runs the inherited handling before the view's failure callback.
 */
package company.business.api.store.vip.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreVipCardApi;
import company.business.api.store.bean.StoreVipCardReq;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.StoreVipCardOrder;

import io.reactivex.Observable;

import java.util.List;

public class UserStoreVipCardOrderListPresenter extends RetrofitBaseP<StoreVipCardApi, StoreVipCardReq, BasePageV2<StoreVipCardOrder>> {


    /**
     * Typed reference to the view given to super, so the order list and failure callbacks can be
     * called directly.
     */
    public IUserStoreVipCardOrderListView iUserStoreVipCardOrderListView;

    public UserStoreVipCardOrderListPresenter(IUserStoreVipCardOrderListView iUserStoreVipCardOrderListView) {
        super(iUserStoreVipCardOrderListView);
        this.iUserStoreVipCardOrderListView = iUserStoreVipCardOrderListView;
    }

    @Override
    public Class<StoreVipCardApi> apiService() {
        return StoreVipCardApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreVipCardOrder>>> requestApi(@NonNull StoreVipCardApi storeVipCardApi, StoreVipCardReq storeVipCardReq) {
        return storeVipCardApi.userStoreVipCardOrderList(storeVipCardReq);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreVipCardOrder> data, String msg) {
        // A null page becomes an empty BasePageV2, so the getList call below cannot throw and the
        // view is notified on every success.
        if (data == null) {
            data = new BasePageV2<>();
        }
        iUserStoreVipCardOrderListView.onUserStoreVipCardOrderList(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iUserStoreVipCardOrderListView.onUserStoreVipCardOrderListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "storemembercardorder/orderList";
    }

    /**
     * Callbacks a screen implements to receive the order list or the failure message. It extends
     * RetrofitBaseV so the same object can be passed to the base constructor.
     */
    public interface IUserStoreVipCardOrderListView extends RetrofitBaseV {
        void onUserStoreVipCardOrderList(List<StoreVipCardOrder> list);

        void onUserStoreVipCardOrderListFail(String error);
    }


}
