/*
 * Fetches the oil card opening price and passes only its earnestMoney amount to the view as a
 * BigDecimal. The request takes no fields. The view interface has a success callback only.
 */
package company.business.api.gas.station.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.gas.station.api.GasStationApi;
import company.business.api.gas.station.bean.OilCardPrice;

import io.reactivex.Observable;

import java.math.BigDecimal;

public class OilCardPricePresenter extends RetrofitBaseP<GasStationApi, String, OilCardPrice> {

    public IOilCardPriceView iOilCardPriceView;

    public OilCardPricePresenter(IOilCardPriceView iRetrofitBaseV) {
        super(iRetrofitBaseV);
        this.iOilCardPriceView = iRetrofitBaseV;
    }

    @Override
    public Class<GasStationApi> apiService() {
        return GasStationApi.class;
    }

    @Override
    public Observable<BaseEntity<OilCardPrice>> requestApi(@NonNull GasStationApi iApiService, String empty) {


        return iApiService.oilCardPrice();
    }

    @Override
    public void onCodeSuccess(String msg, OilCardPrice oilCardPrice, String success) {

        // A null body becomes a new OilCardPrice, so the view is still called, with the earnest
        // money of that empty object.
        if (oilCardPrice == null) oilCardPrice = new OilCardPrice();

        iOilCardPriceView.onOilCardPrice(oilCardPrice.getEarnestMoney());
    }

    @Override
    public String apiUrl() {
        return "oilcardopenorder/openOilCardMoney";
    }


    public interface IOilCardPriceView extends RetrofitBaseV {

        /**
         * Called once for each successful response, with the amount taken from OilCardPrice.
         */
        void onOilCardPrice(BigDecimal earnestMoney);

    }

}
