/*
 * Sends an OrderformReturn to the buyerSetShip call, whose response carries a plain string. No
 * success or failure override exists here, so all outcome handling stays in SimpleOkPresenter and
 * its view.
 */
package net.lanroto.app.store.refund;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.AfterSaleApi;
import net.lanroto.app.store.bean.OrderformReturn;

public class SetShipPresenter extends SimpleOkPresenter<AfterSaleApi, OrderformReturn> {

  public SetShipPresenter(IOkBaseView iView) {
    super(iView);
  }

  @Override
  public Class<AfterSaleApi> apiService() {
    return AfterSaleApi.class;
  }

  @Override
  public Observable<BaseEntity<String>> requestApi(AfterSaleApi api, OrderformReturn req) {
    return api.buyerSetShip(req);
  }

  @Override
  public String apiUrl() {
    return "orderformreturn/updateShipCode";
  }
}
