/*
 * Creates a barcode goods entry by sending a BarCodeGoods bean to BarCodeGoodsApi.addGoods. The
 * String response is handled by SimpleOkPresenter and reported through the supplied IOkBaseView.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeGoodsApi;
import company.business.api.bar.code.bean.BarCodeGoods;

import io.reactivex.Observable;

/**
 * 添加条码商品
 */
public class AddBarCodeGoodsPresenter extends SimpleOkPresenter<BarCodeGoodsApi, BarCodeGoods> {

    public AddBarCodeGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi apiService, BarCodeGoods param) {
        // The bean is forwarded unchanged; no fields are checked before the request.
        return apiService.addGoods(param);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodestore/save";
    }
}
