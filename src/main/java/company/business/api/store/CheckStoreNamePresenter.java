/*
 * Asks the server whether a store name is already taken and reports the answer to a view. The
 * presenter extends RetrofitBaseP, overriding apiUrl with the checkName path, apiService with
 * StoreApi and requestApi to call checkStoreName with the GlobalReq. The success and failure
 * callbacks pass a boolean or the error text to ICheckStoreNameView.
 */
package company.business.api.store;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class CheckStoreNamePresenter extends RetrofitBaseP<StoreApi, GlobalReq, String> {

    public ICheckStoreNameView iCheckStoreNameView;

    public CheckStoreNamePresenter(ICheckStoreNameView iCheckStoreNameView) {
        super(iCheckStoreNameView);
        this.iCheckStoreNameView = iCheckStoreNameView;
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.CHECK_STORE_NAME;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, GlobalReq param) {
        return storeApi.checkStoreName(param);
    }

    @Override
    public void onCodeSuccess(String msg, String info, String orimsg) {
        // Only the exact string "01" counts as an existing name. Any other info, including null,
        // gives false, because equals is called on the literal.
        iCheckStoreNameView.onStoreNameCheck("01".equals(info));
    }

    @Override
    public void onCodeFailure(String error) {
        iCheckStoreNameView.onStoreNameCheckFail(error);
    }

    public interface ICheckStoreNameView extends RetrofitBaseV {
        void onStoreNameCheckFail(String msg);

        void onStoreNameCheck(boolean storeNameExist);
    }
}
