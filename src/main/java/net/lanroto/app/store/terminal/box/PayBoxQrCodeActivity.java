/*
 * Shows a pay box's details as a QR code and lets the user unbind the box. On start it reads a
 * TerminalInfo from the intent. If that info already carries box data, the QR is drawn at once;
 * otherwise the box data is fetched by terminal id, and onPayBoxInfo draws it and shows the unbind
 * button when the box is bound. The QR encodes the box object as JSON and is built through an
 * RxHelper emitter whose observer sets the image. Unbinding asks for confirmation and calls the
 * unbind presenter, and onResult closes the screen with result 127 on success.
 */
package net.lanroto.app.store.terminal.box;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.android.common.utils.ScreenUtil;
import com.android.http.utils.GsonUtil;
import com.android.rx.RxHelper;
import com.android.rx.SimpleObserver;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.store.bean.PayBox;
import company.business.api.store.bean.StoreDeviceInfo;
import company.business.api.store.bean.TerminalInfo;
import company.business.api.store.terminal.box.GetPayBoxInfoPresenter;
import company.business.api.store.terminal.box.UnBindPayBoxPresenter;

import net.lanroto.app.store.R;

public class PayBoxQrCodeActivity extends BaseActivity implements GetPayBoxInfoPresenter.IPayBoxInfoView, IOkBaseView {

    @BindView(R.id.pay_box_qr)
    public ImageView mPayBoxQr;

    @BindView(R.id.unbind)
    public TextView mUnBind;

    /**
     * Null when the intent has no "terminal_info" extra; request and unbind then do nothing.
     */
    public TerminalInfo terminalInfo;

    @Override
    public int onLayoutId() {
        return R.layout.activity_pay_box_qr;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle("支付盒子");
        terminalInfo = (TerminalInfo) getIntent().getSerializableExtra("terminal_info");
        // Box data already in the intent skips the network call, but on that path the unbind
        // button's visibility is never changed here.
        PayBox payBox = terminalInfo != null ? terminalInfo.getBoxInfo() : null;
        if (payBox != null) {
            generateQr(payBox);
        } else {
            request();
        }
    }

    /**
     * Returns without showing loading when terminalInfo is null, so the screen stays without a QR.
     */
    private void request() {
        if (terminalInfo != null) {
            showLoading();
            new GetPayBoxInfoPresenter(this).request(terminalInfo.getTerminalId());
        }
    }

    @Override
    public void onPayBoxInfo(StoreDeviceInfo payBoxData) {
        // Loading is hidden before the null check so the spinner clears on both the error and the
        // success path.
        hideLoading();
        if (payBoxData.getDto() == null) {
            showInfo("二维码信息获取失败");
            return;
        }
        generateQr(payBoxData.getDto());

        // This is the only place the unbind button is made visible, so it appears only after a
        // fetch that reports the box as bound.
        if (payBoxData.binding()) {
            mUnBind.setVisibility(View.VISIBLE);
        }

    }

    private void generateQr(PayBox payBoxData) {
        RxHelper.fastIo2Main(emitter -> {
            // The whole PayBox is serialized to JSON and encoded at the screen width, so a
            // 1080-pixel-wide screen asks for a 1080-pixel QR.
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(GsonUtil.jsonString(payBoxData), ScreenUtil.getInstance(this).getScreenWidth());
            if (bitmap != null) {
                emitter.onNext(bitmap);
            } else {
                emitter.onError(new Throwable("二维码生成失败"));
            }
            emitter.onComplete();
        }, new SimpleObserver<Bitmap>() {
            @Override
            public void onNext(@NonNull Bitmap bp) {
                // The view may already be cleared by the binding's unbind if the screen closed
                // before the bitmap arrived.
                if (mPayBoxQr != null) {
                    mPayBoxQr.setImageBitmap(bp);
                }
                // Uses result code 127, the same code a successful unbind returns.
                setResult(127);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showInfo(e.getMessage());
            }
        });
    }

    @Override
    public void onPayBoxInfoFail(String msg) {
        hideLoading();
        showInfo(msg);
    }

    @OnClick(R.id.unbind)
    public void unbind(View view) {
        if (terminalInfo != null) {
            // The presenter is created only when the user confirms the dialog, and its answer
            // comes back through onResult.
            showDialog(v -> {
                showLoading();
                new UnBindPayBoxPresenter(this).request(terminalInfo.getTerminalId());
            }, "确认解除绑定？");
        }
    }

    /**
     * Receives the unbind presenter's response; the message is shown whether or not it succeeded.
     */
    @Override
    public void onResult(String requestCode, String message, boolean successful) {
        hideLoading();
        showInfo(message);
        if (successful) {
            setResult(127);
            finish();
        }
    }
}
