/*
 * Sends a video id to videoshortinfo/clickGoods through ShortVideoApi.zanVideo. SimpleOkPresenter
 * fixes the response to BaseEntity<String> and leaves result delivery to the base class.
 */
package company.business.api.video;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

public class VideoZanPresenter extends SimpleOkPresenter<ShortVideoApi, Long> {

    public VideoZanPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "videoshortinfo/clickGoods";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull ShortVideoApi apiService, Long videoId) {
        // The Long id is passed as given, null included.
        return apiService.zanVideo(videoId);
    }
}
