/*
 * Presenter that loads the member order configuration and hands it to its view. RetrofitBaseP is
 * typed with a String parameter, but requestApi ignores it because memberOrderConfigInfo takes no
 * arguments. This class does not override onCodeFailure, so failures are left to RetrofitBaseP.
 */
package company.business.api.store.member.config

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.RetrofitBaseP
import com.android.rx.retrofit.mvp.RetrofitBaseV

import company.business.api.store.api.MemberOrderConfigApi
import company.business.api.store.bean.MemberOrderConfig

import io.reactivex.Observable

/**
 * 会员单外接口收访-详情
 */
class MemberOrderConfigInfoPresenter(private val iMemberOrderConfigInfoView: IMemberOrderConfigInfoView) :
    RetrofitBaseP<MemberOrderConfigApi, String, MemberOrderConfig>(
        iMemberOrderConfigInfoView
    ) {
    override fun apiUrl(): String {
        return "sellerstoreoutpayconfig/info"
    }

    override fun apiService(): Class<MemberOrderConfigApi> {
        return MemberOrderConfigApi::class.java
    }

    override fun requestApi(apiService: MemberOrderConfigApi, param: String?): Observable<BaseEntity<MemberOrderConfig>> {
        return apiService.memberOrderConfigInfo()
    }

    override fun onCodeSuccess(api: String?, content: MemberOrderConfig?, msg: String?) {
        // A null payload is replaced by a default-constructed MemberOrderConfig, so
        // onMemberOrderConfigInfo never receives null.
        iMemberOrderConfigInfoView.onMemberOrderConfigInfo(content ?: MemberOrderConfig())
    }

    interface IMemberOrderConfigInfoView : RetrofitBaseV {
        fun onMemberOrderConfigInfo(config: MemberOrderConfig)
    }
}
