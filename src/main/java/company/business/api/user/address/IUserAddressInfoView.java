/*
 * Callback that receives the user's default shipping address from the default-address request.
 */
package company.business.api.user.address;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.UserAddress;

/**
 * 默认收货地址; 没有时为 null
 */
public interface IUserAddressInfoView extends RetrofitBaseV {

    void onDefaultAddress(UserAddress userAddress);
}
