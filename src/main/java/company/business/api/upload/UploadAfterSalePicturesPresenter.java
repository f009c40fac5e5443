/*
 * Supplies BaseUploadPresenter with the after-sale picture upload. requestApi packs the UploadInfo
 * list into a multipart body through UploadUtils and sends it with
 * UploadApi.uploadAfterSalePicture, while apiUrl returns the path string.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadAfterSalePicturesPresenter extends BaseUploadPresenter {

    /**
     * Takes only the view and calls the one-argument superclass constructor, unlike the presenters
     * that also pass a json string.
     */
    public UploadAfterSalePicturesPresenter(IUploadView view) {
        super(view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadAfterSalePicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/return";
    }
}
