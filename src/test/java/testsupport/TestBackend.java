package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.rx.retrofit.RetrofitHelper;

import net.lanroto.app.store.websocket.AppSocket;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the back-end stand-in for a test and points the app at it; waits for answers. */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        clicksOn();
        BackendServer server = new BackendServer();
        RetrofitHelper.setBaseUrl(server.start());
        System.setProperty(AppSocket.SOCKET_URL_PROPERTY, server.socketUrl());
        return server;
    }

    /**
     * ButterKnife's click debounce is a static flag that a message on the main looper turns back
     * on; a test that ends before that message runs would leave clicks off for the next test.
     */
    private static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds; answers arrive on other threads. */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }
}
