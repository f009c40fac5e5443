/*
 * Loads a list of StoreRateInfo change records for a Long id through StoreApi.storeRateRecords and
 * hands it to an IStoreRateRecordsView. The success and failure overrides pass either the list or
 * the error message on to the matching view callback.
 */
package company.business.api.store.rate

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.RetrofitBaseP
import com.android.rx.retrofit.mvp.RetrofitBaseV

import company.business.api.store.api.StoreApi
import company.business.api.store.bean.StoreRateInfo

import io.reactivex.Observable

/**
 * @des 商户费率:获取费率变更记录
 */
class StoreRateRecordsPresenter(private val iStoreRateRecordsView: IStoreRateRecordsView) :
    RetrofitBaseP<StoreApi, Long, List<StoreRateInfo>>(iStoreRateRecordsView) {
    override fun apiService(): Class<StoreApi> {
        return StoreApi::class.java
    }

    override fun apiUrl(): String {
        return "payservicechannel/info"
    }

    /**
     * The param may be null and is passed on unchanged, and the response body is a list of
     * StoreRateInfo entries.
     */
    override fun requestApi(apiService: StoreApi, param: Long?): Observable<BaseEntity<List<StoreRateInfo>>> {
        return apiService.storeRateRecords(param)
    }

    /**
     * The list may be null or empty and is forwarded without checks, so the view decides how to
     * show no records.
     */
    override fun onCodeSuccess(api: String?, content: List<StoreRateInfo>?, msg: String?) {
        iStoreRateRecordsView.onStoreRateRecords(content)
    }

    override fun onCodeFailure(msg: String?) {
        // The superclass failure handling runs before the view callback, and this order is kept on
        // every failure.
        super.onCodeFailure(msg)
        iStoreRateRecordsView.onStoreRateRecordsFail(msg)
    }

    /**
     * The view must implement both callbacks because each request ends in exactly one of them.
     */
    interface IStoreRateRecordsView : RetrofitBaseV {
        fun onStoreRateRecords(list: List<StoreRateInfo>?)

        fun onStoreRateRecordsFail(msg: String?)
    }
}
