/*
 * Sends a VideoPromoteReq to videoshortinfo/saveRecommendGoods through
 * ShortVideoApi.updateVideoPromote. Only the endpoint path, the service class and the mapping from
 * the parameter to the call are supplied. SimpleOkPresenter handles the String-bodied response.
 */
package company.business.api.video.manage;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.video.ShortVideoApi;
import company.business.api.video.bean.VideoPromoteReq;

import io.reactivex.Observable;

public class UpdateVideoPromoteGoodsPresenter extends SimpleOkPresenter<ShortVideoApi, VideoPromoteReq> {

    public UpdateVideoPromoteGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "videoshortinfo/saveRecommendGoods";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull ShortVideoApi apiService, VideoPromoteReq videoPromoteReq) {
        // The request is forwarded unchanged, so callers must fill its fields before calling.
        return apiService.updateVideoPromote(videoPromoteReq);
    }
}
