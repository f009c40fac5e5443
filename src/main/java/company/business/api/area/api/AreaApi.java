package company.business.api.area.api;

import com.android.http.BaseEntity;

import company.business.api.area.bean.Area;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 地区接口
 */
public interface AreaApi {

    // 按上级ID获取地区列表
    @GET("gbarea/listAreaByParentId")
    Observable<BaseEntity<List<Area>>> getArea(@Query("parentId") String parentId);
}
