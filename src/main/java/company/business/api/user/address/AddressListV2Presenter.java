/*
 * Loads the user's delivery addresses and always hands the view a list, never null. The
 * constructor also keeps the view under its narrower IAddressListView type, so results can go to
 * showAddressListResult. The request argument is ignored because addressList takes no parameters.
 */
package company.business.api.user.address;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserAddressV2Api;
import company.business.base.bean.UserAddress;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取收货地址列表
 */
public class AddressListV2Presenter extends RetrofitBaseP<UserAddressV2Api, String, List<UserAddress>> {

    public IAddressListView iAddressListView;

    public AddressListV2Presenter(IAddressListView iView) {
        super(iView);
        this.iAddressListView = iView;
    }

    @Override
    public Class<UserAddressV2Api> apiService() {
        return UserAddressV2Api.class;
    }

    @Override
    public Observable<BaseEntity<List<UserAddress>>> requestApi(@NonNull UserAddressV2Api userAddressV2Api, String args) {
        return userAddressV2Api.addressList();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<UserAddress> userAddress, String msg) {
        // A missing payload becomes an empty list, so the view can show an empty state without its
        // own null check.
        if (null == userAddress)
            userAddress = new ArrayList<>();
        iAddressListView.showAddressListResult(userAddress);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // The base failure handling runs first. The view then still gets an empty list, so its
        // display can be cleared instead of being left stale.
        super.onCodeFailure(errorMessage);
        iAddressListView.showAddressListResult(new ArrayList<>());
    }

    @Override
    public String apiUrl() {
        return "useraddress/list";
    }
}
