/*
 * Fetches a single GuBaoInfo object from guBaoInfo on GuBaoApi and passes it to an IGuBaoInfoView.
 * Success is the only outcome routed to that view. Failures use whatever the inherited
 * RetrofitBaseP onCodeFailure does, since it is not overridden here.
 */
package company.business.api.packag.team.gubao;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.packag.team.api.GuBaoApi;
import company.business.api.packag.team.bean.GuBaoInfo;

import io.reactivex.Observable;

public class GuBaoInfoPresenter extends RetrofitBaseP<GuBaoApi, String, GuBaoInfo> {


    public interface IGuBaoInfoView extends RetrofitBaseV{
        void onGuBaoInfo(GuBaoInfo info);
    }

    /**
     * This public field holds the same view given to super, typed so onGuBaoInfo can be called.
     */
    public IGuBaoInfoView iGuBaoInfoView;

    public GuBaoInfoPresenter(IGuBaoInfoView iGuBaoInfoView) {
        super(iGuBaoInfoView);
        this.iGuBaoInfoView = iGuBaoInfoView;
    }

    @Override
    public Class<GuBaoApi> apiService() {
        return GuBaoApi.class;
    }


    @Override
    public Observable<BaseEntity<GuBaoInfo>> requestApi(@NonNull GuBaoApi api, String req) {
        // The String request argument is unused because the API call takes no parameters.
        return api.guBaoInfo();
    }

    @Override
    public void onCodeSuccess(String code, GuBaoInfo data, String msg) {
        // A null body is swapped for a default GuBaoInfo, so the view never receives null on
        // success.
        if (data == null)
            data = new GuBaoInfo();

        iGuBaoInfoView.onGuBaoInfo(data);
    }

    @Override
    public String apiUrl() {
        return "gubaoinfo/info";
    }
}
