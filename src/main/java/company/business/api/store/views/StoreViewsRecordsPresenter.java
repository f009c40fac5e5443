/*
 * Fetches a page of store view records through StoreApi from a GlobalPageReqV2 and passes the
 * page's list to an IStoreViewsRecordsView. The overrides give RetrofitBaseP the service class,
 * the request call and a path string. Replies come back through onCodeSuccess or onCodeFailure,
 * and both reach the view held in a field.
 */
package company.business.api.store.views;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreViewsRecords;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreViewsRecordsPresenter extends RetrofitBaseP<StoreApi, GlobalPageReqV2, BasePageV2<StoreViewsRecords>> {

    /**
     * Same view the constructor hands to super, kept here with its own type so the records and
     * failure callbacks can be called directly.
     */
    public IStoreViewsRecordsView iStoreViewsRecordsView;

    public StoreViewsRecordsPresenter(IStoreViewsRecordsView iStoreViewsRecordsView) {
        super(iStoreViewsRecordsView);
        this.iStoreViewsRecordsView = iStoreViewsRecordsView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreViewsRecords>>> requestApi(@NonNull StoreApi storeApi, GlobalPageReqV2 globalPageReqV2) {
        return storeApi.storeViewsRecords(globalPageReqV2);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreViewsRecords> data, String msg) {
        // An empty BasePageV2 replaces a null page, so getList is not called on null and the view
        // still hears about every success.
        if (data == null) {
            data = new BasePageV2<>();
        }
        iStoreViewsRecordsView.onStoreViewsRecords(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Inherited failure handling runs first, then the view's failure callback receives the
        // unchanged message.
        super.onCodeFailure(msg);
        iStoreViewsRecordsView.onStoreViewsRecordsFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstorebrowsingcount/getStoreBrownsList";
    }


    public interface IStoreViewsRecordsView extends RetrofitBaseV {
        void onStoreViewsRecords(List<StoreViewsRecords> storeViewsRecords);

        void onStoreViewsRecordsFail(String error);
    }

}
