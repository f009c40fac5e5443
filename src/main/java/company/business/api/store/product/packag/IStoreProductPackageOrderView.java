/*
 * View callbacks for a package verification: the resulting StoreProductPackageUser record on
 * success, or a message on failure.
 */
package company.business.api.store.product.packag;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.StoreProductPackageUser;

/**
 * 套餐核销结果
 */
public interface IStoreProductPackageOrderView extends RetrofitBaseV {

    void onStoreProductPackageOrder(StoreProductPackageUser data);

    void onStoreProductPackageOrderFail(String msg);
}
