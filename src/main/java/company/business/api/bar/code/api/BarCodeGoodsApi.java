/*
 * Retrofit interface for bar-code goods calls; each method returns an RxJava Observable of
 * BaseEntity, so Retrofit only sends the request once something subscribes. All POST calls send
 * their argument as the request body. Delete and the older code lookup are GET calls that put
 * their value into the URL path instead. Most paths come from BarCodeApiConstants.
 */
package company.business.api.bar.code.api;

import com.android.http.BaseEntity;

import company.business.api.bar.code.BarCodeApiConstants;
import company.business.api.bar.code.bean.BarCodeAllGoodsResponse;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.api.bar.code.bean.TellerBarCodeGoods;
import company.business.api.bar.code.bean.TellerGlobalReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 条码商品
 */
public interface BarCodeGoodsApi {

    /**
     * Paged list: the answer wraps a BasePageV2, and pageNo in the request picks the page.
     */
    @POST(BarCodeApiConstants.BAR_CODE_GOODS_LIST)
    Observable<BaseEntity<BasePageV2<BarCodeGoods>>> goodsList(@Body BarCodeGoodsRequest request);

    /**
     * Takes the same request type as the paged list, but answers with a flat list of
     * category-and-goods groups and no page wrapper.
     */
    @POST(BarCodeApiConstants.BAR_CODE_GOODS_LIST_ALL)
    Observable<BaseEntity<List<BarCodeAllGoodsResponse>>> goodsListAll(@Body BarCodeGoodsRequest request);

    @POST(BarCodeApiConstants.ADD_BAR_CODE_GOODS)
    Observable<BaseEntity<String>> addGoods(@Body BarCodeGoods goods);

    @POST(BarCodeApiConstants.UPDATE_BAR_CODE_GOODS)
    Observable<BaseEntity<String>> updateGoods(@Body BarCodeGoods goods);

    /**
     * The id becomes a path segment after the slash; Retrofit refuses to build the URL for a null
     * id.
     */
    @GET(BarCodeApiConstants.DEL_BAR_CODE_GOODS + "/{id}")
    Observable<BaseEntity<String>> deleteGoods(@Path("id") Long id);

    /**
     * Answers with one goods object for the code in the path, whereas queryGoodsByCodeNew posts a
     * BarCodeGoods and gets back a list.
     */
    @GET(BarCodeApiConstants.QUERY_BAR_CODE_GOODS_BY_CODE + "/{barcode}")
    Observable<BaseEntity<BarCodeGoods>> queryGoodsByCode(@Path("barcode") String barcode);

    @POST(BarCodeApiConstants.QUERY_BAR_CODE_GOODS_BY_CODE_NEW)
    Observable<BaseEntity<List<BarCodeGoods>>> queryGoodsByCodeNew(@Body BarCodeGoods goods);

    @POST(BarCodeApiConstants.BAR_CODE_MAKE_INVENTORY)
    Observable<BaseEntity<String>> tellerMakeAnInventory(@Body TellerGlobalReq request);

    /**
     * Unlike the other calls here, this path is a literal string rather than a constant.
     */
    @POST("barcodestore/barcodeStoreSave")
    Observable<BaseEntity<String>> tellerAddGoods(@Body TellerBarCodeGoods goods);

    @POST(BarCodeApiConstants.TELLER_UPDATE_BAR_CODE_GOODS)
    Observable<BaseEntity<String>> tellerUpdateGoods(@Body TellerBarCodeGoods goods);
}
