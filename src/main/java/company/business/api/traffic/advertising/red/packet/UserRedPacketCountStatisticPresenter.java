/*
 * Loads a user's red-packet count statistics and passes them to the view. requestApi calls
 * userRedPacketCountStatistic with no parameters. onCodeSuccess forwards the result object. There
 * is no onCodeFailure override, so failures produce no callback specific to this view and reach
 * only the base presenter's handling.
 */
package company.business.api.traffic.advertising.red.packet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.traffic.advertising.api.RedPacketApi;
import company.business.api.traffic.advertising.bean.UserRedPacketCountStatistic;

import io.reactivex.Observable;

public class UserRedPacketCountStatisticPresenter extends RetrofitBaseP<RedPacketApi, String, UserRedPacketCountStatistic> {

    public IUserRedPacketCountStatisticView iUserRedPacketCountStatisticView;

    public UserRedPacketCountStatisticPresenter(IUserRedPacketCountStatisticView iUserRedPacketCountStatisticView) {
        super(iUserRedPacketCountStatisticView);
        this.iUserRedPacketCountStatisticView = iUserRedPacketCountStatisticView;
    }

    @Override
    public Class<RedPacketApi> apiService() {
        return RedPacketApi.class;
    }

    @Override
    public Observable<BaseEntity<UserRedPacketCountStatistic>> requestApi(@NonNull RedPacketApi redPacketApi, String arg) {
        return redPacketApi.userRedPacketCountStatistic();
    }

    @Override
    public void onCodeSuccess(String s, UserRedPacketCountStatistic userRedPacketCountStatistic, String msg) {
        // A null body is replaced with a default UserRedPacketCountStatistic, so the view never
        // receives null. The counts inside it are only the constructor's defaults, so the view
        // cannot tell an empty reply apart from real zero values.
        if (userRedPacketCountStatistic == null) {
            userRedPacketCountStatistic = new UserRedPacketCountStatistic();
        }
        this.iUserRedPacketCountStatisticView.onUserRedPacketCountStatistic(userRedPacketCountStatistic);
    }

    @Override
    public String apiUrl() {
        return "storeadvertisetemplate/getUserDrawPacketCount";
    }

    /**
     * This interface has only a success callback; the screen should rely on the base view for
     * error display.
     */
    public interface IUserRedPacketCountStatisticView extends RetrofitBaseV {

        void onUserRedPacketCountStatistic(UserRedPacketCountStatistic data);
    }
}
