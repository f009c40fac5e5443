/*
 * Asks the server whether the current user is an agent and reduces the reply to a boolean for
 * IUserIsAgent. onCodeFailure is not overridden, so this class makes no onUserIsAgent callback
 * when the call fails.
 */
package company.business.api.user.agent;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.UserApi;
import company.business.base.bean.GlobalRes;

import io.reactivex.Observable;

/**
 * 用户是否是代理
 */
public class UserIsAgentPresenter extends RetrofitBaseP<UserApi, String, GlobalRes> {

    public IUserIsAgent iUserIsAgent;

    public UserIsAgentPresenter(IUserIsAgent iLoadView) {
        super(iLoadView);
        this.iUserIsAgent = iLoadView;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<GlobalRes>> requestApi(@NonNull UserApi userApi, String args) {
        return userApi.isAgent();
    }

    @Override
    public void onCodeSuccess(String apiUrl, GlobalRes globalRes, String msg) {
        if (null == globalRes)
            globalRes = new GlobalRes();
        // Replacing a null flag with -1 keeps the comparison below from unboxing null.
        if (null == globalRes.getIsAgent())
            globalRes.setIsAgent(-1);
        // Only an explicit 1 counts as an agent. A null payload or a null flag becomes -1 and
        // gives false, and values such as 0 or 2 also give false.
        iUserIsAgent.onUserIsAgent(globalRes.getIsAgent() == 1);
    }

    @Override
    public String apiUrl() {
        return "agentinfo/isAgent";
    }

    public interface IUserIsAgent extends RetrofitBaseV {
        void onUserIsAgent(boolean isAgent);
    }
}
