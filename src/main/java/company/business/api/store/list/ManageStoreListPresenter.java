/*
 * Fetches the administrator's list of stores and sub-stores through StoreApi and hands the outcome
 * to an IManageStoreListView. The overridden hooks do the work: apiService names the Retrofit
 * interface, requestApi builds the call, and onCodeSuccess or onCodeFailure route the result to
 * the view.
 */
package company.business.api.store.list;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.SubStore;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：管理员管理门店/子门店 列表
 */
public class ManageStoreListPresenter
        extends RetrofitBaseP<StoreApi, String, List<SubStore>> {

    /**
     * This is the same object passed to super, kept with its narrower type so the list-specific
     * callbacks can be reached.
     */
    public IManageStoreListView iManageStoreListView;

    public interface IManageStoreListView extends RetrofitBaseV {

        void onManageStoreList(List<SubStore> list);

        void onManageStoreListFail(String msg);
    }

    public ManageStoreListPresenter(IManageStoreListView iManageStoreListView) {
        super(iManageStoreListView);
        this.iManageStoreListView = iManageStoreListView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<SubStore>>> requestApi(@NonNull StoreApi api, String s) {
        // The String request argument is ignored because manageStoreList takes no parameters.
        return api.manageStoreList();
    }

    @Override
    public void onCodeSuccess(String retStatusCode, List<SubStore> entity, String message) {
        // The list is forwarded as received, with no empty substitute, so the view may get null
        // here.
        iManageStoreListView.onManageStoreList(entity);
    }

    @Override
    public void onCodeFailure(String message) {
        iManageStoreListView.onManageStoreListFail(message);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/storeList";
    }

}
