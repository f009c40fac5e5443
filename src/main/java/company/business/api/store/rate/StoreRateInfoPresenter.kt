/*
 * Fetches the rate info for a Long id through StoreApi.storeRateInfo and passes the outcome to an
 * IStoreRateInfoView. The success and failure overrides are where the parsed StoreRateInfo or the
 * error message reaches the view callbacks.
 */
package company.business.api.store.rate

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.RetrofitBaseP
import com.android.rx.retrofit.mvp.RetrofitBaseV

import company.business.api.store.api.StoreApi
import company.business.api.store.bean.StoreRateInfo

import io.reactivex.Observable

/**
 * @des 商户费率:获取费率信息
 */
class StoreRateInfoPresenter(private val iStoreRateInfoView: IStoreRateInfoView) :
    RetrofitBaseP<StoreApi, Long, StoreRateInfo>(iStoreRateInfoView) {
    override fun apiService(): Class<StoreApi> {
        return StoreApi::class.java
    }


    override fun apiUrl(): String {
        return "payservicechannel/info"
    }

    override fun requestApi(apiService: StoreApi, param: Long?): Observable<BaseEntity<StoreRateInfo>> {
        return apiService.storeRateInfo(param)
    }

    /**
     * The content may be null and is forwarded as is, so the view must handle a missing
     * StoreRateInfo.
     */
    override fun onCodeSuccess(api: String?, content: StoreRateInfo?, msg: String?) {
        iStoreRateInfoView.onStoreRateInfo(content)
    }

    override fun onCodeFailure(msg: String?) {
        // The base failure handling runs first, and only then is the view told through its own
        // callback.
        super.onCodeFailure(msg)
        iStoreRateInfoView.onStoreRateInfoFail(msg)
    }

    /**
     * Separate callbacks let the screen react to this request apart from the generic RetrofitBaseV
     * ones.
     */
    interface IStoreRateInfoView : RetrofitBaseV {
        fun onStoreRateInfo(storeRateInfo: StoreRateInfo?)

        fun onStoreRateInfoFail(msg: String?)
    }
}
