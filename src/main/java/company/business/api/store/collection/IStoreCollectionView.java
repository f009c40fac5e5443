/*
 * View callbacks for a store collection list: success hands over the StoreCollection items, and
 * failure passes the message text.
 */
package company.business.api.store.collection;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.StoreCollection;

import java.util.List;

public interface IStoreCollectionView extends RetrofitBaseV {

    void onStoreCollection(List<StoreCollection> list);

    void onStoreCollectionFail(String msg);
}
