/*
 * Supplies BaseUploadPresenter with the evaluation picture upload. requestApi turns the UploadInfo
 * list into a multipart body through UploadUtils and sends it with
 * UploadApi.uploadEvaluatePicture, and apiUrl returns the relative path.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadEvaluatePicturesPresenter extends BaseUploadPresenter {

    /**
     * Only the view is passed up, through the one-argument superclass constructor; this class adds
     * no fields.
     */
    public UploadEvaluatePicturesPresenter(IUploadView view) {
        super(view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadEvaluatePicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/comment";
    }

}
