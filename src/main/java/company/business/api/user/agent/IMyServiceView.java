/*
 * Callbacks for a request that lists the agent's area service providers: the list, or a failure
 * message.
 */
package company.business.api.user.agent;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.bean.AgentServiceList;

import java.util.List;

/**
 * 代理区域服务商
 */
public interface IMyServiceView extends RetrofitBaseV {

    void onActiveLog(List<AgentServiceList> list);

    void onActiveLogFail(String msg);
}
