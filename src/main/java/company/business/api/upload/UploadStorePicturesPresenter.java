/*
 * Supplies BaseUploadPresenter with the store picture upload. requestApi wraps the UploadInfo list
 * as a multipart body through UploadUtils and sends it with UploadApi.uploadStorePicture, while
 * apiUrl returns the relative path.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadStorePicturesPresenter extends BaseUploadPresenter {

    /**
     * The json string and the view are passed to the two-argument superclass constructor as given.
     */
    public UploadStorePicturesPresenter(String json, IUploadView view) {
        super(json, view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadStorePicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/store";
    }

}
