/*
 * Retrofit service for bar code product categories, with every path built from
 * BarCodeApiConstants. Four calls (list by store, add, update, delete by id) either put an id in
 * the URL path or send a BarCodeCategory body. Three teller variants instead post a
 * TellerGlobalReq body for add, update and delete. Each call returns an RxJava Observable of
 * BaseEntity: a list of categories for the list call and a String for the others.
 */
package company.business.api.bar.code.api;

import com.android.http.BaseEntity;

import company.business.api.bar.code.BarCodeApiConstants;
import company.business.api.bar.code.bean.BarCodeCategory;
import company.business.api.bar.code.bean.TellerGlobalReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 条码商品分类
 */
public interface BarCodeCategoryApi {

    /**
     * The constant plus "/{storeId}" forms the path, and Retrofit substitutes the storeId argument
     * into the placeholder.
     */
    @GET(BarCodeApiConstants.BAR_CODE_CATEGORY_LIST + "/{storeId}")
    Observable<BaseEntity<List<BarCodeCategory>>> categoryList(@Path("storeId") Long storeId);

    @POST(BarCodeApiConstants.ADD_BAR_CODE_CATEGORY)
    Observable<BaseEntity<String>> addCategory(@Body BarCodeCategory category);

    @POST(BarCodeApiConstants.UPDATE_BAR_CODE_CATEGORY)
    Observable<BaseEntity<String>> updateCategory(@Body BarCodeCategory category);

    @GET(BarCodeApiConstants.DELETE_BAR_CODE_CATEGORY + "/{id}")
    Observable<BaseEntity<String>> deleteCategory(@Path("id") Long id);

    @POST(BarCodeApiConstants.TELLER_ADD_BAR_CODE_CATEGORY)
    Observable<BaseEntity<String>> tellerAddCategory(@Body TellerGlobalReq request);

    @POST(BarCodeApiConstants.TELLER_UPDATE_BAR_CODE_CATEGORY)
    Observable<BaseEntity<String>> tellerUpdateCategory(@Body TellerGlobalReq request);

    @POST(BarCodeApiConstants.TELLER_DELETE_BAR_CODE_CATEGORY)
    Observable<BaseEntity<String>> tellerDeleteCategory(@Body TellerGlobalReq request);
}
