/*
 * Logs in through LoginActivity with the owner phone from BackendState and checks what a good, a
 * wrong and an empty credential lead to. The helper builds the screen, fills both fields and
 * clicks login. Success shows as the activity finishing and the user, store and token caches being
 * filled. Failure shows as a toast while the screen stays open.
 */
package net.lanroto.app.store.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** Logging in with the stand-in's store owner account, and the messages that keep the screen open. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
    }

    @After
    public void tearDown() {
        // ButterKnife lets the next tap through once the main looper has run its queued re-enable.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private LoginActivity login(String account, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_user_name)).setText(account);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login).performClick();
        return activity;
    }

    @Test
    public void theRightPasswordStoresTheUserAndTheStore() {
        LoginActivity activity = login(BackendState.PHONE, server.state.password);
        // Finishing is the sign of success, so the caches are read only after it.
        TestBackend.waitFor(activity::isFinishing);

        assertTrue(UserCache.getLoginState());
        // The owner account logs in with user type 2; the newly registered account in
        // AccountScreensTest gets 1.
        assertEquals(2, UserCache.getUserType());
        assertEquals(server.state.userId, (long) UserCache.getUserId());
        assertEquals(server.state.storeId, StoreCache.getStoreId());
        // The saved token must be one the back end issued, so it is found among the back end's
        // tokens.
        assertTrue(server.state.tokens.containsKey(HttpTokenUtils.getToken()));

        // Logging out resets both the user id and the store id to -1.
        AppConfig.logout();
        assertFalse(UserCache.getLoginState());
        assertEquals(-1L, (long) UserCache.getUserId());
        assertEquals(-1L, StoreCache.getStoreId());
    }

    @Test
    public void aWrongPasswordShowsTheMessageAndStays() {
        LoginActivity activity = login(BackendState.PHONE, "wrong");
        // The failure arrives as a toast after the back end answers, so it is awaited rather than
        // asserted at once.
        TestBackend.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertFalse(UserCache.getLoginState());
    }

    @Test
    public void anEmptyFieldSendsNothing() {
        // A password of a single space counts as empty, so the password message shows.
        LoginActivity activity = login(BackendState.PHONE, " ");
        assertEquals(activity.getString(R.string.des_please_enter_password), ShadowToast.getTextOfLatestToast());
        // An empty phone is refused even though a password is given.
        login("", "x");
        assertEquals(activity.getString(R.string.des_please_enter_phone), ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any request, so the back end has received nothing.
        assertTrue(server.received.isEmpty());
    }
}
