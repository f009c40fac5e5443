/*
 * Callbacks delivering the loaded AppShareConfig to the view, or an error message when loading
 * fails.
 */
package company.business.api.user.share;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.bean.AppShareConfig;

/**
 * 分享配置
 */
public interface IShareView extends RetrofitBaseV {

    void onShareInfo(AppShareConfig config);

    void onShareErr(String msg);
}
