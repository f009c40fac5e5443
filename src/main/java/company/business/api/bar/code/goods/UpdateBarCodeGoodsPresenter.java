/*
 * Sends an edited BarCodeGoods to the barcodestore/update endpoint through
 * BarCodeGoodsApi.updateGoods, whose reply carries a String payload. The class only fills in the
 * hooks that SimpleOkPresenter declares and overrides no success or failure handler, so handling
 * the reply and reaching the IOkBaseView is left to the base class.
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
 * 更新商品
 */
public class UpdateBarCodeGoodsPresenter extends SimpleOkPresenter<BarCodeGoodsApi, BarCodeGoods> {

    public UpdateBarCodeGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi barCodeGoodsApi, BarCodeGoods barCodeGoods) {
        return barCodeGoodsApi.updateGoods(barCodeGoods);
    }

    @Override
    public String apiUrl() {
        return "barcodestore/update";
    }

}
