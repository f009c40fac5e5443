/*
 * Callbacks for the version check: the AppPatch that checkAppVersion yields, or an error message.
 */
package company.business.api.common.app.version;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.AppPatch;

/**
 * 版本检查结果
 */
public interface INewPatchView extends RetrofitBaseV {

    void onAppPatch(AppPatch appPatch);

    void onAppErr(String msg);
}
