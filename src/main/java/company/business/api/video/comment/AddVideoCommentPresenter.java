/*
 * Posts a VideoComment to videoshortcomment/addComment through ShortVideoApi.addVideoComment. Only
 * the path, the service class and the mapping from the parameter to the call are supplied. The
 * String-bodied reply is handled by SimpleOkPresenter and IOkBaseView.
 */
package company.business.api.video.comment;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.video.ShortVideoApi;
import company.business.api.video.bean.VideoComment;

import io.reactivex.Observable;

public class AddVideoCommentPresenter extends SimpleOkPresenter<ShortVideoApi, VideoComment> {

    public AddVideoCommentPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public String apiUrl() {
        return "videoshortcomment/addComment";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull ShortVideoApi apiService, VideoComment videoComment) {
        // The comment object is passed as is, with no checks here.
        return apiService.addVideoComment(videoComment);
    }
}
