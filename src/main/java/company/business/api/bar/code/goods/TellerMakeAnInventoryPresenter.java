/*
 * Sends a TellerGlobalReq to BarCodeGoodsApi.tellerMakeAnInventory and reports the String response
 * through the supplied IOkBaseView by way of SimpleOkPresenter. It names the
 * barcodeStoreBatchUpdate path. Rather than a goods bean, it reuses the generic teller request
 * type of the teller category presenters.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.TellerGlobalReq;

import io.reactivex.Observable;

/**
 * 盘点条码商品
 */
public class TellerMakeAnInventoryPresenter extends SimpleOkPresenter<BarCodeGoodsApi, TellerGlobalReq> {

    public TellerMakeAnInventoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi apiService, TellerGlobalReq param) {
        return apiService.tellerMakeAnInventory(param);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/barcodeStoreBatchUpdate";
    }
}
