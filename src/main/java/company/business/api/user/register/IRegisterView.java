/*
 * Registration view callbacks; showResult takes the text to show.
 */
package company.business.api.user.register;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * 注册
 */
public interface IRegisterView extends RetrofitBaseV {

    void openNewWindow();

    void showResult(String msg);
}
