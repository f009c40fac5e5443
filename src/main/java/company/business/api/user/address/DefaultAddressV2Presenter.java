/*
 * Fetches the user's default delivery address and reports it through the single onDefaultAddress
 * callback. Success and failure share that callback, so the view has to read a null argument as
 * "no default address".
 */
package company.business.api.user.address;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserAddressV2Api;
import company.business.base.bean.UserAddress;

import io.reactivex.Observable;

/**
 * 获取默认收货地址
 */
public class DefaultAddressV2Presenter extends RetrofitBaseP<UserAddressV2Api, String, UserAddress> {

    public IUserAddressInfoView iUserAddressInfoView;

    public DefaultAddressV2Presenter(IUserAddressInfoView iView) {
        super(iView);
        this.iUserAddressInfoView = iView;
    }

    @Override
    public Class<UserAddressV2Api> apiService() {
        return UserAddressV2Api.class;
    }

    @Override
    public Observable<BaseEntity<UserAddress>> requestApi(@NonNull UserAddressV2Api userAddressV2Api, String args) {
        return userAddressV2Api.defaultAddress();
    }

    @Override
    public void onCodeSuccess(String apiUrl, UserAddress userAddress, String msg) {
        // The address is forwarded without a null check.
        iUserAddressInfoView.onDefaultAddress(userAddress);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // The base failure handler is not called here. A failure reaches the view only as a null
        // address.
        iUserAddressInfoView.onDefaultAddress(null);
    }

    @Override
    public String apiUrl() {
        return "useraddress/defaultAddress";
    }
}
