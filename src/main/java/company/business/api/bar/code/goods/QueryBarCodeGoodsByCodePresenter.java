/*
 * Looks up a single barcode goods item by a code string via BarCodeGoodsApi.queryGoodsByCode. It
 * reports the result to an IBarCodeGoodsDetailView through onBarCodeGoods, or through
 * onBarCodeGoodsFail on failure.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.BarCodeGoods;

import io.reactivex.Observable;

/**
 * 条码询问商品
 */
public class QueryBarCodeGoodsByCodePresenter extends RetrofitBaseP<BarCodeGoodsApi, String, BarCodeGoods> {

    public IBarCodeGoodsDetailView iBarCodeGoodsView;

    public QueryBarCodeGoodsByCodePresenter(IBarCodeGoodsDetailView iBarCodeGoodsDetailView) {
        super(iBarCodeGoodsDetailView);
        this.iBarCodeGoodsView = iBarCodeGoodsDetailView;
    }

    @Override
    public Observable<BaseEntity<BarCodeGoods>> requestApi(@NonNull BarCodeGoodsApi apiService, String param) {
        // The code string is sent as given; nothing trims it or checks it for null or empty before
        // the call.
        return apiService.queryGoodsByCode(param);
    }

    @Override
    public void onCodeSuccess(String s, BarCodeGoods barCodeGoods, String message) {
        // The item goes to the view unchanged, so a successful reply with no data hands the view
        // null, and the view must cope with that.
        iBarCodeGoodsView.onBarCodeGoods(barCodeGoods);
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
        return "barcodestore/queryGoods";
    }
}
