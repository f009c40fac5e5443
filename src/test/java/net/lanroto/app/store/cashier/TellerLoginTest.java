/*
 * Opens the teller login from the home menu with an owner-backed BackendServer. One test signs in
 * through CashierFixture.signIn, sees the login button become sign-out and confirms sign-out in a
 * dialog. After that the cached login state must be false and the logout request must be logged.
 * The other test presses login with the fields filled one at a time and reads the toast each time,
 * ending with a wrong password.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import backend.BackendServer;
import company.business.api.cashier.TellerCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** From the home menu a teller signs in to a sub-store and out again; the form checks its fields first. */
@RunWith(RobolectricTestRunner.class)
public class TellerLoginTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInAndOut() throws Exception {
        TellerLoginActivity login = CashierFixture.homeMenu(R.id.teller_login, TellerLoginActivity.class).get();
        CashierFixture.signIn(login);
        // Once signed in, the same login button shows the sign-out label and the user name field
        // is locked.
        assertEquals("Li Lei", text(login, R.id.teller_name));
        assertEquals("登出", text(login, R.id.login));
        assertFalse(login.findViewById(R.id.login_user_name).isEnabled());

        CashierFixture.click(login, R.id.login);
        Dialog confirm = ShadowDialog.getLatestDialog();
        CashierFixture.click(confirm.findViewById(R.id.dialog_delete_confirm));
        // Finishing is polled rather than asserted at once; only then are the cache and the logout
        // request checked.
        TestBackend.waitFor(login::isFinishing);
        assertFalse(TellerCache.getLoginState());
        assertTrue(server.received.toString().contains("sellerstorecashierlogin/logoutSubStore/"));
    }

    @Test
    public void checksTheFormAndTheAccount() throws Exception {
        TellerLoginActivity login = CashierFixture.homeMenu(R.id.teller_login, TellerLoginActivity.class).get();
        CashierFixture.click(login, R.id.login);
        // With every field empty, the sub-store ID is the first one reported.
        assertEquals(login.getString(R.string.please_enter_sub_store_id), CashierFixture.toast());

        fill(login, R.id.sub_store_id, CashierFixture.TELLER_SUB_STORE);
        CashierFixture.click(login, R.id.login);
        // With only the sub-store ID filled, the account check comes next.
        assertEquals("请输入账号", CashierFixture.toast());

        fill(login, R.id.login_user_name, CashierFixture.TELLER);
        fill(login, R.id.login_password, "wrong");
        CashierFixture.click(login, R.id.login);
        // A wrong password is rejected by the backend's reply, so the toast is awaited instead of
        // read at once.
        CashierFixture.waitForToast("账号或密码错误");
        assertFalse(TellerCache.getLoginState());
    }
}
