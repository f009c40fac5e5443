/*
 * Sends a write-off request for a package and reports the returned package-user record to an order
 * view. The typed view is kept in a public field beside the base presenter's copy. requestApi
 * forwards the GlobalReq unchanged, and the outcome arrives at onCodeSuccess or onCodeFailure.
 */
package company.business.api.store.product.packag;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreGoodsPackageApi;
import company.business.api.store.bean.StoreProductPackageUser;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * Describe: 核销
 */
public class StoreWriteOffPackagePresenter extends RetrofitBaseP<StoreGoodsPackageApi, GlobalReq, StoreProductPackageUser> {

    public IStoreProductPackageOrderView iStoreProductPackageOrderView;

    public StoreWriteOffPackagePresenter(IStoreProductPackageOrderView iStoreProductPackageOrderView) {
        super(iStoreProductPackageOrderView);
        this.iStoreProductPackageOrderView = iStoreProductPackageOrderView;
    }

    @Override
    public Class<StoreGoodsPackageApi> apiService() {
        return StoreGoodsPackageApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreProductPackageUser>> requestApi(@NonNull StoreGoodsPackageApi storeGoodsPackageApi, GlobalReq req) {
        return storeGoodsPackageApi.storeWriteOffPackage(req);
    }
    
    @Override
    public void onCodeSuccess(String code, StoreProductPackageUser data, String msg) {
        
        // A null body becomes a blank StoreProductPackageUser. This means the view callback always
        // receives a non-null object, even when the server sends no data.
        StoreProductPackageUser product = null == data ? new StoreProductPackageUser() : data;
        iStoreProductPackageOrderView.onStoreProductPackageOrder(product);
    }

    @Override
    public void onCodeFailure(String errorMsg) {
        // Base failure handling runs before the order view's failure callback gets the message.
        super.onCodeFailure(errorMsg);
        iStoreProductPackageOrderView.onStoreProductPackageOrderFail(errorMsg);
    }

    @Override
    public String apiUrl() {
        return "sharepackage/sharePackagePay";
    }
}
