/*
 * Loads one page of subsidy-bill detail entries for a store wallet and gives the view only the
 * page's list, not the page wrapper. requestApi turns the GlobalPageReqV2 body into a single
 * StoreApi.storeOutlinePaySubsidyBillDetail call. A successful page comes back through
 * onCodeSuccess and a failure message through onCodeFailure. The view goes both to the base
 * presenter and to the public field here, so the base class and these callbacks work with the same
 * object.
 */
package company.business.api.store.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreOutlinePaySubsidyBillDetail;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreOutlinePaySubsidyBillDetailPresenter extends RetrofitBaseP<StoreApi, GlobalPageReqV2, BasePageV2<StoreOutlinePaySubsidyBillDetail>> {

    public StoreOutlinePaySubsidyBillDetailPresenter(IStoreOutlinePaySubsidyBillDetailView iStoreOutlinePaySubsidyBillDetailView) {
        super(iStoreOutlinePaySubsidyBillDetailView);
        this.iStoreOutlinePaySubsidyBillDetailView = iStoreOutlinePaySubsidyBillDetailView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreOutlinePaySubsidyBillDetail>>> requestApi(@NonNull StoreApi storeApi, GlobalPageReqV2 body) {
        return storeApi.storeOutlinePaySubsidyBillDetail(body);
    }

    public IStoreOutlinePaySubsidyBillDetailView iStoreOutlinePaySubsidyBillDetailView;

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<StoreOutlinePaySubsidyBillDetail> page, String msg) {
        // A null page becomes an empty BasePageV2, so page.getList() cannot throw and the view
        // still gets its success call. It then receives whatever list a default page holds.
        if (null == page) {
            page = new BasePageV2<>();
        }
        iStoreOutlinePaySubsidyBillDetailView.onStoreOutlinePaySubsidyBillDetail(page.getList());
    }



    @Override
    public void onCodeFailure(String faiMessage) {
        // The base presenter handles the message first, and only then is the same message passed
        // to the view's fail callback.
        super.onCodeFailure(faiMessage);
        iStoreOutlinePaySubsidyBillDetailView.onStoreOutlinePaySubsidyBillDetailFail(faiMessage);
    }
    @Override
    public String apiUrl() {
        return "sellerstorewallet/statisticsDetail";
    }

    /**
     * The hosting screen implements these two callbacks: the entries of a successful page, or the
     * failure text.
     */
    public interface IStoreOutlinePaySubsidyBillDetailView extends RetrofitBaseV {


        void onStoreOutlinePaySubsidyBillDetail(List<StoreOutlinePaySubsidyBillDetail> details);

        void onStoreOutlinePaySubsidyBillDetailFail(String info);
    }
}
