/*
 * Loads the group-buying category list with a GlobalReq and reports the result to the view through
 * two callbacks. On success, onCodeSuccess forwards the list to onGroupBuyingCategory. On failure,
 * onCodeFailure forwards the message string to onGroupBuyingCategoryFail. An implementer can
 * therefore react to both outcomes, not only to success.
 */
package net.lanroto.app.store.group.buying.release;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.GroupBuyingApi;
import net.lanroto.app.store.bean.GroupBuyingCategory;

public class GroupBuyingCategoryListPresenter extends RetrofitBaseP<GroupBuyingApi, GlobalReq, List<GroupBuyingCategory>> {

    public IGroupBuyingCategory iCategory;

    public GroupBuyingCategoryListPresenter(IGroupBuyingCategory iCategory) {
        super(iCategory);
        this.iCategory = iCategory;
    }

    @Override
    public Class<GroupBuyingApi> apiService() {
        return GroupBuyingApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GroupBuyingCategory>>> requestApi(GroupBuyingApi apiService, GlobalReq params) {
        return apiService.groupBuyingCategoryList(params);
    }

    @Override
    public void onCodeSuccess(String code, List<GroupBuyingCategory> data, String msg) {
        iCategory.onGroupBuyingCategory(data);
    }

    /**
     * The failure string is passed through unchanged as the msg of onGroupBuyingCategoryFail.
     */
    @Override
    public void onCodeFailure(String s) {
        iCategory.onGroupBuyingCategoryFail(s);
    }

    @Override
    public String apiUrl() {
        return "groupbuymallgoods/getGoodsClass";
    }

    /**
     * Implementers must provide both the success and the failure callback.
     */
    public interface IGroupBuyingCategory extends RetrofitBaseV {
        void onGroupBuyingCategory(List<GroupBuyingCategory> data);

        void onGroupBuyingCategoryFail(String msg);
    }
}
