/*
 * Fetches the store's agreement list and delivers it to a list view. The request is forwarded
 * unchanged, and a null result is normalized before the view sees it. Because onCodeFailure is not
 * overridden, failures get only the base presenter's handling, and the view has no failure
 * callback.
 */
package company.business.api.store.protocol;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.StoreProtocolInfo;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:获取合同列表
 */
public class StoreProtocolListPresenter extends RetrofitBaseP<StoreApi, GlobalReq, List<StoreProtocolInfo>> {

    public IStoreProtocolListView iStoreProtocolListView;

    public StoreProtocolListPresenter(IStoreProtocolListView iStoreProtocolListView) {
        super(iStoreProtocolListView);
        this.iStoreProtocolListView = iStoreProtocolListView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<StoreProtocolInfo>>> requestApi(@NonNull StoreApi storeApi, GlobalReq req) {
        return storeApi.storeProtocolList(req);
    }

    @Override
    public void onCodeSuccess(String code, List<StoreProtocolInfo> data, String msg) {
        // A null list becomes a new empty ArrayList, so onStoreProtocol never receives null. As a
        // result, a missing result and an empty one look the same to the view.
        List<StoreProtocolInfo> storeProductList=null==data?new ArrayList<>():data;
        iStoreProtocolListView.onStoreProtocol(storeProductList);
    }

    /**
     * This interface adds a single success callback to RetrofitBaseV.
     */
    public interface IStoreProtocolListView extends RetrofitBaseV {
        void onStoreProtocol(List<StoreProtocolInfo> data);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreagreement/agreementList";
    }
}
