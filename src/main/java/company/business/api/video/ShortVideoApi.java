package company.business.api.video;

import com.android.http.BaseEntity;

import company.business.api.video.bean.STSToken;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * 短视频接口
 */
public interface ShortVideoApi {

    // 获取上传视频的临时凭证
    @POST("aliyunsts/getSTS")
    Observable<BaseEntity<STSToken>> getSTS();
}
