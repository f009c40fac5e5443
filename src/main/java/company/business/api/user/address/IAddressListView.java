/*
 * Callback that receives the user's shipping address list when the request succeeds.
 */
package company.business.api.user.address;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.UserAddress;

import java.util.List;

/**
 * 收货地址列表
 */
public interface IAddressListView extends RetrofitBaseV {

    void showAddressListResult(List<UserAddress> userAddress);
}
