package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.terminal.MyLoginTerminalActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** A teller signs in to a cash terminal by its number; the teller's terminals are listed. */
@RunWith(RobolectricTestRunner.class)
public class TellerTerminalTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerSignedIn();
        CashierFixture.tellerSignedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signsInToATerminal() {
        MyLoginTerminalActivity terminals = Robolectric.buildActivity(MyLoginTerminalActivity.class).setup().get();
        TestBackend.waitFor(() -> server.received.toString().contains("sellerstorecashierterminal/info/"));
        assertFalse(screen(terminals).toString().contains("T-0001"));

        click(terminals, R.id.head_right);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_simple_edit)).setText("T-0001");
        click(dialog.findViewById(R.id.simple_confirm));
        TestBackend.waitFor(() -> screen(terminals).contains("终端编号：T-0001"));
    }
}
