/*
 * Loads one page of package records for the share-side list and passes the rows to a typed view.
 * It mirrors the buy-side list presenter, differing only in the endpoint method, the path and the
 * view callbacks. The view is held both by the base presenter and in a public field used by the
 * success and failure callbacks.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe:人分享的
 */
public class StoreProductPackageUserShareListPresenter extends RetrofitBaseP<StoreGoodsPackageApi, GlobalPageReqV2, BasePageV2<StoreProductPackageUser>> {

    public IStoreProductPackageUserShareListView iStoreProductPackageUserShareListView;

    public StoreProductPackageUserShareListPresenter(IStoreProductPackageUserShareListView iStoreProductPackageUserShareListView) {
        super(iStoreProductPackageUserShareListView);
        this.iStoreProductPackageUserShareListView = iStoreProductPackageUserShareListView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalPageReqV2 req) {
        // The paging request is passed unchanged to the share-records call, and the presenter adds
        // no fields of its own. The caller sets the page values before the request starts.
        return storeGoodsPackageApi.userShareStoreGoodsPackageRecords(req);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreProductPackageUser> data, String msg) {
        // A null page becomes a new empty BasePageV2 so that getList is never called on null. With
        // no data, the view gets the list of that empty page.
        BasePageV2<StoreProductPackageUser> basePage = null == data ? new BasePageV2<>() : data;
        iStoreProductPackageUserShareListView.onStoreProductPackageUserShareList(basePage.getList());
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // The base presenter handles the failure before the view's share-list failure callback is
        // told, and both receive the same message.
        super.onCodeFailure(errorMsg);
        iStoreProductPackageUserShareListView.onStoreProductPackageUserShareListFail(errorMsg);
    }

    public interface IStoreProductPackageUserShareListView extends RetrofitBaseV {
        void onStoreProductPackageUserShareList(List<StoreProductPackageUser> data);

        void onStoreProductPackageUserShareListFail(String errorMsg);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/listPushSharePackage";
    }
}
