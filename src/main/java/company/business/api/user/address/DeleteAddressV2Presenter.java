/*
 * Deletes one delivery address. requestApi passes the caller's String argument unchanged to
 * deleteAddress, apiService names the service interface, and apiUrl returns the path string. The
 * String is the only input, and no result handler is overridden in this class.
 */
package company.business.api.user.address;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserAddressV2Api;

import io.reactivex.Observable;

/**
 * 删除收货地址
 */
public class DeleteAddressV2Presenter extends SimpleOkPresenter<UserAddressV2Api, String> {

    public DeleteAddressV2Presenter(IOkBaseView iLoadView) {
        super(iLoadView);
    }

    @Override
    public Class<UserAddressV2Api> apiService() {
        return UserAddressV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserAddressV2Api userAddressV2Api, String args) {
        return userAddressV2Api.deleteAddress(args);
    }

    @Override
    public String apiUrl() {
        return "useraddress/delete";
    }
}
