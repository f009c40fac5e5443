/*
 * Supplies BaseUploadPresenter with the V2 goods picture upload. requestApi builds a multipart
 * body from the UploadInfo list through UploadUtils and sends it with
 * UploadApi.uploadGoodsPictureV2. The json string and the view are forwarded unchanged.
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

public class UploadGoodsPicturesV2Presenter extends BaseUploadPresenter {

    public UploadGoodsPicturesV2Presenter(String json, IUploadView view) {
        super(json, view);
    }

    @Override
    public Observable<BaseEntity<List<Picture>>> requestApi(@NonNull UploadApi api, List<UploadInfo> uploadInfos) {
        return api.uploadGoodsPictureV2(UploadUtils.uploadMultipartBody(uploadInfos));
    }

    /**
     * Returns the same goods path as UploadGoodsPicturesPresenter; the two classes differ only in
     * the UploadApi method that requestApi calls, so each copy of the string is edited separately.
     */
    @Override
    public String apiUrl() {
        return "upload/goods";
    }
}
