package company.business.api.common.logistics;

import com.android.http.BaseEntity;

import company.business.api.common.bean.ShipCompany;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;

/**
 * 物流公司接口
 */
public interface LogisticsApi {
    // 物流公司列表
    @GET("orderformreturn/shipCodeList")
    Observable<BaseEntity<List<ShipCompany>>> getLogisticsCompany();

    // 物流公司列表 V2
    @GET("shipcompany/shipCompanyList")
    Observable<BaseEntity<List<ShipCompany>>> getLogisticsCompanyV2();
}
