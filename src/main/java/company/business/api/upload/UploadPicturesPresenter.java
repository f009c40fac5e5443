/*
 * Supplies BaseUploadPresenter with the user photo upload. requestApi packs the UploadInfo list
 * into a multipart body through UploadUtils and sends it with UploadApi.uploadPicture, and apiUrl
 * returns the userPhoto path.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadPicturesPresenter extends BaseUploadPresenter {

    /**
     * The json string and the view go to the superclass unchanged; no state is kept in this
     * subclass.
     */
    public UploadPicturesPresenter(String json, IUploadView view) {
        super(json,view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadPicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/userPhoto";
    }
}
