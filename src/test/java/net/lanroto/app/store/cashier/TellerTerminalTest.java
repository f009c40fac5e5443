/*
 * Signs a teller in at the cash register home with a BackendServer from CashierFixture.started and
 * opens the teller's terminal list. Terminal numbers are entered through the dialog that logIn
 * fills. T0001 is absent at first, T-0001 draws the refusal toast, and then T0001 appears in the
 * list.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.smart.inventory.teller.terminal.MyLoginTerminalActivity;

import backend.BackendServer;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** From the cash register home a teller signs in to a cash terminal by its number (a number that is none of its sub-store's terminals is refused); the teller's terminals are listed. */
@RunWith(RobolectricTestRunner.class)
public class TellerTerminalTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.started();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInToATerminal() {
        IntelligentHomeActivity home = CashierFixture.tellerAtHome();
        click(home, R.id.login_terminal);
        MyLoginTerminalActivity terminals = CashierFixture.next(home, MyLoginTerminalActivity.class).get();
        // Waits for the terminal info request so the starting list has loaded before checking that
        // T0001 is absent.
        TestBackend.waitFor(() -> server.received.toString().contains("sellerstorecashierterminal/info/"));
        assertFalse(screen(terminals).toString().contains("T0001"));

        logIn(terminals, "T-0001");
        CashierFixture.waitForToast("终端不存在");
        logIn(terminals, "T0001");
        TestBackend.waitFor(() -> screen(terminals).contains("终端编号：T0001"));
    }

    /**
     * Opens the dialog with the header's right button, types the number into its edit field and
     * confirms; the caller checks the outcome.
     */
    private static void logIn(MyLoginTerminalActivity terminals, String number) {
        click(terminals, R.id.head_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_simple_edit)).setText(number);
        click(dialog.findViewById(R.id.simple_confirm));
    }
}
