/*
 * Fetches the child Ali categories under a given parent value and passes them to an
 * IWxAliClassView. apiService names StoreApi, and requestApi builds the call from the String it is
 * given. onCodeSuccess forwards the decoded list to the stored view, and onCodeFailure forwards
 * the message.
 */
package company.business.api.store.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.AliClass;

import io.reactivex.Observable;

import java.util.List;

public class AliSubCategoryPresenter
        extends RetrofitBaseP<StoreApi, String, List<AliClass>> {
    /**
     * The same object handed to super, kept here with its concrete type so the callbacks can reach
     * onAliClass and onWxAliClassFail.
     */
    public IWxAliClassView iWxAliClassView;

    public AliSubCategoryPresenter(IWxAliClassView iView) {
        super(iView);
        iWxAliClassView = iView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AliClass>>> requestApi(@NonNull StoreApi apiService, String v) {
        return apiService.aliSubCategory(v);
    }

    @Override
    public void onCodeSuccess(String code, List<AliClass> dto, String msg) {
        iWxAliClassView.onAliClass(dto);
    }

    @Override
    public void onCodeFailure(String msg) {
        iWxAliClassView.onWxAliClassFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/aliClass/subList";
    }

}
