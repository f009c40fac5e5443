/*
 * Loads the list of gas station brands and hands it to the view. The overrides name GasStationApi,
 * call gasStationBrand with no arguments and point at the brand list endpoint. Every successful
 * response reaches onGasStationBrand.
 */
package company.business.api.gas.station.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.GasStationBrand;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GasStationBrandPresenter extends RetrofitBaseP<GasStationApi,String,List<GasStationBrand>> {

    public IGasStationBrandView iGasStationBrandView;

    public GasStationBrandPresenter(IGasStationBrandView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iGasStationBrandView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<List<GasStationBrand>>> requestApi(@NonNull GasStationApi iApiService, String param) {
        return iApiService.gasStationBrand();
    }

    @Override
    public void onCodeSuccess(String msg, List<GasStationBrand> gasStationBrandList, String success) {

        // A null list is replaced by a new empty ArrayList, so the view can iterate without a null
        // check. An empty list from the server passes through unchanged.
        if(gasStationBrandList == null) gasStationBrandList = new ArrayList<>();

        iGasStationBrandView.onGasStationBrand(gasStationBrandList);
    }

    @Override
    public String apiUrl() {
        return "gasoilstation/getBrandList";
    }

    public interface IGasStationBrandView extends RetrofitBaseV {

        /**
         * Receives a non-null list, which may be empty. This interface has no failure callback.
         */
        void onGasStationBrand(List<GasStationBrand> gasStationBrandList);

    }
}
