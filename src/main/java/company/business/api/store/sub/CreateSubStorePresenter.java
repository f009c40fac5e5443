/*
 * Submits an application to open a branch store as a SubStore body. SimpleOkPresenter reports the
 * string result to the IOkBaseView.
 */
package company.business.api.store.sub;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.api.store.bean.SubStore;

import io.reactivex.Observable;

/**
 * Describe:开分店申请提交
 */
public class CreateSubStorePresenter extends SimpleOkPresenter<StoreApi, SubStore> {
    
    public CreateSubStorePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }
    
    
    
    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }
    
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi api, SubStore req) {
        // The SubStore object is passed through unchanged. The caller must fill it completely,
        // since no defaults or checks are added here.
        return api.createSubStore(req);
    }
    
    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/createStore";
    }
}
