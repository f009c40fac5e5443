/*
 * Loads a page of barcode goods for a BarCodeGoodsRequest via BarCodeGoodsApi.goodsList and
 * reports it to an IBarCodeGoodsView. Results arrive wrapped in BasePageV2, and failures go to
 * onBarCodeGoodsFail with the message string.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.BarCodeGoods;
import company.business.api.bar.code.bean.BarCodeGoodsRequest;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

/**
 * 查询条码商品分页清单
 */
public class BarCodeGoodsListPresenter extends RetrofitBaseP<BarCodeGoodsApi, BarCodeGoodsRequest, BasePageV2<BarCodeGoods>> {

    public IBarCodeGoodsView iBarCodeGoodsView;

    public BarCodeGoodsListPresenter(IBarCodeGoodsView iBarCodeGoodsView) {
        super(iBarCodeGoodsView);
        this.iBarCodeGoodsView = iBarCodeGoodsView;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<BarCodeGoods>>> requestApi(@NonNull BarCodeGoodsApi apiService, BarCodeGoodsRequest barCodeGoods) {
        return apiService.goodsList(barCodeGoods);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<BarCodeGoods> data, String message) {
        // On success a null page is replaced by a freshly built empty BasePageV2, so
        // onBarCodeGoods never receives null. What that empty page's fields hold depends on the
        // defaults of BasePageV2.
        data = data == null ? new BasePageV2<>() : data;
        iBarCodeGoodsView.onBarCodeGoods(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodeGoodsView.onBarCodeGoodsFail(msg);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/list";
    }
}
