/*
 * Callbacks a presenter calls with the bound account's info text, or with an error message.
 */
package company.business.api.user.bind;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * 绑定的支付宝信息
 */
public interface IBindInfoView extends RetrofitBaseV {

    void onBindInfo(String info);

    void onBindInfoErr(String msg);
}
