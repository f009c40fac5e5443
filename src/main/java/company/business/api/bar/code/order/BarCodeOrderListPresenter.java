/*
 * Lists barcode orders one page at a time: a BarCodeOrderFormReq goes to barcodeorderform/list,
 * and the list inside the BasePageV2 reply is handed to IBarCodeOrderListView. The view gets only
 * the list, not the page wrapper, and it receives the failure message after the base has handled
 * it.
 */
package company.business.api.bar.code.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.BarCodeOrderForm;
import company.business.api.bar.code.bean.BarCodeOrderFormReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

public class BarCodeOrderListPresenter extends RetrofitBaseP<BarCodeOrderApi, BarCodeOrderFormReq, BasePageV2<BarCodeOrderForm>> {

    public IBarCodeOrderListView iBarCodeOrderListView;

    public BarCodeOrderListPresenter(IBarCodeOrderListView iBarCodeOrderListView) {
        super(iBarCodeOrderListView);
        this.iBarCodeOrderListView = iBarCodeOrderListView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<BarCodeOrderForm>>> requestApi(@NonNull BarCodeOrderApi barCodeOrderApi, BarCodeOrderFormReq req) {
        return barCodeOrderApi.barCodeOrderList(req);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<BarCodeOrderForm> data, String code) {
        // A reply with no data is replaced by a fresh BasePageV2, so getList() is never called on
        // null and the view still gets a callback. What the view receives is whatever getList()
        // returns for a default page.
        if (data == null) {
            data = new BasePageV2<>();
        }
        iBarCodeOrderListView.onBarCodeOrderList(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iBarCodeOrderListView.onBarCodeOrderListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/list";
    }
}
