/*
 * Fetches the agent's own info and routes the outcome to the nested IAgentSelfInfoView. Success
 * goes to onAgentSelfInfo, and failure goes to onAgentSelfInfoFail with the error message. The
 * request argument is unused because selfInfo takes no parameters.
 */
package company.business.api.user.agent;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.api.AgentApi;
import company.business.api.user.bean.AgentInfo;

import io.reactivex.Observable;

/**
 * 代理自我信息
 */
public class AgentSelfInfoPresenter extends RetrofitBaseP<AgentApi, String, AgentInfo> {

    public IAgentSelfInfoView iAgentSelfInfoView;

    public AgentSelfInfoPresenter(IAgentSelfInfoView iLoadView) {
        super(iLoadView);
        this.iAgentSelfInfoView = iLoadView;
    }

    @Override
    public Class<AgentApi> apiService() {
        return AgentApi.class;
    }

    @Override
    public Observable<BaseEntity<AgentInfo>> requestApi(@NonNull AgentApi agentApi, String args) {
        return agentApi.selfInfo();
    }

    @Override
    public void onCodeSuccess(String apiUrl, AgentInfo agentInfo, String msg) {
        // The agent info is forwarded without a null check, so the view has to handle an empty
        // payload.
        iAgentSelfInfoView.onAgentSelfInfo(agentInfo);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        iAgentSelfInfoView.onAgentSelfInfoFail(errorMessage);
    }

    @Override
    public String apiUrl() {
        return "agentinfo/info";
    }

    /**
     * View contract for this presenter. Extending RetrofitBaseV lets an implementation be passed
     * to the base constructor as well as kept in the field above.
     */
    public interface IAgentSelfInfoView extends RetrofitBaseV {
        void onAgentSelfInfo(AgentInfo agentInfo);

        void onAgentSelfInfoFail(String msg);
    }
}
