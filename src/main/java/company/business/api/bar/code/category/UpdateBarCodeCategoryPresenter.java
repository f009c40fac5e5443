/*
 * Sends an edited barcode category bean to BarCodeCategoryApi.updateCategory and reports through
 * the given IOkBaseView, while SimpleOkPresenter handles the String response.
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
 * 更新条码分类
 */
public class UpdateBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, BarCodeCategory> {

    public UpdateBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, BarCodeCategory param) {
        // Takes the same BarCodeCategory bean type as the add presenter, so only this method and
        // the barcodeclass/update path set it apart from adding.
        return apiService.updateCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/update";
    }
}
