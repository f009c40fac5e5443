/*
 * Loads one page of StoreInfo through StoreV2Api for a StorePageRequestV2 and passes the page's
 * list to an IStoreListView. Server error replies reach onStoreListFail with the server's message.
 * Throwable failures reach it with null, after the base presenter has handled them.
 */
package company.business.api.store.list;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreV2Api;
import company.business.base.IStoreListView;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StorePageRequestV2;

import io.reactivex.Observable;

/**
 * 描述：门店列表
 */
public class StoreListV2Presenter
        extends RetrofitBaseP<StoreV2Api, StorePageRequestV2, BasePageV2<StoreInfo>> {

    public IStoreListView iStoreListView;

    public StoreListV2Presenter(IStoreListView iStoreListView) {
        super(iStoreListView);
        this.iStoreListView = iStoreListView;
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreInfo>>> requestApi(@NonNull StoreV2Api api,
                                                                    StorePageRequestV2 request) {
        // The caller's StorePageRequestV2 is passed through as given.
        return api.storeList(request);
    }

    @Override
    public void onCodeSuccess(String retStatusCode, BasePageV2<StoreInfo> pageInfo, String message) {
        // A null payload is replaced by an empty BasePageV2, so getList is never called on null;
        // the view then receives whatever that empty page returns.
        if (pageInfo == null) {
            pageInfo = new BasePageV2<>();
        }
        iStoreListView.onStoreList(pageInfo.getList());
    }

    @Override
    public void onCodeFailure(String message) {
        iStoreListView.onStoreListFail(message);
    }

    @Override
    public void onFailure(Throwable t, boolean error) {
        // super runs first, so the base presenter's own failure handling is kept. The view then
        // gets null as the message, which separates this path from server error replies that carry
        // text.
        super.onFailure(t, error);
        iStoreListView.onStoreListFail(null);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/list";
    }

}
