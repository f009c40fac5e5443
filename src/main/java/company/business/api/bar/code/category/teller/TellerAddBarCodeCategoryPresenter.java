/*
 * Adds a barcode category in the teller-scoped flow by sending a TellerGlobalReq to
 * BarCodeCategoryApi.tellerAddCategory and reporting through the supplied IOkBaseView.
 * AddBarCodeCategoryPresenter sends a BarCodeCategory bean to barcodeclass/save; this one uses the
 * generic teller request type and the barcodeClassSave path instead.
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
 * 按照店员新增分类
 */
public class TellerAddBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, TellerGlobalReq> {

    public TellerAddBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, TellerGlobalReq param) {
        return apiService.tellerAddCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/barcodeClassSave";
    }
}
