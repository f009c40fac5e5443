/*
 * Fetches the areas under a given parent ID and reports the result to an IAreaView. It fills in
 * RetrofitBaseP's hooks: apiService names AreaApi, requestApi turns the parent ID into a getArea
 * call, and the success and failure hooks forward to the view held in iAreaView.
 */
package company.business.api.area;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.area.api.AreaApi;
import company.business.api.area.bean.Area;

import io.reactivex.Observable;

import java.util.List;

/**
 * 按上级ID获取地区列表
 */
public class AreaPresenter extends RetrofitBaseP<AreaApi, String, List<Area>> {
    /**
     * The same object handed to super, kept with its own type so onArea and onAreaError can be
     * called without a cast.
     */
    public IAreaView iAreaView;

    public AreaPresenter(IAreaView view) {
        super(view);
        this.iAreaView = view;
    }

    @Override
    public Class<AreaApi> apiService() {
        return AreaApi.class;
    }

    @Override
    public Observable<BaseEntity<List<Area>>> requestApi(@NonNull AreaApi service, String parentId) {
        return service.getArea(parentId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<Area> data, String msg) {
        iAreaView.onArea(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iAreaView.onAreaError();
    }

    @Override
    public String apiUrl() {
        return "gbarea/listAreaByParentId";
    }
}
