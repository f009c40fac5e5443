/*
 * View callbacks for a product package list: the StoreProductPackage entries on success, or a
 * message on failure.
 */
package company.business.api.store.product.packag;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.StoreProductPackage;

import java.util.List;

public interface IStoreProductPackageListView extends RetrofitBaseV {

    void onStoreProductPackageList(List<StoreProductPackage> list);

    void onStoreProductPackageListFail(String msg);
}
