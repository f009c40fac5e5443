/*
 * View callbacks for one product package's detail: the StoreProductPackage on success, or a
 * message on failure.
 */
package company.business.api.store.product.packag;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.StoreProductPackage;

public interface IStoreProductPackageDetailView extends RetrofitBaseV {

    void onStoreProductPackageDetail(StoreProductPackage detail);

    void onStoreProductPackageDetailFail(String msg);
}
