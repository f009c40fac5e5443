package company.business.base;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import java.util.List;

import company.business.base.bean.StoreInfo;

/**
 * The view of a page of stores.
 */
public interface IStoreListView extends RetrofitBaseV {

    void onStoreList(List<StoreInfo> list);

    void onStoreListFail(String msg);
}
