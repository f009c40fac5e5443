/*
 * Looks up barcode goods from a BarCodeGoods query bean via BarCodeGoodsApi.queryGoodsByCodeNew
 * and delivers the result list to an IBarCodeMultipleGoodsView. It returns the same
 * barcodestore/queryGoods path string as QueryBarCodeGoodsByCodePresenter. The difference is that
 * it takes a bean rather than a plain code string, and it expects a list rather than one item.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.BarCodeGoods;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 条码询问商品【new】
 */
public class QueryBarCodeGoodsByCodeNewPresenter extends RetrofitBaseP<BarCodeGoodsApi, BarCodeGoods, List<BarCodeGoods>> {

    public IBarCodeMultipleGoodsView iBarCodeGoodsView;

    public QueryBarCodeGoodsByCodeNewPresenter(IBarCodeMultipleGoodsView iBarCodeGoodsView) {
        super(iBarCodeGoodsView);
        this.iBarCodeGoodsView = iBarCodeGoodsView;
    }

    @Override
    public Observable<BaseEntity<List<BarCodeGoods>>> requestApi(@NonNull BarCodeGoodsApi apiService, BarCodeGoods param) {
        return apiService.queryGoodsByCodeNew(param);
    }

    @Override
    public void onCodeSuccess(String code, List<BarCodeGoods> data, String message) {
        // Null becomes an empty ArrayList, so onMultipleBarCodeGoods always gets a list. An empty
        // reply and a null reply therefore look the same to the view.
        data = data == null ? new ArrayList<>() : data;
        iBarCodeGoodsView.onMultipleBarCodeGoods(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodeGoodsView.onMultipleBarCodeGoodsFail(msg);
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
