/*
 * Checks the payment voice from home, on top of HomeFixture's logged-in home screen and helpers.
 * The helper signs in, waits for home to ask for a service start, checks that it is
 * BusinessService and creates that service from the same intent. One test opens the store's QR pay
 * screen, decodes its code with ZXing, has a customer POST a payment to the decoded address and
 * waits for the synthesizer to report the spoken amount. The other turns the voice switch off,
 * expecting a stored preference and the service stopping itself, then turns it back on, expecting
 * a new start.
 */
package net.lanroto.app.store.optimizations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.Switch;

import com.android.common.utils.SPUtils;
import com.baidu.tts.client.SpeechSynthesizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.HomeFixture;
import net.lanroto.app.store.main.MainActivity;
import net.lanroto.app.store.pay.qr.QRPayActivity;
import net.lanroto.app.store.service.BusinessService;
import net.lanroto.app.store.websocket.AppSocket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.CashierRoutes;
import testsupport.TestBackend;

/**
 * The payment voice: home starts the voice service after the login; a customer's payment to the
 * store's cash QR code is pushed to it and spoken; the voice switch stops and starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentVoiceTest extends HomeFixture {

    /**
     * Kept so the after hook can destroy the service; it stays null when a test fails before
     * creating it.
     */
    private ServiceController<BusinessService> service;

    @After
    public void stopTheService() {
        // Reset here as well, so a failing payment test does not leave the route paying for the
        // next one.
        CashierRoutes.payerPays = false;
        if (service != null) {
            service.destroy();
        }
        AppSocket.instance = null; // one per process: the next test's application makes its own
    }

    /** Logs in and runs the voice service that home starts for the store owner. */
    private MainActivity homeWithTheVoiceService() {
        MainActivity home = loggedInHome().get();
        // Peeking leaves the intent in the queue; getNextStartedService then takes that same
        // intent.
        TestBackend.waitFor(() -> shadowOf(app()).peekNextStartedService() != null);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(BusinessService.class.getName(), started.getComponent().getClassName());
        // Only create is run, not a start command, so the service runs from onCreate alone.
        service = Robolectric.buildService(BusinessService.class, started).create();
        return home;
    }

    @Test
    public void aPaymentToTheStoresQrCodeIsSpoken() throws Exception {
        MainActivity home = homeWithTheVoiceService();
        // The socket must exist before the payment, or the pushed notice would have nowhere to
        // arrive.
        TestBackend.waitFor(() -> AppSocket.getInstance().mWebSocket != null);

        home.findViewById(R.id.collection_expenses).performClick();
        // Idling lets the click's work run so the QR screen's start is queued before assertStarted
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        QRPayActivity qr = open(QRPayActivity.class, assertStarted(QRPayActivity.class)).get();
        ImageView code = qr.findViewById(R.id.pay_qr);
        TestBackend.waitFor(() -> code.getDrawable() != null);

        CashierRoutes.payerPays = true;
        // The decoded text must already carry a query string, since the amount and pay type are
        // appended with an ampersand.
        String paid = customerPays(scan(code) + "&amount=12.50&payType=010");
        assertTrue(paid, paid.contains("支付成功"));
        TestBackend.waitFor(() -> SpeechSynthesizer.getInstance().getSpoken().contains("微信收款12.50元"));
    }

    @Test
    public void theSwitchStopsTheVoiceAndStartsItAgain() {
        MainActivity home = homeWithTheVoiceService();
        home.findViewById(R.id.tab_service_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.personalCheckVoice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VoiceOptimizationsActivity settings = open(VoiceOptimizationsActivity.class,
                assertStarted(VoiceOptimizationsActivity.class)).get();
        Switch voice = settings.findViewById(R.id.switch_phone_voice);
        assertTrue(voice.isChecked());

        voice.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        // Reading with a default of true means a missing key would fail the check; only a stored
        // false passes.
        assertFalse(SPUtils.getBoolean(app(), "open_phone_voice", true));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());

        while (shadowOf(app()).getNextStartedService() != null) {
            // the starts that home asked for before
        }
        // No looper idle follows, so the checked change itself must start the service for the next
        // read to find it.
        voice.setChecked(true);
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(BusinessService.class.getName(), started.getComponent().getClassName());
    }

    /** What the customer's phone reads off the QR code. */
    private static String scan(ImageView code) throws Exception {
        // getPixels with stride equal to width fills the array row by row, one ARGB int per pixel,
        // as RGBLuminanceSource expects.
        Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        // PURE_BARCODE tells the reader the image holds only the code, so it skips searching the
        // picture for one.
        return new QRCodeReader().decode(image, Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
    }

    /** The customer's wallet pays at the scanned address; returns the answer. */
    private static String customerPays(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod("POST");
        try {
            // The answer is decoded as UTF-8 so the Chinese success text can be searched; an error
            // status makes getInputStream throw and fail the test.
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Disconnecting in finally closes the connection whether the read succeeded or not.
            connection.disconnect();
        }
    }
}
