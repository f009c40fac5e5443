/*
 * Fetches the list of delivery times and passes it to an IDeliveryTimeList view. The String handed
 * to requestApi is not forwarded, because deliveryTimeList takes no argument, so any value,
 * including null, produces the same call. Only success is overridden here, so failures are handled
 * by the onCodeFailure inherited from RetrofitBaseP. A null result reaches the view as an empty
 * list.
 */
package company.business.api.spellpurchase.mall.delivery.time;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.DeliveryTime;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class DeliveryTimeListPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, String, List<DeliveryTime>> {

    public IDeliveryTimeList iDeliveryTimeList;

    public DeliveryTimeListPresenter(IDeliveryTimeList iDeliveryTimeList) {
        super(iDeliveryTimeList);
        this.iDeliveryTimeList = iDeliveryTimeList;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<List<DeliveryTime>>> requestApi(@NonNull SpellPurchaseMallOrderApi service, String request) {
        return service.deliveryTimeList();
    }

    @Override
    public void onCodeSuccess(String apiUrl, List<DeliveryTime> result, String msg) {
        result = result == null ? new ArrayList<>() : result;
        iDeliveryTimeList.onDeliveryTimeList(result);
    }

    @Override
    public String apiUrl() {
        return "mallwarehousedeliverytimeconfig/getMallCouponCardDetailList";
    }

    /**
     * Extends RetrofitBaseV so the same object can be passed to super in the constructor.
     */
    public interface IDeliveryTimeList extends RetrofitBaseV {
        void onDeliveryTimeList(List<DeliveryTime> list);
    }
}
