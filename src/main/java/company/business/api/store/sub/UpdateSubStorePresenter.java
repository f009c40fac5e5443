/*
 * Sends changes to an existing branch-store application as a SubStore body. SimpleOkPresenter
 * delivers the string result to the IOkBaseView.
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
 * Describe:修改开分店申请
 */
public class UpdateSubStorePresenter extends SimpleOkPresenter<StoreApi, SubStore> {

    public UpdateSubStorePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi api, SubStore req) {
        // This uses the same SubStore body as CreateSubStorePresenter but a different call and
        // path. The object must carry whatever identifies the existing application.
        return api.updateSubStore(req);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/updateStore";
    }
}
