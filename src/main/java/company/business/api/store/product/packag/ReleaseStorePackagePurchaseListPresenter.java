/*
 * Lists StoreProductPackageUser records for released packages, one page at a time. requestApi
 * sends the GlobalPageReqV2 to releaseProductPackagePurchasedList, and the page's list or the
 * error message goes to an IStoreProductPackageOrderListView.
 * ShareStorePackagePurchaseListPresenter calls the same view callbacks, so the view cannot tell
 * the two sources apart from the call alone.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class ReleaseStorePackagePurchaseListPresenter
        extends RetrofitBaseP<StoreGoodsPackageApi, GlobalPageReqV2, BasePageV2<StoreProductPackageUser>> {

    public IStoreProductPackageOrderListView iStoreProductPackageOrderListView;

    public ReleaseStorePackagePurchaseListPresenter(IStoreProductPackageOrderListView iStoreProductPackageOrderListView) {
        super(iStoreProductPackageOrderListView);
        this.iStoreProductPackageOrderListView = iStoreProductPackageOrderListView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreProductPackageUser>>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalPageReqV2 requestParam) {
        return storeGoodsPackageApi.releaseProductPackagePurchasedList(requestParam);
    }

    @Override
    public void onCodeSuccess(String code, @Nullable BasePageV2<StoreProductPackageUser> basePage, String displayMessage) {
        // A null page becomes an empty BasePageV2, so getList is not called on null. The view gets
        // whatever list that default holds.
        if (basePage == null) {
            basePage = new BasePageV2<>();
        }
        iStoreProductPackageOrderListView.onStoreProductPackageOrderList(basePage.getList());
    }

    @Override
    public void onCodeFailure(String displayMessage) {
        // The base failure handling runs first, then the view's fail callback.
        super.onCodeFailure(displayMessage);
        iStoreProductPackageOrderListView.onStoreProductPackageOrderListFail(displayMessage);
    }

    @Override
    public String apiUrl() {
        // This path is kept separately from the releaseProductPackagePurchasedList call in
        // requestApi.
        return "sharepackage/listDrawFromStoreSharePackage";
    }
}
