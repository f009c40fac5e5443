package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.common.utils.AppStatusManager;
import com.android.rx.retrofit.RetrofitHelper;

import net.lanroto.app.store.R;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.websocket.AppSocket;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import backend.BackendState;

/** Starts the back-end stand-in for a test and points the app at it; signs an account in; waits for answers. */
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

    /** Starts the stand-in, with the app started as its splash screen leaves it, and signs the sample store owner in. */
    public static BackendServer ownerSignedIn() throws IOException {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        BackendServer server = start();
        signIn(BackendState.PHONE, server.state.password);
        return server;
    }

    /**
     * Signs the account in on the login screen (its fields and 登录) and waits until the screen closes:
     * the login leaves the token, the user and the user's store in the caches.
     */
    public static void signIn(String phone, String password) {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        screen.get().loginUserName.setText(phone);
        screen.get().loginPassword.setText(password);
        clicksOn();
        screen.get().findViewById(R.id.login).performClick();
        waitFor(screen.get()::isFinishing);
        screen.pause().stop().destroy();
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
