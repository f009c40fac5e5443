/*
 * Provides the IPayService that ARouter registers under the path in @Route. Each request builds a
 * new presenter bound to the caller's view and starts it immediately.
 */
package net.lanroto.app.store.pay;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellatra.core.common.arouter.service.IPayService;

import company.business.api.ad.machine.ad.pay.AdPayPresenter;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

@Route(path = "/StoreClient/payService")
public class PayServiceImp implements IPayService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void requestPay(ToPayOrderForm payOrderForm, IPayView v) {
        PayPresenter payPresenter = new PayPresenter(v);
        payPresenter.request(payOrderForm);
    }

    @Override
    public void requestAdPay(ToPayOrderForm payOrderForm, IPayView v) {
        // Ad payments use AdPayPresenter instead of this package's PayPresenter.
        AdPayPresenter payPresenter = new AdPayPresenter(v);
        payPresenter.request(payOrderForm);
    }
}
