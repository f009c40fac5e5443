/*
 * Queries a rider's current position for one order and reports it to an IRiderLocation view,
 * tagged with the order number given at construction. The value passed to requestApi is what the
 * API call uses, while the stored orderNumber field is only what the callbacks report back, so the
 * two should match when a request starts. A response that lacks either coordinate is treated as a
 * failure.
 */
package company.business.api.dwd;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.dwd.bean.RiderLocation;

import io.reactivex.Observable;

public class DwdRiderLocationPresenter extends RetrofitBaseP<DwdApi, Long, RiderLocation> {

    /**
     * This is set once in the constructor and echoed in both callbacks, so a view tracking several
     * orders can tell which one answered.
     */
    public Long orderNumber;
    public IRiderLocation iRiderLocation;

    public DwdRiderLocationPresenter(IRiderLocation iView, Long orderNumber) {
        super(iView);
        this.orderNumber = orderNumber;
        this.iRiderLocation = iView;
    }

    @Override
    public Class<DwdApi> apiService() {
        return DwdApi.class;
    }

    @Override
    public Observable<BaseEntity<RiderLocation>> requestApi(@NonNull DwdApi dwdApi, Long orderNumber) {
        return dwdApi.dwdRiderLocation(orderNumber);
    }

    @Override
    public void onCodeSuccess(String apiUrl, RiderLocation content, String msg) {
        // A null coordinate makes the location unusable, so the view gets the fail callback with a
        // fixed message instead of a partial position. For example, a body with latitude set but
        // longitude null ends up here.
        if (content == null || content.getRiderLat() == null || content.getRiderLng() == null) {
            iRiderLocation.onRiderLocationFail("骑手位置信息获取失败", orderNumber);
            return;
        }
        iRiderLocation.onRiderLocation(content, orderNumber);
    }

    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        // onFailure is not overridden, so transport errors never reach onRiderLocationFail.
        iRiderLocation.onRiderLocationFail(s, orderNumber);
    }

    @Override
    public String apiUrl() {
        return "dwdBusiness/dwdOrderPositionQuery";
    }

    public interface IRiderLocation extends RetrofitBaseV {
        void onRiderLocation(RiderLocation riderLocation, Long orderNumber);

        void onRiderLocationFail(String s, Long orderNumber);
    }
}
