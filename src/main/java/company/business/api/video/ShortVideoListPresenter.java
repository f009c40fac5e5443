/*
 * Requests one page of short videos from videoshortinfo/list using a ShortVideoRequest, and gives
 * the view only the page's item list. Server error codes reach onShortVideoListFail with their
 * message. Thrown failures also reach onShortVideoListFail, but with null, so the view must accept
 * a null message.
 */
package company.business.api.video;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.video.bean.ShortVideoRequest;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.ShortVideoInfo;

import io.reactivex.Observable;

import java.util.List;

public class ShortVideoListPresenter extends RetrofitBaseP<ShortVideoApi, ShortVideoRequest, BasePageV2<ShortVideoInfo>> {

    public IShortVideoListView iShortVideoListView;

    public ShortVideoListPresenter(IShortVideoListView iView) {
        super(iView);
        this.iShortVideoListView = iView;
    }

    @Override
    public String apiUrl() {
        return "videoshortinfo/list";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<ShortVideoInfo>>> requestApi(@NonNull ShortVideoApi apiService, ShortVideoRequest shortVideoRequest) {
        return apiService.videoList(shortVideoRequest);
    }

    @Override
    public void onCodeSuccess(String message, BasePageV2<ShortVideoInfo> shortVideoInfoBasePageV2, String requestId) {
        // A null body is replaced by a new empty BasePageV2, so getList is never called on null.
        // The view then receives whatever that empty page returns.
        BasePageV2<ShortVideoInfo> pageV = shortVideoInfoBasePageV2 == null ? new BasePageV2<>() : shortVideoInfoBasePageV2;
        iShortVideoListView.onShortVideoList(pageV.getList());
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        iShortVideoListView.onShortVideoListFail(errorMessage);
    }

    @Override
    public void onFailure(Throwable t, boolean isNetWorkError) {
        // The base handling runs first. The view is then told with null because a thrown error
        // carries no server message.
        super.onFailure(t, isNetWorkError);
        iShortVideoListView.onShortVideoListFail(null);
    }

    public interface IShortVideoListView extends RetrofitBaseV {
        void onShortVideoList(List<ShortVideoInfo> list);

        void onShortVideoListFail(String errorMessage);
    }
}
