package company.business.api.video;

import com.android.http.BaseEntity;

import company.business.api.video.bean.STSToken;
import company.business.api.video.bean.ShortVideoRequest;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.ShortVideoInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 短视频
 */
public interface ShortVideoApi {

    // 上传视频用的临时凭证
    @GET("aliyunsts/getSTS")
    Observable<BaseEntity<STSToken>> getSTS();

    // 附近的短视频
    @POST("videoshortinfo/list")
    Observable<BaseEntity<BasePageV2<ShortVideoInfo>>> videoList(@Body ShortVideoRequest request);
}
