package company.business.base.view;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.PayOrderInfo;

/**
 * The view of a payment: the pay order to hand to the pay service, or why it could not be made.
 */
public interface IPayView extends RetrofitBaseV {

    void onPayOrderInfo(PayOrderInfo info);

    void onPayOrderInfoFail(String msg);

    /**
     * The user has not set a pay password yet.
     */
    void onNoPayPassword();
}
