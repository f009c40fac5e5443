/*
 * Fetches a temporary credential token from aliyunsts/getSTS and stores its key id, secret and
 * security token in StsCache. It then passes the token to an ISTSView. The success hook and the
 * failure hook both report through that view's two methods, so the view must handle either
 * outcome.
 */
package company.business.api.video;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.video.bean.STSToken;

import io.reactivex.Observable;

public class GetSTSPresenter extends RetrofitBaseP<ShortVideoApi, String, STSToken> {

    /**
     * Holds the same view that is passed to super, typed as ISTSView so the hooks can call onSTS
     * and onSTSFail.
     */
    public ISTSView iSTSView;

    public GetSTSPresenter(ISTSView iView) {
        super(iView);
        this.iSTSView = iView;
    }

    @Override
    public String apiUrl() {
        return "aliyunsts/getSTS";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<STSToken>> requestApi(@NonNull ShortVideoApi apiService, String s) {
        return apiService.getSTS();
    }

    @Override
    public void onCodeSuccess(String message, STSToken stsToken, String requestId) {
        // A success code with an empty body is treated as failure, and the request id goes out as
        // the message.
        if (stsToken == null) {
            iSTSView.onSTSFail(requestId);
            return;
        }
        // The cache is refreshed before onSTS runs, so a view that reads StsCache inside the
        // callback sees the new values.
        StsCache.refreshSts(stsToken.getAccessKeyId(), stsToken.getAccessKeySecret(), stsToken.getSecurityToken());
        iSTSView.onSTS(stsToken);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        iSTSView.onSTSFail(errorMessage);
    }

    public interface ISTSView extends RetrofitBaseV {
        void onSTS(STSToken sts);

        void onSTSFail(String errorMessage);
    }

}
