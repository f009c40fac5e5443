/*
 * Adds barcode goods in the teller-scoped flow by sending a TellerBarCodeGoods bean to
 * BarCodeGoodsApi.tellerAddGoods and reporting through the supplied IOkBaseView. It shares its
 * request type with TellerUpdateBarCodeGoodsPresenter; the two differ only in the API method
 * called and the path they name.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.TellerBarCodeGoods;

import io.reactivex.Observable;

/**
 * 按照店员添加条码商品
 */
public class TellerAddBarCodeGoodsPresenter extends SimpleOkPresenter<BarCodeGoodsApi, TellerBarCodeGoods> {

    public TellerAddBarCodeGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi apiService, TellerBarCodeGoods param) {
        return apiService.tellerAddGoods(param);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/barcodeStoreSave";
    }
}
