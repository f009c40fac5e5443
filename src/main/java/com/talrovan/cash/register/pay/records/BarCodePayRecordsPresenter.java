/*
 * Fetches one page of barcode payment records through BarCodeOrderApi.barCodePayRecords and
 * forwards the outcome to an IPayRecordsView. A success hands over the page's list and a failure
 * hands over the message. The records activity creates one of these presenters for each page it
 * requests.
 */
package com.talrovan.cash.register.pay.records;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.bar.code.api.BarCodeOrderApi;
import company.business.api.bar.code.bean.PayRecords;
import company.business.api.bar.code.bean.PayRecordsReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import java.util.List;

public class BarCodePayRecordsPresenter extends RetrofitBaseP<BarCodeOrderApi, PayRecordsReq, BasePageV2<PayRecords>> {

    public IPayRecordsView iPayRecordsView;

    public BarCodePayRecordsPresenter(IPayRecordsView iPayRecordsView) {
        super(iPayRecordsView);
        this.iPayRecordsView = iPayRecordsView;
    }

    @Override
    public Class<BarCodeOrderApi> apiService() {
        return BarCodeOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<PayRecords>>> requestApi(BarCodeOrderApi barCodeOrderApi, PayRecordsReq payRecordsReq) {
        return barCodeOrderApi.barCodePayRecords(payRecordsReq);
    }

    @Override
    public void onCodeSuccess(String text, BasePageV2<PayRecords> tBasePageV2, String msg) {
        // A null page is swapped for an empty one so getList can still be called. The view treats
        // a null or empty list as the end of the records.
        if(tBasePageV2 == null){
            tBasePageV2 = new BasePageV2<>();
        }
        iPayRecordsView.onPayRecords(tBasePageV2.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        iPayRecordsView.onPayRecordsFail(msg);
    }

    @Override
    public String apiUrl() {
        return "barcodeorderform/barcodepay";
    }

    /**
     * Callback contract for the records screen: one list for each successful page, or the failure
     * message.
     */
    public interface IPayRecordsView extends RetrofitBaseV {
        void onPayRecords(List<PayRecords> list);
        void onPayRecordsFail(String e);
    }
}
