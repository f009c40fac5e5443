package company.business.api.upload;

import com.android.http.BaseEntity;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传
 */
public interface UploadApi {

    @Multipart
    @POST("upload/admachineAd")
    Observable<BaseEntity<List<Picture>>> uploadAdPicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/return")
    Observable<BaseEntity<List<Picture>>> uploadAfterSalePicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/comment")
    Observable<BaseEntity<List<Picture>>> uploadEvaluatePicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/goods")
    Observable<BaseEntity<List<Picture>>> uploadGoodsPicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/userPhoto")
    Observable<BaseEntity<List<Picture>>> uploadPicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/store")
    Observable<BaseEntity<List<Picture>>> uploadStorePicture(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/return")
    Observable<BaseEntity<List<Picture>>> uploadAfterSalePictureV2(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/comment")
    Observable<BaseEntity<List<Picture>>> uploadEvaluatePictureV2(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/goods")
    Observable<BaseEntity<List<Picture>>> uploadGoodsPictureV2(@Part List<MultipartBody.Part> parts);

    @Multipart
    @POST("upload/userPhoto")
    Observable<BaseEntity<List<Picture>>> uploadPictureV2(@Part List<MultipartBody.Part> parts);
}
