/*
 * Loads the full, unpaged barcode goods list for a BarCodeGoodsRequest via
 * BarCodeGoodsApi.goodsListAll and hands it to an IBarCodeGoodsShowView. BarCodeGoodsListPresenter
 * takes the same request type but calls the paged endpoint, and its results come wrapped in
 * BasePageV2.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.BarCodeAllGoodsResponse;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;

import io.reactivex.Observable;

import java.util.List;

/**
 * 查询条码商品清单
 */
public class BarCodeGoodsListAllPresenter extends RetrofitBaseP<BarCodeGoodsApi, BarCodeGoodsRequest, List<BarCodeAllGoodsResponse>> {

    public IBarCodeGoodsShowView iBarCodeGoodsView;

    public BarCodeGoodsListAllPresenter(IBarCodeGoodsShowView iBarCodeGoodsView) {
        super(iBarCodeGoodsView);
        this.iBarCodeGoodsView = iBarCodeGoodsView;
    }

    @Override
    public Observable<BaseEntity<List<BarCodeAllGoodsResponse>>> requestApi(@NonNull BarCodeGoodsApi apiService, BarCodeGoodsRequest barCodeGoods) {
        return apiService.goodsListAll(barCodeGoods);
    }

    @Override
    public void onCodeSuccess(String code, List<BarCodeAllGoodsResponse> data, String message) {
        // The list is passed on unchanged, so a null payload reaches onBarCodeGoodsShow as null.
        // Unlike the paged and category presenters, this one does not substitute an empty list.
        iBarCodeGoodsView.onBarCodeGoodsShow(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodeGoodsView.onBarCodeGoodsShowFail(msg);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/listAll";
    }
}
