// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, not served here): the scanner; with no camera here, the code it "sees" is fed in by feed().
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static QRCodeView spotting;
    private static String pending;

    private Delegate delegate;
    private boolean spot;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        stopSpot();
    }

    /** From now on the next code held up to the camera (fed in) goes to the delegate. */
    public void startSpot() {
        spot = true;
        spotting = this;
        if (pending != null) {
            String code = pending;
            pending = null;
            post(() -> deliver(code));
        }
    }

    public void startSpotAndShowRect() {
        startSpot();
    }

    public void stopSpot() {
        spot = false;
        if (spotting == this) {
            spotting = null;
        }
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The camera's view: hands the code to the scanner that is spotting, or keeps it for the next one. */
    public static void feed(String code) {
        if (spotting != null) {
            spotting.deliver(code);
        } else {
            pending = code;
        }
    }

    private void deliver(String code) {
        if (spot && delegate != null) {
            spot = false;
            delegate.onScanQRCodeSuccess(code);
        }
    }
}
