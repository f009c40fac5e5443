/*
 * Receives the ad list in one callback and declares no failure method.
 */
package company.business.api.common.app.ad;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.AppAdvertManagement;

import java.util.List;

/**
 * 广告列表
 */
public interface IADView extends RetrofitBaseV {

    void onAd(List<AppAdvertManagement> ads);
}
