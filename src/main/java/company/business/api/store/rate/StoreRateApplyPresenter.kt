/*
 * Sends a store rate change request for a StoreRateInfo through StoreApi.applyStoreRateChange. No
 * success or failure handler is overridden here, so reporting the outcome is left to
 * SimpleOkPresenter.
 */
package company.business.api.store.rate

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.IOkBaseView
import com.android.rx.retrofit.mvp.SimpleOkPresenter

import company.business.api.store.api.StoreApi
import company.business.api.store.bean.StoreRateInfo

import io.reactivex.Observable

/**
 * @des 商家费率:商家费率申请
 */
class StoreRateApplyPresenter(iOkBaseView: IOkBaseView) :
    SimpleOkPresenter<StoreApi, StoreRateInfo>(iOkBaseView) {
    override fun apiService(): Class<StoreApi> = StoreApi::class.java
    override fun apiUrl(): String = "payservicechannel/apply"
    override fun requestApi(
        apiService: StoreApi,
        param: StoreRateInfo?
    ): Observable<BaseEntity<String>> {
        // The param may be null and is passed on unchanged, and the response body is typed as a
        // String rather than as StoreRateInfo.
        return apiService.applyStoreRateChange(param)
    }
}
