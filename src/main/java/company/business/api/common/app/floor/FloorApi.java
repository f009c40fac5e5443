/*
 * Retrofit endpoint for home-page floors; AppFloorManagement serves both as the posted body and as
 * the element of the returned list.
 */
package company.business.api.common.app.floor;

import com.android.http.BaseEntity;
import company.business.api.common.bean.AppFloorManagement;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FloorApi {

    // FloorV2Presenter
    @POST("appfloormanagement/listFloor")
    Observable<BaseEntity<List<AppFloorManagement>>> getFloorV2(@Body AppFloorManagement body);
}
