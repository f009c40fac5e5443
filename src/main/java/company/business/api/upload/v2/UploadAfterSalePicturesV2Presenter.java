/*
 * Supplies BaseUploadPresenter with the V2 after-sale picture upload. requestApi packs the
 * UploadInfo list into a multipart body through UploadUtils and sends it with
 * UploadApi.uploadAfterSalePictureV2. It takes only the view and keeps no state of its own.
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

public class UploadAfterSalePicturesV2Presenter extends BaseUploadPresenter {

    public UploadAfterSalePicturesV2Presenter(IUploadView view) {
        super(view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadAfterSalePictureV2(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    /**
     * Returns the same path as UploadAfterSalePicturesPresenter. The two presenters differ only in
     * which UploadApi method requestApi calls, so changing the path here does not change the other
     * one.
     */
    @Override
    public String apiUrl() {
        return "upload/return";
    }
}
