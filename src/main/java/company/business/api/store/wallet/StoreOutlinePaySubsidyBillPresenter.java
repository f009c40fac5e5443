/*
 * Fetches the aggregate subsidy-bill statistics for a store wallet with
 * StoreApi.storeOutlinePaySubsidyBill, using a GlobalReq body, and hands the whole result object
 * to the view. A success always ends in exactly one onStoreOutlinePaySubsidyBill call. A failure
 * is first passed to the base presenter's handler and then to onStoreOutlinePaySubsidyBillFail.
 */
package company.business.api.store.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreOutlinePaySubsidyBill;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class StoreOutlinePaySubsidyBillPresenter extends RetrofitBaseP<StoreApi, GlobalReq, StoreOutlinePaySubsidyBill> {


    public StoreOutlinePaySubsidyBillPresenter(IStoreOutlinePaySubsidyBillView iStoreOutlinePaySubsidyBillView) {
        super(iStoreOutlinePaySubsidyBillView);
        this.iStoreOutlinePaySubsidyBillView = iStoreOutlinePaySubsidyBillView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreOutlinePaySubsidyBill>> requestApi(@NonNull StoreApi storeApi, GlobalReq body) {
        return storeApi.storeOutlinePaySubsidyBill(body);
    }

    public IStoreOutlinePaySubsidyBillView iStoreOutlinePaySubsidyBillView;

    @Override
    public void onCodeSuccess(String apiUrl, StoreOutlinePaySubsidyBill bill, String msg) {
        // A null payload in a successful response is replaced by a default-constructed bill, so
        // the view's success callback never receives null.
        if (null == bill) {
            bill = new StoreOutlinePaySubsidyBill();
        }
        iStoreOutlinePaySubsidyBillView.onStoreOutlinePaySubsidyBill(bill);
    }


    @Override
    public void onCodeFailure(String faiMessage) {
        // The order matters: the base handler runs before the view is told, and the view gets the
        // message unchanged.
        super.onCodeFailure(faiMessage);
        iStoreOutlinePaySubsidyBillView.onStoreOutlinePaySubsidyBillFail(faiMessage);
    }

    @Override
    public String apiUrl() {
        return "sellerstorewallet/totalStatistics";
    }

    /**
     * This view contract splits success and failure, so a screen can keep its last bill on
     * failure.
     */
    public interface IStoreOutlinePaySubsidyBillView extends RetrofitBaseV {


        void onStoreOutlinePaySubsidyBill(StoreOutlinePaySubsidyBill bill);

        void onStoreOutlinePaySubsidyBillFail(String info);
    }
}
