/*
 * Fetches an ad's play details with a GlobalReq and gives the list to IAdPlayDetailView, using an
 * empty list when the response data is null.
 */
package company.business.api.ad.machine.ad.detail;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.AdPlayDetail;
import company.business.base.bean.GlobalReq;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 广告在一台广告机上的播放明细
 */
public class AdPlayDetailPresenter extends RetrofitBaseP<AdMachineApi, GlobalReq, List<AdPlayDetail>> {

    /**
     * Kept with its own type because the base class stores only a RetrofitBaseV, which lacks
     * onPlayDetail.
     */
    public IAdPlayDetailView iView;

    public AdPlayDetailPresenter(IAdPlayDetailView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        // Matches the path on AdMachineApi.adPlayDetail.
        return "admachinead/playDetail";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<List<AdPlayDetail>>> requestApi(@NonNull AdMachineApi api, GlobalReq req) {
        return api.adPlayDetail(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<AdPlayDetail> data, String msg) {
        // Null data becomes a new empty list, so the view can iterate without a null check; for
        // example, a null body shows zero rows.
        iView.onPlayDetail(data == null ? new ArrayList<>() : data);
    }


    /**
     * The view this presenter needs: the base view callbacks plus the play-detail result.
     */
    public interface IAdPlayDetailView extends RetrofitBaseV {
        void onPlayDetail(List<AdPlayDetail> response);
    }
}
