package company.business.api.ad.machine;

import com.android.http.BaseEntity;

import company.business.api.ad.machine.bean.AdMachine;
import company.business.api.ad.machine.bean.AdMachineConfig;
import company.business.api.ad.machine.bean.AdMachinePageRequest;
import company.business.api.ad.machine.bean.AdPlayDetail;
import company.business.api.ad.machine.bean.AdTemplate;
import company.business.api.ad.machine.bean.CalculateAdPrice;
import company.business.api.ad.machine.bean.MachineAd;
import company.business.api.ad.machine.bean.MachineAdDetail;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PageRequestV2;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 广告机广告
 */
public interface AdMachineApi {

    // 我发布的广告
    @POST("admachinead/myList")
    Observable<BaseEntity<BasePageV2<MachineAd>>> machineAdList(@Body PageRequestV2 request);

    // 取消广告订单
    @POST("admachinead/cancelOrder")
    Observable<BaseEntity<String>> cancelAdOrder(@Body GlobalReq req);

    // 支付广告订单，返回支付串
    @POST("admachinead/payOrder")
    Observable<BaseEntity<String>> payAdOrder(@Body ToPayOrderForm form);

    // 广告详情
    @GET("admachinead/detail/{id}")
    Observable<BaseEntity<MachineAdDetail>> machineAdDetail(@Path("id") Long id);

    // 广告在一台广告机上的播放明细
    @POST("admachinead/playDetail")
    Observable<BaseEntity<List<AdPlayDetail>>> adPlayDetail(@Body GlobalReq req);

    // 计算广告价格
    @POST("admachinead/calculatePrice")
    Observable<BaseEntity<CalculateAdPrice>> calculatePrice(@Body CalculateAdPrice request);

    // 区域内可投放的广告机数量
    @POST("admachinead/enableMachineCount")
    Observable<BaseEntity<Integer>> enableMachineCount(@Body MachineAd machineAd);

    // 发布广告，返回订单号
    @POST("admachinead/release")
    Observable<BaseEntity<String>> releaseAd(@Body MachineAd machineAd);

    // 广告模版
    @POST("admachinead/templateList")
    Observable<BaseEntity<List<AdTemplate>>> templateList(@Body GlobalReq req);

    // 广告机配置
    @GET("admachine/config")
    Observable<BaseEntity<AdMachineConfig>> machineConfig();

    // 广告机分页列表
    @POST("admachine/list")
    Observable<BaseEntity<BasePageV2<AdMachine>>> machineList(@Body AdMachinePageRequest request);

    // 区域内全部广告机
    @POST("admachine/allList")
    Observable<BaseEntity<List<AdMachine>>> machineAllList(@Body GlobalReq req);
}
