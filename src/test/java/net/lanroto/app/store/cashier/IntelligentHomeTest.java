/*
 * Checks the cash register home in three sign-in states, and each test creates its own
 * BackendServer for tearDown to stop. With the owner set up, the home starts nothing by itself and
 * hides teller sign-out. Its entries lead to bar-code management, to teller management and, for
 * the desk, to the teller login, and the auto-print box is stored in SPUtils. With nobody signed
 * in, the home asks for a teller login for a result and finishes when the login returns without
 * one. A signed-in teller reaches the desk and the terminals, then signs out through a confirm
 * dialog.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.home;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.common.utils.SPUtils;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.barcodemanage.BarCodeManageActivity;
import com.talrovan.cash.register.cashier.desk.CashierDeskActivity;
import com.talrovan.cash.register.smart.inventory.SmartInventoryActivity;
import com.talrovan.cash.register.smart.inventory.teller.TellerLoginActivity;
import com.talrovan.cash.register.smart.inventory.teller.terminal.MyLoginTerminalActivity;

import backend.BackendServer;
import company.business.api.cashier.TellerCache;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The cash register's home: its menu by who is signed in, the teller's sign-out and the ticket printing setting. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentHomeTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theOwnerManagesGoodsAndTellersButCollectsOnlyAsATeller() throws Exception {
        server = CashierFixture.ownerLoggedIn();
        IntelligentHomeActivity home = home();
        // Nothing pending shows that the owner is not sent to the teller login that the
        // nobody-signed-in case gets.
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.teller_logout).getVisibility());

        click(home, R.id.bar_code_management);
        next(home, BarCodeManageActivity.class);
        click(home, R.id.teller_manage);
        // The extra is read from the intent that was actually started, and it must be true for
        // this entry.
        assertTrue(next(home, SmartInventoryActivity.class).getIntent().getBooleanExtra("teller_manage", false));
        click(home, R.id.cashier_desk);
        next(home, TellerLoginActivity.class);

        click(home, R.id.cb_auto_print);
        assertTrue(SPUtils.getBoolean(home, IntelligentHomeActivity.AUTO_PRINT_TICKET, false));
        // A second home() reads the stored flag back, so the setting must outlive the activity
        // that ticked it.
        assertTrue(home().mAutoPrintTicket.isChecked());
    }

    @Test
    public void withNobodySignedInItAsksForATellerAndClosesWithoutOne() throws Exception {
        server = CashierFixture.started();
        IntelligentHomeActivity home = home();
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TellerLoginActivity.class.getName(), login.getComponent().getClassName());

        // Handing back result code 128 with no data intent must be enough for the home to finish.
        shadowOf(home).receiveResult(login, 128, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTellerSignsInWhereTheHomeAsksCollectsAndSignsOut() throws Exception {
        server = CashierFixture.started();
        IntelligentHomeActivity home = CashierFixture.tellerAtHome();
        assertFalse(home.isFinishing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.teller_logout).getVisibility());

        click(home, R.id.cashier_desk);
        next(home, CashierDeskActivity.class);
        click(home, R.id.login_terminal);
        next(home, MyLoginTerminalActivity.class);

        click(home, R.id.teller_logout);
        // Sign-out only takes effect through the dialog's confirm button; after it the cached
        // login state is false and the home closes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        assertFalse(TellerCache.getLoginState());
        assertTrue(home.isFinishing());
    }
}
