/*
 * Sends a ShortVideoInfo to videoshortinfo/saveVideo through ShortVideoApi.saveVideo. It defines
 * only the path, the service class and the call mapping. The String-bodied response and the view
 * updates stay with SimpleOkPresenter.
 */
package company.business.api.video.manage;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.video.ShortVideoApi;
import company.business.base.bean.ShortVideoInfo;

import io.reactivex.Observable;

public class StoreSaveVideoPresenter extends SimpleOkPresenter<ShortVideoApi, ShortVideoInfo> {

    public StoreSaveVideoPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "videoshortinfo/saveVideo";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull ShortVideoApi apiService, ShortVideoInfo shortVideoInfo) {
        // The whole ShortVideoInfo object is passed as given.
        return apiService.saveVideo(shortVideoInfo);
    }
}
