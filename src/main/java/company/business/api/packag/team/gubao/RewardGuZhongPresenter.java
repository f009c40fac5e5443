/*
 * Sends a GlobalReq to rewardGuZhong on GuBaoApi and receives one GuBaoLog describing the result.
 * The inherited RetrofitBaseP runs the request. On success this class hands the log to
 * IRewardGuZhongView, and failures are left to the inherited onCodeFailure.
 */
package company.business.api.packag.team.gubao;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.packag.team.api.GuBaoApi;
import company.business.api.packag.team.bean.GuBaoLog;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class RewardGuZhongPresenter extends RetrofitBaseP<GuBaoApi, GlobalReq, GuBaoLog> {


    public interface IRewardGuZhongView extends RetrofitBaseV {
        void onRewardGuZhongResult(GuBaoLog log);
    }

    /**
     * This public field holds the view given to super, typed so onRewardGuZhongResult can be
     * reached.
     */
    public IRewardGuZhongView iRewardGuZhongView;

    public RewardGuZhongPresenter(IRewardGuZhongView iRewardGuZhongView) {
        super(iRewardGuZhongView);
        this.iRewardGuZhongView = iRewardGuZhongView;
    }

    @Override
    public Class<GuBaoApi> apiService() {
        return GuBaoApi.class;
    }


    @Override
    public Observable<BaseEntity<GuBaoLog>> requestApi(@NonNull GuBaoApi api, GlobalReq req) {
        // The caller's GlobalReq is forwarded as is.
        return api.rewardGuZhong(req);
    }

    @Override
    public void onCodeSuccess(String code, GuBaoLog data, String msg) {
        // A null body becomes a default GuBaoLog, so the view always receives an object on
        // success.
        if (data == null)
            data = new GuBaoLog();

        iRewardGuZhongView.onRewardGuZhongResult(data);
    }

    @Override
    public String apiUrl() {
        return "gubaoinfo/seeadvert";
    }
}
