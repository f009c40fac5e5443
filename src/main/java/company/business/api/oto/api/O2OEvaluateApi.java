package company.business.api.oto.api;

import com.android.http.BaseEntity;

import company.business.api.oto.bean.O2OComment;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * O2O订单评价接口
 */
public interface O2OEvaluateApi {
    // 评价列表
    @POST("o2oorderform/commentList")
    Observable<BaseEntity<BasePageV2<O2OComment>>> evaluateList(@Body GlobalPageReqV2 request);

    // 添加评价
    @POST("o2oorderform/addComment")
    Observable<BaseEntity<String>> addEvaluate(@Body O2OComment comment);

    // 回复评价
    @POST("o2oorderform/replyComment")
    Observable<BaseEntity<String>> replyEvaluate(@Body O2OComment comment);
}
