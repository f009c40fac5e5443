/*
 * Fetches one ad's detail by its Long id and passes the result to IMachineAdDetailView; the id
 * goes into the path of AdMachineApi.machineAdDetail.
 */
package company.business.api.ad.machine.ad.detail;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.ad.machine.AdMachineApi;
import company.business.api.ad.machine.bean.MachineAdDetail;

import io.reactivex.Observable;

/**
 * 一条广告的详情
 */
public class MachineAdDetailPresenter extends RetrofitBaseP<AdMachineApi, Long, MachineAdDetail> {

    /**
     * Typed as IMachineAdDetailView so onCodeSuccess can call onMachineAdDetail.
     */
    public IMachineAdDetailView iView;

    public MachineAdDetailPresenter(IMachineAdDetailView iView) {
        super(iView);
        this.iView = iView;
    }

    @Override
    public String apiUrl() {
        // Returns the path template with {id} left in it, not the final URL with the id filled in.
        return "admachinead/detail/{id}";
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<MachineAdDetail>> requestApi(@NonNull AdMachineApi api, Long req) {
        // The Long is passed as the {id} path value; it is not sent as a body.
        return api.machineAdDetail(req);
    }

    @Override
    public void onCodeSuccess(String apiUrl, MachineAdDetail data, String msg) {
        // Data is passed as received, so the view gets null when the response has no data.
        iView.onMachineAdDetail(data);
    }


    public interface IMachineAdDetailView extends RetrofitBaseV {
        void onMachineAdDetail(MachineAdDetail adDetail);
    }
}
