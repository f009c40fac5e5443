/*
 * Loads a page of comments from videoshortcomment/commentList, reusing ShortVideoRequest as the
 * query. It hands the whole BasePageV2 to an IVideoCommentView, so the view gets paging data as
 * well as the items. Server error codes go to onVideoCommentFail with their message.
 */
package company.business.api.video.comment;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.video.ShortVideoApi;
import company.business.api.video.bean.ShortVideoRequest;
import company.business.api.video.bean.VideoComment;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

public class VideoCommentListPresenter extends RetrofitBaseP<ShortVideoApi, ShortVideoRequest, BasePageV2<VideoComment>> {

    public IVideoCommentView iVideoCommentView;

    public VideoCommentListPresenter(IVideoCommentView iView) {
        super(iView);
        this.iVideoCommentView = iView;
    }

    @Override
    public String apiUrl() {
        return "videoshortcomment/commentList";
    }

    @Override
    public Class<ShortVideoApi> apiService() {
        return ShortVideoApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<VideoComment>>> requestApi(@NonNull ShortVideoApi apiService, ShortVideoRequest shortVideoRequest) {
        return apiService.videoCommentList(shortVideoRequest);
    }

    @Override
    public void onCodeSuccess(String message, BasePageV2<VideoComment> videoCommentBasePageV2, String requestId) {
        // The page is forwarded without a null check, so onVideoCommentList can receive null when
        // the body is empty.
        iVideoCommentView.onVideoCommentList(videoCommentBasePageV2);
    }

    @Override
    public void onCodeFailure(String errorMessage) {
        // Only coded failures come here. onFailure is not overridden, so thrown errors stay with
        // the base class and this class never turns them into onVideoCommentFail.
        iVideoCommentView.onVideoCommentFail(errorMessage);
    }

    public interface IVideoCommentView extends RetrofitBaseV {
        void onVideoCommentList(BasePageV2<VideoComment> pageV2);

        void onVideoCommentFail(String errorMessage);
    }
}
