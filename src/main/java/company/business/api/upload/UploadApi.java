/*
 * Retrofit endpoints that post a multipart body of pictures, with one upload path for each
 * purpose. Each returns the stored pictures' descriptions inside a BaseEntity.
 */
package company.business.api.upload;

import com.android.http.BaseEntity;

import company.business.api.upload.bean.Picture;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 图片上传
 */
public interface UploadApi {

    @POST("upload/admachineAd")
    Observable<BaseEntity<List<Picture>>> uploadAdPicture(@Body MultipartBody body);

    @POST("upload/return")
    Observable<BaseEntity<List<Picture>>> uploadAfterSalePicture(@Body MultipartBody body);

    @POST("upload/comment")
    Observable<BaseEntity<List<Picture>>> uploadEvaluatePicture(@Body MultipartBody body);

    @POST("upload/goods")
    Observable<BaseEntity<List<Picture>>> uploadGoodsPicture(@Body MultipartBody body);

    /**
     * uploadPicture posts to the userPhoto path.
     */
    @POST("upload/userPhoto")
    Observable<BaseEntity<List<Picture>>> uploadPicture(@Body MultipartBody body);

    @POST("upload/store")
    Observable<BaseEntity<List<Picture>>> uploadStorePicture(@Body MultipartBody body);

    /**
     * Each V2 method posts to the same path as its counterpart and has the same signature:
     * after-sale, evaluate, goods and userPhoto. The ad and store uploads have no V2 twin.
     */
    @POST("upload/return")
    Observable<BaseEntity<List<Picture>>> uploadAfterSalePictureV2(@Body MultipartBody body);

    @POST("upload/comment")
    Observable<BaseEntity<List<Picture>>> uploadEvaluatePictureV2(@Body MultipartBody body);

    @POST("upload/goods")
    Observable<BaseEntity<List<Picture>>> uploadGoodsPictureV2(@Body MultipartBody body);

    @POST("upload/userPhoto")
    Observable<BaseEntity<List<Picture>>> uploadPictureV2(@Body MultipartBody body);
}
