/*
 * Asks the server whether the user's oil card is open and reports a single boolean to the view.
 * onCodeSuccess reads the open flag from GasStationResponse and passes on its negation. This class
 * does not override onCodeFailure, so a failed call produces no view callback from here.
 */
package company.business.api.gas.station.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStationResponse;

import io.reactivex.Observable;

public class OilCardPermissionPresenter extends RetrofitBaseP<GasStationApi, String, GasStationResponse> {

    public IOilCardPermissionView iOilCardPermissionView;

    public OilCardPermissionPresenter(IOilCardPermissionView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iOilCardPermissionView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<GasStationResponse>> requestApi(@NonNull GasStationApi iApiService, String empty) {
        return iApiService.oilCardPermission();
    }

    @Override
    public void onCodeSuccess(String msg, GasStationResponse response, String success) {

        // A null body is swapped for a new GasStationResponse, so the flag read below then comes
        // from that object's default.
        if (response == null) response = new GasStationResponse();

        // 回调的是开通标志的取反值
        final boolean replaceType = !response.isOilCardIsOpen();

        // Example: if the server reports the card as open, isOilCardIsOpen is true and the view
        // receives false. A closed card gives true.
        iOilCardPermissionView.onOilCardPermission(replaceType);
    }

    @Override
    public String apiUrl() {
        return "oilcardopenorder/checkUserOilCardIsOpen";
    }


    public interface IOilCardPermissionView extends RetrofitBaseV {

        /**
         * Receives the negated open flag, not the raw value from the server.
         */
        void onOilCardPermission(boolean isPermissionOfOilCard);

    }

}
