/*
 * Payment callbacks; onBarCodePay receives the raw result, whose resultCode can still report
 * failure or an unknown state.
 */
package company.business.api.bar.code.pay;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.bean.BarCodePayResult;

public interface IBarCodePayView extends RetrofitBaseV {

    void onBarCodePay(BarCodePayResult result);

    void onBarCodePayFail(String msg);
}
