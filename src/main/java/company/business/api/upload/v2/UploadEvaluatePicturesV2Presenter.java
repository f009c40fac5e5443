/*
 * Supplies BaseUploadPresenter with the V2 evaluation picture upload. requestApi wraps the
 * UploadInfo list as a multipart body through UploadUtils and hands it to
 * UploadApi.uploadEvaluatePictureV2. The constructor forwards only the view.
 */
package company.business.api.upload.v2;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.BaseUploadPresenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.UploadApi;
import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadEvaluatePicturesV2Presenter extends BaseUploadPresenter {

    public UploadEvaluatePicturesV2Presenter(IUploadView view) {
        super(view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadEvaluatePictureV2(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    /**
     * Returns the same comment path as UploadEvaluatePicturesPresenter; only the UploadApi method
     * in requestApi sets the two apart, so each path string has to be edited separately.
     */
    @Override
    public String apiUrl() {
        return "upload/comment";
    }
}
