/*
 * Supplies BaseUploadPresenter with the V2 user photo upload. requestApi packs the UploadInfo list
 * into a multipart body through UploadUtils and sends it with UploadApi.uploadPictureV2. The
 * constructor passes the json string and the view straight up.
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

public class UploadPicturesV2Presenter extends BaseUploadPresenter {

    public UploadPicturesV2Presenter(String json, IUploadView view) {
        super(json, view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadPictureV2(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    /**
     * Returns the same userPhoto path as UploadPicturesPresenter; only the UploadApi method in
     * requestApi differs, so changing the path here leaves the other class unchanged.
     */
    @Override
    public String apiUrl() {
        return "upload/userPhoto";
    }
}
