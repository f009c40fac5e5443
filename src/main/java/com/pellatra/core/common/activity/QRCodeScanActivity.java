/*
 * Scan screen: the scanner view reports to this activity as its delegate, and the camera and
 * scanning run between onStart and onStop. The first decoded text is handed back to the caller as
 * the result before the screen closes.
 */
package com.pellatra.core.common.activity;

import android.content.Intent;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;

import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivityScanQrBinding;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * 扫一扫：扫到的码以结果码 161、"qr_scan_result" 交回打开它的页面
 */
public class QRCodeScanActivity extends BindingBaseActivity<ActivityScanQrBinding> implements QRCodeView.Delegate {

    public static final int RESULT_SCAN = 161;

    /**
     * Whether the torch is on; each tap on the flash button flips it and mirrors it in the
     * button's activated state.
     */
    public boolean flashOn;

    @Override
    public ActivityScanQrBinding initBinding() {
        return ActivityScanQrBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        getBinding().zxingView.setDelegate(this);
        getBinding().back.setOnClickListener(v -> finish());
        getBinding().flash.setOnClickListener(v -> {
            flashOn = !flashOn;
            v.setActivated(flashOn);
            if (flashOn) getBinding().zxingView.openFlashlight();
            else getBinding().zxingView.closeFlashlight();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().zxingView.startCamera();
        getBinding().zxingView.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        // Stopping in onStop frees the camera whenever the screen is hidden; onStart opens it
        // again.
        getBinding().zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        getBinding().zxingView.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra("qr_scan_result", result);
        // The result code is 161 rather than RESULT_OK, so the caller must compare it with
        // RESULT_SCAN.
        setResult(RESULT_SCAN, intent);
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ShowInfoKt.showInfo(this, "打开相机出错，请检查相机权限");
        // Closing without setResult leaves the caller with RESULT_CANCELED and no data.
        finish();
    }
}
