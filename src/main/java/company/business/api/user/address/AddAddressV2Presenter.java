/*
 * Adds a new delivery address. apiService names the service interface, requestApi passes the
 * caller's UserAddress straight to addAddress, and apiUrl returns the matching path string. The
 * reply carries only a String payload, and no success or failure handler is overridden here, so
 * this class adds no result handling of its own.
 */
package company.business.api.user.address;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserAddressV2Api;
import company.business.base.bean.UserAddress;

import io.reactivex.Observable;

/**
 * 新增收货地址
 */
public class AddAddressV2Presenter extends SimpleOkPresenter<UserAddressV2Api, UserAddress> {

    public AddAddressV2Presenter(IOkBaseView iLoadView) {
        super(iLoadView);
    }

    @Override
    public Class<UserAddressV2Api> apiService() {
        return UserAddressV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserAddressV2Api userAddressV2Api, UserAddress args) {
        return userAddressV2Api.addAddress(args);
    }

    @Override
    public String apiUrl() {
        return "useraddress/save";
    }
}
