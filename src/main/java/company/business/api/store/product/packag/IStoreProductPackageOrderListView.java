/*
 * View callbacks for a list of package orders: the StoreProductPackageUser entries on success, or
 * a message on failure.
 */
package company.business.api.store.product.packag;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.StoreProductPackageUser;

import java.util.List;

public interface IStoreProductPackageOrderListView extends RetrofitBaseV {

    void onStoreProductPackageOrderList(List<StoreProductPackageUser> list);

    void onStoreProductPackageOrderListFail(String msg);
}
