/*
 * Sends a new barcode category to the server through BarCodeCategoryApi.addCategory and reports
 * the String-typed response through the IOkBaseView given to the constructor. Only the request,
 * API class and path are defined here; no result callbacks are overridden, so handling is left to
 * SimpleOkPresenter.
 */
package company.business.api.bar.code.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeCategoryApi;
import company.business.api.bar.code.bean.BarCodeCategory;

import io.reactivex.Observable;

/**
 * 添加条码分类
 */
public class AddBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, BarCodeCategory> {

    public AddBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, BarCodeCategory param) {
        // param goes to the API unchanged; nothing is validated before the call.
        return apiService.addCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/save";
    }
}
