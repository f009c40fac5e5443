package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.rx.retrofit.RetrofitHelper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the back-end stand-in for a test and points the app at it; waits for answers. */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = new BackendServer();
        RetrofitHelper.setBaseUrl(server.start());
        return server;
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
