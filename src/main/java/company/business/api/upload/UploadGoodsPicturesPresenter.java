/*
 * Supplies BaseUploadPresenter with the goods picture upload. requestApi builds a multipart body
 * from the UploadInfo list through UploadUtils and sends it with UploadApi.uploadGoodsPicture,
 * while apiUrl returns the relative path.
 */
package company.business.api.upload;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.upload.UploadInfo;
import com.android.rx.retrofit.upload.UploadUtils;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

public class UploadGoodsPicturesPresenter extends BaseUploadPresenter {

    /**
     * The json string and the view are forwarded unchanged to the two-argument superclass
     * constructor.
     */
    public UploadGoodsPicturesPresenter(String json, IUploadView view) {
        super(json,view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadGoodsPicture(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    @Override
    public String apiUrl() {
        return "upload/goods";
    }
}
