/*
 * Fetches the barcode category list for a Long argument via BarCodeCategoryApi.categoryList and
 * delivers it to an IBarCodeCategory view. Success calls onBarCodeCategory and failure calls
 * onBarCodeCategoryFail, both through the typed view kept in a field. The same view is also passed
 * up to RetrofitBaseP.
 */
package company.business.api.bar.code.category;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.api.BarCodeCategoryApi;
import company.business.api.bar.code.bean.BarCodeCategory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取条码分类列表
 */
public class BarCodeCategoryListPresenter extends RetrofitBaseP<BarCodeCategoryApi, Long, List<BarCodeCategory>> {

    /**
     * Kept with its full IBarCodeCategory type so the two category callbacks can be called without
     * a cast.
     */
    public IBarCodeCategory iBarCodeCategory;

    public BarCodeCategoryListPresenter(IBarCodeCategory iBarCodeCategory) {
        super(iBarCodeCategory);
        this.iBarCodeCategory = iBarCodeCategory;
    }

    @Override
    public Observable<BaseEntity<List<BarCodeCategory>>> requestApi(@NonNull BarCodeCategoryApi apiService, Long param) {
        return apiService.categoryList(param);
    }

    @Override
    public void onCodeSuccess(String code, List<BarCodeCategory> data, String message) {
        // A null payload is replaced by an empty ArrayList, so on success the view never receives
        // null, and a reply with no data shows as an empty list.
        data = data == null ? new ArrayList<>() : data;
        iBarCodeCategory.onBarCodeCategory(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iBarCodeCategory.onBarCodeCategoryFail(msg);
    }

    @Override
    public Class<BarCodeCategoryApi> apiService() {
        return BarCodeCategoryApi.class;
    }

    @Override
    public String apiUrl() {
        return "barcodeclass/list";
    }

    public interface IBarCodeCategory extends RetrofitBaseV {
        /**
         * 获取条码分类列表成功
         * @param data 返回的分类数据
         */
        void onBarCodeCategory(List<BarCodeCategory> data);

        /**
         * 获取条码分类列表失败
         * @param msg 返回的错误提示
         */
        void onBarCodeCategoryFail(String msg);

    }
}
