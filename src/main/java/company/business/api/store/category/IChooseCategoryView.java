/*
 * Callbacks that a category chooser view implements: one receives the SellerStoreClass list, the
 * other a failure message.
 */
package company.business.api.store.category;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.SellerStoreClass;

import java.util.List;

public interface IChooseCategoryView extends RetrofitBaseV {

    void onCategory(List<SellerStoreClass> list);

    void onCategoryFail(String msg);
}
