package net.lanroto.app.store.cashier;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.android.http.utils.HttpTokenUtils;
import com.android.common.utils.AppStatusManager;
import com.pellatra.core.common.user.UserCache;

import backend.BackendServer;
import backend.BackendState;
import company.business.api.cashier.TellerCache;
import company.business.base.bean.User;

import java.lang.reflect.Field;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The cash register's tests: the back-end stand-in, a signed-in store owner and teller, and screen helpers. */
final class CashierFixture {

    static final String TELLER = "13900000002";
    static final String TELLER_PASSWORD = "teller123";

    private CashierFixture() {
    }

    /** Starts the stand-in and signs the sample store owner in, as the login screen leaves the caches; the camera may be used. */
    static BackendServer ownerSignedIn() throws Exception {
        BackendServer server = started();
        BackendState state = server.state;
        HttpTokenUtils.saveToken(state.login(BackendState.PHONE, state.password));
        User user = new User();
        user.id = state.userId;
        user.userType = UserCache.USER_TYPE_SELLER;
        UserCache.saveUserCache(user);
        UserCache.setLoginState(true);
        StoreCache.setStoreId(state.storeId);
        StoreCache.setStoreName(state.storeName);
        StoreCache.setStoreFullName(state.storeName);
        StoreCache.setStoreStatus(20);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return server;
    }

    /** Starts the stand-in, with the app started as its splash screen leaves it. */
    static BackendServer started() throws Exception {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        return TestBackend.start();
    }

    /** Signs the sample teller in through the teller login screen. */
    static void tellerSignedIn(BackendServer server) {
        TellerLoginActivity login = Robolectric.buildActivity(TellerLoginActivity.class).setup().get();
        fill(login, R.id.sub_store_id, String.valueOf(server.state.storeId));
        fill(login, R.id.login_user_name, TELLER);
        fill(login, R.id.login_password, TELLER_PASSWORD);
        click(login, R.id.login);
        TestBackend.waitFor(TellerCache::getLoginState);
    }

    /**
     * A tap. ButterKnife lets one click through a frame and opens again on the next; a frame whose
     * looper a test ended never comes, so it is opened here as that frame would.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> screen(Activity activity) {
        return ScreenText.of(activity.getWindow().getDecorView());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the toast says what is expected. */
    static void waitForToast(String expected) {
        TestBackend.waitFor(() -> expected.equals(toast()));
    }

    /** The activity that the given one starts next (once an answer has come, where it waits for one), built and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Clicks the view with the id inside the row at the position of a list. */
    static void clickRow(RecyclerView list, int position, int id) {
        View row = list.getChildAt(position);
        click(id == 0 ? row : row.findViewById(id));
    }

    static int rows(ViewGroup list) {
        return list.getChildCount();
    }

    /** The camera stand-in sees the code; the scan screen hands it back to the screen that opened it. */
    static void scanAndReturn(Activity caller, Activity scanner, String code) {
        QRCodeView.feed(code);
        if (!scanner.isFinishing()) {
            throw new AssertionError("the scan screen did not close");
        }
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }
}
