/*
 * Presenter that submits an updated member order configuration. It passes the given IOkBaseView to
 * SimpleOkPresenter and supplies the MemberOrderConfigApi class, the apiUrl path and the update
 * call.
 */
package company.business.api.store.member.config

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.IOkBaseView
import com.android.rx.retrofit.mvp.SimpleOkPresenter

import company.business.api.store.api.MemberOrderConfigApi

import io.reactivex.Observable

/**
 * 会员单外接口收访-修改
 */
class UpdateMemberOrderConfigPresenter(iOkBaseView: IOkBaseView) :
    SimpleOkPresenter<MemberOrderConfigApi, String>(iOkBaseView) {
    override fun apiUrl(): String {
        return "sellerstoreoutpayconfig/updateInfo"
    }

    override fun apiService(): Class<MemberOrderConfigApi> {
        return MemberOrderConfigApi::class.java
    }

    override fun requestApi(apiService: MemberOrderConfigApi, param: String?): Observable<BaseEntity<String>> {
        // The caller builds the String param, and it is handed unchanged to
        // updateMemberOrderConfig, with no checks or conversion here.
        return apiService.updateMemberOrderConfig(param)
    }
}
