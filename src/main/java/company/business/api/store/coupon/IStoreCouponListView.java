/*
 * View callbacks for a store coupon list: the loaded StoreCoupon list on success, or a failure
 * message.
 */
package company.business.api.store.coupon;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.StoreCoupon;

import java.util.List;

public interface IStoreCouponListView extends RetrofitBaseV {

    void onStoreCouponList(List<StoreCoupon> list);

    void onStoreCouponListFail(String message);
}
