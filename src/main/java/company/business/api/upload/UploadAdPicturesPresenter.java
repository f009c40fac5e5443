/*
 * Supplies BaseUploadPresenter with the ad-picture upload. requestApi wraps the UploadInfo list in
 * a multipart body through UploadUtils and sends it with UploadApi.uploadAdPicture, and apiUrl
 * returns the matching relative path.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadAdPicturesPresenter extends BaseUploadPresenter {

    /**
     * Both the json string and the view go to the superclass unchanged; this subclass keeps no
     * fields of its own.
     */
    public UploadAdPicturesPresenter(String json, IUploadView view) {
        super(json,view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadAdPicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/admachineAd";
    }
}
