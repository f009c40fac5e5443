/*
 * Updates barcode goods in the teller-scoped flow by sending a TellerBarCodeGoods bean to
 * BarCodeGoodsApi.tellerUpdateGoods and reporting the String response through the supplied
 * IOkBaseView. Its request type matches TellerAddBarCodeGoodsPresenter; the two differ only in the
 * API method called and in naming barcodeStoreUpdate rather than barcodeStoreSave.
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
 * 按照店员更新条码商品
 */
public class TellerUpdateBarCodeGoodsPresenter extends SimpleOkPresenter<BarCodeGoodsApi, TellerBarCodeGoods> {

    public TellerUpdateBarCodeGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi apiService, TellerBarCodeGoods param) {
        return apiService.tellerUpdateGoods(param);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/barcodeStoreUpdate";
    }
}
