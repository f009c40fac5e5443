package net.lanroto.app.store.cashier;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.user.UserCache;

import backend.BackendServer;
import backend.BackendState;
import company.business.api.cashier.TellerCache;
import company.business.base.bean.User;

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
        BackendServer server = TestBackend.start();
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

    /** Signs the sample teller in through the teller login screen. */
    static void tellerSignedIn(BackendServer server) {
        TellerLoginActivity login = Robolectric.buildActivity(TellerLoginActivity.class).setup().get();
        fill(login, R.id.sub_store_id, String.valueOf(server.state.storeId));
        fill(login, R.id.login_user_name, TELLER);
        fill(login, R.id.login_password, TELLER_PASSWORD);
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(TellerCache::getLoginState);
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

    /** The activity that the given one started last, built and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Clicks the view with the id inside the row at the position of a list. */
    static void clickRow(RecyclerView list, int position, int id) {
        View row = list.getChildAt(position);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static int rows(ViewGroup list) {
        return list.getChildCount();
    }
}
