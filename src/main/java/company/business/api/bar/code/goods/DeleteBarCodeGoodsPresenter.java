/*
 * Deletes a barcode goods entry identified by a Long through BarCodeGoodsApi.deleteGoods. The
 * String response is handled by SimpleOkPresenter and reported through the supplied IOkBaseView.
 */
package company.business.api.bar.code.goods;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeGoodsApi;

import io.reactivex.Observable;

/**
 * 删除条码
 */
public class DeleteBarCodeGoodsPresenter extends SimpleOkPresenter<BarCodeGoodsApi, Long> {

    public DeleteBarCodeGoodsPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeGoodsApi apiService, Long param) {
        // The Long id is forwarded without a null check.
        return apiService.deleteGoods(param);
    }

    @Override
    public Class<BarCodeGoodsApi> apiService() {
        return BarCodeGoodsApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/delete";
    }
}
