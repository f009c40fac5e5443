/*
 * Sends a VideoCollectReq to videoshortcollect/cancelOrCollectVideo through
 * ShortVideoApi.changeCollectVideo. Only the path, the service class and the request mapping are
 * defined here. The String-bodied response is left to SimpleOkPresenter.
 */
package company.business.api.video.collection;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.video.ShortVideoApi;
import company.business.api.video.bean.VideoCollectReq;

import io.reactivex.Observable;

public class ChangeVideoCollectPresenter extends SimpleOkPresenter<ShortVideoApi, VideoCollectReq> {

    public ChangeVideoCollectPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "videoshortcollect/cancelOrCollectVideo";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull ShortVideoApi apiService, VideoCollectReq videoCollectReq) {
        // The request object is forwarded unchanged, so any field checks must happen before this
        // call.
        return apiService.changeCollectVideo(videoCollectReq);
    }
}
