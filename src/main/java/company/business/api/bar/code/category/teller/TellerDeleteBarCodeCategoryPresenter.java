/*
 * Deletes a barcode category in the teller-scoped flow by sending a TellerGlobalReq to
 * BarCodeCategoryApi.tellerDeleteCategory and reporting through the supplied IOkBaseView.
 * DeleteBarCodeCategoryPresenter takes a bare Long id, whereas this one carries a whole request
 * object. Success and failure handling is left to SimpleOkPresenter.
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
 * 按照店员删除分类
 */
public class TellerDeleteBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, TellerGlobalReq> {

    public TellerDeleteBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, TellerGlobalReq param) {
        return apiService.tellerDeleteCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/barcodeClassDelete";
    }
}
