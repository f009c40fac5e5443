// Stand-in for the Baidu OCR camera and recognition service: the token is granted, every card scan fails.
//
// Failures come on the main thread, so the screens go on and the numbers are typed in by hand.
package com.baidu.ocr.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.IDCardResult;

public class OcrWrapper {

    public interface OcrResult {
        void onOcrInitToken();

        void onOcrTokenSuccess();

        void onOcrTokenErr();
    }

    public interface OcrBankCardResult {
        void onOcrBankCardSuccess(String path, String cardNumber, String bankName, String cardType);

        void onOcrBankCardFail(String tag, String message);
    }

    public interface OcrIdCardResult {
        void onOcrIdCardStart();

        void onOcrFaceSuccess(String path, IDCardResult result);

        void onOcrNationalEmblemSuccess(String path, IDCardResult result);

        void onOcrErr();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OcrResult ocrResult;
    private OcrBankCardResult bankCardListener;
    private OcrIdCardResult idCardListener;

    public OcrWrapper(Context context, OcrResult ocrResult) {
        this.ocrResult = ocrResult;
        ocrResult.onOcrInitToken();
        handler.post(() -> {
            if (this.ocrResult != null) {
                this.ocrResult.onOcrTokenSuccess();
            }
        });
    }

    public void setBankCardListener(OcrBankCardResult listener) {
        this.bankCardListener = listener;
    }

    public void setIdCardListener(OcrIdCardResult listener) {
        this.idCardListener = listener;
    }

    public void ocrBankCard(Activity activity) {
        handler.post(() -> {
            if (bankCardListener != null) {
                bankCardListener.onOcrBankCardFail("bank_card", "OCR not available");
            }
        });
    }

    public void ocrIdCardFaceView(Activity activity) {
        idCardFailed();
    }

    public void ocrIdCardNationalEmblem(Activity activity) {
        idCardFailed();
    }

    private void idCardFailed() {
        handler.post(() -> {
            if (idCardListener != null) {
                idCardListener.onOcrErr();
            }
        });
    }

    /**
     * No camera screen is ever opened, so no result is the wrapper's.
     */
    public boolean onResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        ocrResult = null;
        bankCardListener = null;
        idCardListener = null;
    }
}
