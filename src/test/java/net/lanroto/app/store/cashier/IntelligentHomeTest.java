package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.view.View;
import android.widget.CheckBox;

import com.android.common.utils.SPUtils;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;
import com.talrovan.cash.register.IntelligentHomeActivity;

import backend.BackendServer;
import company.business.api.cashier.TellerCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.BarCodeManageActivity;
import net.lanroto.app.store.intelligent.cash.register.cashier.desk.CashierDeskActivity;
import net.lanroto.app.store.smart.inventory.SmartInventoryActivity;
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity;
import net.lanroto.app.store.smart.inventory.teller.info.TellerInfoActivity;
import net.lanroto.app.store.smart.inventory.teller.terminal.MyLoginTerminalActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The cash register's home: its menu by who is signed in, the teller's sign-out and the ticket printing setting. */
@RunWith(RobolectricTestRunner.class)
public class IntelligentHomeTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened by its route path. */
    private static IntelligentHomeActivity home() {
        ARouterUtils.navigation("/StoreClient/intelligent/home");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(IntelligentHomeActivity.class, open).setup().get();
    }

    @Test
    public void theOwnerManagesGoodsAndTellersButCollectsOnlyAsATeller() throws Exception {
        server = CashierFixture.ownerSignedIn();
        IntelligentHomeActivity home = home();
        assertNull(shadowOf(home).peekNextStartedActivity());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.teller_logout).getVisibility());

        click(home, R.id.bar_code_management);
        next(home, BarCodeManageActivity.class);
        click(home, R.id.teller_manage);
        assertTrue(next(home, SmartInventoryActivity.class).getIntent().getBooleanExtra("teller_manage", false));
        click(home, R.id.cashier_desk);
        next(home, TellerLoginActivity.class);
    }

    @Test
    public void withNobodySignedInItAsksForATellerAndClosesWithoutOne() throws Exception {
        server = CashierFixture.started();
        IntelligentHomeActivity home = home();
        Intent login = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(TellerLoginActivity.class.getName(), login.getComponent().getClassName());

        shadowOf(home).receiveResult(login, 128, null);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aTellerCollectsSeesOwnProfileAndSignsOut() throws Exception {
        server = CashierFixture.started();
        CashierFixture.tellerSignedIn(server);
        IntelligentHomeActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.teller_logout).getVisibility());

        click(home, R.id.cashier_desk);
        next(home, CashierDeskActivity.class);
        click(home, R.id.login_terminal);
        next(home, MyLoginTerminalActivity.class);
        click(home, R.id.teller_manage);
        assertEquals("Li Lei", CashierFixture.text(next(home, TellerInfoActivity.class).get(), R.id.full_name));

        click(home, R.id.teller_logout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        assertFalse(TellerCache.getLoginState());
        assertTrue(home.isFinishing());
    }

    @Test
    public void ticketsPrintAutomaticallyOnlyWithAPrinter() throws Exception {
        server = CashierFixture.ownerSignedIn();
        SunMiAidlUtil.getInstance().disconnectPrinterService(null);
        IntelligentHomeActivity home = home();
        CheckBox autoPrint = home.findViewById(R.id.cb_auto_print);
        click(autoPrint);
        assertEquals("该设备不支持打印小票", CashierFixture.toast());
        assertFalse(autoPrint.isChecked());

        SunMiAidlUtil.getInstance().connectPrinterService(home);
        click(autoPrint);
        assertTrue(SPUtils.getBoolean(home, IntelligentHomeActivity.AUTO_PRINT_TICKET, false));
        assertTrue(home().mAutoPrintTicket.isChecked());
    }
}
