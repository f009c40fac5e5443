/*
 * Shows a payment QR code for the current store in one of two modes, picked by the "pay_type"
 * intent extra. On start it sets the title, shows loading and asks one of two presenters for
 * payment data. The presenter answers through the IQRPayUrlView callbacks. A plain URL is encoded
 * as it is, while integral-pay store info is first serialized to JSON, so the QR content differs
 * by mode. Encoding runs through RxHelper, and only when it succeeds does the QR image appear and
 * the store's main photo load.
 */
package net.lanroto.app.store.pay.qr;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ScreenUtil;
import com.android.common.utils.glide.GlideHelper;
import com.android.http.utils.GsonUtil;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.IntegralPayStoreInfo;
import company.business.api.store.pay.qr.IQRPayUrlView;
import company.business.api.store.pay.qr.QRIntegralPayUrlPresenter;
import company.business.api.store.pay.qr.QRPayUrlPresenter;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.order.qr.QRType;

/**
 * Registered under this ARouter path so the screen can be opened by route rather than by class.
 */
@Route(path = "/StoreClient/store/qrPay")
public class QRPayActivity extends BaseActivity implements IQRPayUrlView {

    @BindView(R.id.pay_qr)
    public ImageView mPayQR;
    @BindView(R.id.store_img)
    public ImageView mStoreImg;

    /**
     * Holds one of the QRType constants; it is set once from the intent in initSuccessView and
     * read by requestPayUrl.
     */
    public int mPayType = 0;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        // A missing extra falls back to cash pay, so the default screen is the cash QR code.
        mPayType = getIntent().getIntExtra("pay_type", QRType.CASH_PAY);
        setBaseTitle(QRType.INTEGRAL_PAY == mPayType ? R.string.des_integral_qr_code : R.string.des_cash_qr_code);
        requestPayUrl();
    }

    private void requestPayUrl() {
        showLoading();
        // Each presenter is created for this request alone, with this activity as its view, and is
        // passed a null argument.
        switch (mPayType) {
            case QRType.CASH_PAY:
                new QRPayUrlPresenter(this).request(null);
                break;
            case QRType.INTEGRAL_PAY:
                new QRIntegralPayUrlPresenter(this).request(null);
                break;
        }
    }

    @Override
    public void onIntegralPayStoreInfo(IntegralPayStoreInfo bean) {
        hideLoading();
        // A null bean and a bean without a code both show the failure message; otherwise the whole
        // bean, as JSON, becomes the QR content.
        if (null == bean || null == bean.getCode())
            showInfo("支付链接获取失败");
        else
            encodeQr(GsonUtil.jsonString(bean));
    }

    @Override
    public void onQRPayUrl(String qrPayUrl) {
        hideLoading();
        // Null and empty URLs are both treated as failure.
        if (TextUtils.isEmpty(qrPayUrl))
            showInfo("支付链接获取失败");
        else
            encodeQr(qrPayUrl);
    }

    @Override
    public void onQRPayUrlFail(String message) {
        hideLoading();
        showInfo(message);
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_pay_qr;
    }

    private void encodeQr(String qrUrl) {
        RxHelper.fastIo2Main(emitter -> {
            // The QR is square, with its side equal to the screen width in pixels, e.g. 1080 by
            // 1080 on a screen 1080 pixels wide.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(qrUrl, ScreenUtil.getInstance(this).getScreenWidth());
            // A null result is turned into an error, so onError shows the message instead of an
            // empty image being set.
            if (null != bitmap)
                emitter.onNext(bitmap);
            else
                emitter.onError(new Throwable("二维码生成失败"));
            emitter.onComplete();
        }, new SimpleObserver<Bitmap>() {
            @Override
            public void onNext(Bitmap bitmap) {
                // Both views are null-checked because unbind sets these fields to null.
                if (null != mPayQR) mPayQR.setImageBitmap(bitmap);
                // The store photo comes from StoreCache and is loaded only after the QR bitmap has
                // been produced.
                if (null != mStoreImg)
                    GlideHelper.displayImage(QRPayActivity.this, StoreCache.getStoreMainPhoto(), mStoreImg);
            }

            @Override
            public void onError(Throwable e) {
                showInfo(e.getMessage());
            }
        });
    }
}
