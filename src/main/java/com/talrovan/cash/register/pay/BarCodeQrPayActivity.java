/*
 * Shows a scannable payment QR code for an order and waits until the payment settles. request()
 * signs and sends the order number and chosen pay type. onBarCodeQrPay draws the returned code
 * into mQrPay and starts queryResult, which posts payCheckResultRun on handler to ask for the
 * status by terminalTrace. onBarCodePay then finishes with result code 131, shows the failure
 * view, or schedules another check until times passes ten. Switching pay type or tapping refresh
 * asks for a new code, which resets times.
 */
package com.talrovan.cash.register.pay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ScreenUtil;
import com.android.common.utils.UIUtils;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.talrovan.cash.register.pay.records.BarCodePayRecordActivity;
import com.pellatra.core.common.R;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.PayOrderRequest;
import company.business.api.bar.code.pay.IBarCodePayView;
import company.business.api.bar.code.pay.QueryPayOrderPresenter;
import company.business.api.cashier.TellerCache;
import company.business.api.cashier.sign.SignUtils;

@Route(path = "/StoreClient/cashier/qrPay")
public class BarCodeQrPayActivity extends BaseActivity implements PayTypePop.PayTypeListener,
        IBarCodePayView, IBarCodeQrPayView {

    @BindView(R.id.pay_type)
    public TextView mPayType;

    @BindView(net.lanroto.app.store.R.id.qr_pay)
    public ImageView mQrPay;

    @BindView(net.lanroto.app.store.R.id.qr_pay_refresh)
    public TextView mQrPayRefresh;

    public PayTypePop mPop;

    /**
     * Starts as "010", the code PayTypePop sends with the name 微信. onPayType compares against it
     * to skip reselecting the same type.
     */
    public String payType = "010";

    public String orderNumber;

    /**
     * Set from each QR response and used as the order number of every status query, so polling
     * follows the latest code.
     */
    public String terminalTrace;

    @Override
    public int onLayoutId() {
        return net.lanroto.app.store.R.layout.activity_bar_code_qr_pay;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(getIntent().getStringExtra("title"));
        setBottomLine(false);
        // Passed unchanged into every QR request. It is null if the opener gave no "order_number"
        // extra.
        orderNumber = getIntent().getStringExtra("order_number");
        mPop = new PayTypePop(this, this);
        request();
    }

    @OnClick({net.lanroto.app.store.R.id.pay_type_layout, net.lanroto.app.store.R.id.qr_pay_refresh,
            net.lanroto.app.store.R.id.pay_order})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == net.lanroto.app.store.R.id.pay_type_layout) {
            mPop.show();
        } else if (id == net.lanroto.app.store.R.id.qr_pay_refresh) {
            request();
        } else if (id == net.lanroto.app.store.R.id.pay_order) {
            UIUtils.openActivity(this, BarCodePayRecordActivity.class);
        }
    }

    @Override
    public void onPayType(String type, String payTypeName) {
        // Picking the type already in use does nothing, so no new code is requested.
        if (!payType.equals(type)) {
            payType = type;
            mPayType.setText(payTypeName);
            // Removing the pending check first keeps the old code's poll from running after the
            // new request.
            handler.removeCallbacks(payCheckResultRun);
            // A query already sent for the previous QR is cancelled, so its response never arrives.
            if (queryPresenter != null) {
                queryPresenter.cancel();
            }
            request();
        }
    }

    private void request() {
        showLoading();
        BarCodePayInfo barCodePayInfo = new BarCodePayInfo();
        barCodePayInfo.setPayType(payType);
        barCodePayInfo.setStoreId(TellerCache.getStoreId());
        barCodePayInfo.setOrderNumber(orderNumber);
        // SignUtils.sign receives the filled bean, so any field set after this line would not be
        // part of what it sees.
        barCodePayInfo.setSign(SignUtils.sign(barCodePayInfo));
        // A fresh presenter is made for each request, and its answer arrives in onBarCodeQrPay or
        // onBarCodeQrPayFail.
        new BarCodePayQrPresenter(this).request(barCodePayInfo);
    }

    @Override
    public void onBarCodePay(BarCodePayResult result) {
        hideLoading();
        if ("01".equals(result.getReturnCode())) {
            String resultCode = result.getResultCode();
            if ("01".equals(resultCode)) {
                ShowInfo("支付成功");
                Intent intent = new Intent();
                intent.putExtra("bar_code_pay_result", result);
                setResult(131, intent);
                finish();
            } else if ("02".equals(resultCode)) {
                ShowInfo("支付失败");
                showFailView();
            } else if ("03".equals(resultCode)) {
                queryResult();
            }
        } else {
            queryResult();
        }
    }

    @Override
    public void onBarCodePayFail(String e) {
        queryResult();
    }

    /**
     * Number of the next check, reset to 1 whenever a new code arrives.
     */
    public int times = 1;

    /**
     * Built on the thread that creates the activity, so posted checks run on that thread's looper.
     */
    public Handler handler = new Handler();

    private QueryPayOrderPresenter queryPresenter;

    /**
     * Each run makes a new QueryPayOrderPresenter and stores it so onPayType can cancel the query
     * in flight.
     */
    public Runnable payCheckResultRun = () -> {
        PayOrderRequest payOrderRequest = new PayOrderRequest();
        payOrderRequest.setOrderNumber(terminalTrace);
        payOrderRequest.setStoreId(TellerCache.getStoreId());
        payOrderRequest.setSign(SignUtils.sign(payOrderRequest));
        queryPresenter = new QueryPayOrderPresenter(this);
        queryPresenter.request(payOrderRequest);
    };

    // Polls the payment status up to ten times, waiting longer after the fifth try.
    private void queryResult() {
        // Worked case: times goes from 1 to 5 with 3000 ms waits, then from 6 to 11 with 4000 ms
        // waits. That posts ten checks, four after 3 s and six after 4 s. Once times is 11, the
        // next call reports a timeout instead.
        if (times <= 10) {
            times = times + 1;
            handler.postDelayed(payCheckResultRun, times > 5 ? 4000 : 3000);
            return;
        }
        ShowInfo("支付超时");
        showFailView();
    }

    private void showFailView() {
        mQrPay.setVisibility(View.GONE);
        mQrPayRefresh.setVisibility(View.VISIBLE);
        // Stops a poll still waiting on the handler. Tapping mQrPayRefresh then calls request
        // again.
        handler.removeCallbacks(payCheckResultRun);
    }

    @Override
    public void onBarCodeQrPay(BarCodePayResult result) {
        times = 1;
        if ("01".equals(result.getReturnCode())) {
            String resultCode = result.getResultCode();
            // Read before the result code is checked, so it updates even when no code is shown.
            terminalTrace = result.getTerminalTrace();
            if ("01".equals(resultCode)) {
                mQrPay.setVisibility(View.VISIBLE);
                mQrPayRefresh.setVisibility(View.GONE);
                RxHelper.fastIo2Main(emitter -> {

                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(result.getQrCode(),
                            ScreenUtil.getInstance(this).getScreenWidth() * 640 / 1080);
                    if (bitmap != null) {
                        emitter.onNext(bitmap);
                    } else {
                        emitter.onError(new Throwable("二维码生成失败"));
                    }
                    emitter.onComplete();
                }, new SimpleObserver<Bitmap>() {
                    @Override
                    public void onNext(Bitmap bitmap) {
                        // unbind sets mQrPay to null, so this check covers a bitmap that finishes
                        // after the views were released.
                        if (mQrPay != null) {
                            mQrPay.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ShowInfo(e.getMessage());
                    }
                });
                // Polling starts at once, without waiting for the bitmap.
                queryResult();

            } else if ("02".equals(resultCode)) {
                showFailView();
            }
        } else {
            showFailView();
        }
        hideLoading();
    }

    @Override
    public void onBarCodeQrPayFail(String e) {
        hideLoading();
        showFailView();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // Drops a check still waiting, so it does not run after destroy.
        handler.removeCallbacks(payCheckResultRun);
    }
}
