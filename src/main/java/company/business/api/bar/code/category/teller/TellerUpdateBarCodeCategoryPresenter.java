/*
 * Updates a barcode category in the teller-scoped flow by sending a TellerGlobalReq to
 * BarCodeCategoryApi.tellerUpdateCategory and reporting results through the supplied IOkBaseView.
 * It mirrors the other two teller category presenters, which use the same request type and differ
 * only in the API method and the barcodeClass path they name.
 */
package company.business.api.bar.code.category.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeCategoryApi;
import company.business.api.bar.code.bean.TellerGlobalReq;

import io.reactivex.Observable;

/**
 * 按照店员更新分类
 */
public class TellerUpdateBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, TellerGlobalReq> {

    public TellerUpdateBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, TellerGlobalReq param) {
        return apiService.tellerUpdateCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/barcodeClassUpdate";
    }
}
