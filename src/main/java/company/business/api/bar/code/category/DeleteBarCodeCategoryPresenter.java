/*
 * Deletes a barcode category identified by a Long through BarCodeCategoryApi.deleteCategory and
 * reports through the IOkBaseView passed in. Only the request is built here; the String response
 * is handled by SimpleOkPresenter.
 */
package company.business.api.bar.code.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.bar.code.api.BarCodeCategoryApi;

import io.reactivex.Observable;

/**
 * 删除条码分类
 */
public class DeleteBarCodeCategoryPresenter extends SimpleOkPresenter<BarCodeCategoryApi, Long> {

    public DeleteBarCodeCategoryPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull BarCodeCategoryApi apiService, Long param) {
        // The Long id is forwarded as it is; a null id is not checked here.
        return apiService.deleteCategory(param);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/delete";
    }
}
