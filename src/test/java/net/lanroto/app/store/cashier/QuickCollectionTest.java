package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import backend.BackendServer;
import backend.CashierRoutes;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.pay.BarCodePayResultActivity;
import net.lanroto.app.store.intelligent.cash.register.pay.records.BarCodePayRecordActivity;
import net.lanroto.app.store.intelligent.cash.register.pay.scan.QuickCollectionActivity;
import net.lanroto.app.store.order.qr.QROrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Quick collection: a typed amount, the payer's code scanned, the result shown; the order flow and the pay records list it. */
@RunWith(RobolectricTestRunner.class)
public class QuickCollectionTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        CashierRoutes.payerPays = false;
        server.stop();
    }

    /** Opened as the home menu's quick collection entry opens it; on a device with a printer the ticket box may be ticked. */
    private BarCodePayResultActivity collect(String amount, boolean printTicket) {
        QuickCollectionActivity quick = Robolectric.buildActivity(QuickCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickCollectionActivity.class)).setup().get();
        if (printTicket) CashierFixture.click(quick, R.id.cb_print_ticket);
        fill(quick, R.id.amount, amount);
        CashierFixture.click(quick, R.id.confirm);
        Activity scanner = next(quick, QRCodeScanActivity.class).get();
        CashierFixture.scanAndReturn(quick, scanner, "284567890123456789");
        return next(quick, BarCodePayResultActivity.class).get();
    }

    @Test
    public void aPaidCollectionShowsSuccessAndIsInTheOrderFlowAndPayRecords() {
        CashierRoutes.payerPays = true;
        SunMiAidlUtil.getInstance().connectPrinterService(RuntimeEnvironment.getApplication());
        BarCodePayResultActivity result = collect("12.50", true);
        assertEquals("收款成功", text(result, R.id.pay_result_msg));
        assertTrue(SunMiAidlUtil.getInstance().getPaper().contains("RMB 12.50"));

        CashierFixture.click(result, R.id.order_history);
        QROrderActivity orders = next(result, QROrderActivity.class).get();
        TestBackend.waitFor(() -> CashierFixture.screen(orders).toString().contains("12.50"));

        CashierFixture.tellerSignedIn(server);
        BarCodePayRecordActivity records = Robolectric.buildActivity(BarCodePayRecordActivity.class).setup().get();
        TestBackend.waitFor(() -> CashierFixture.screen(records).toString().contains("12.50"));
    }

    @Test
    public void anUnpaidCollectionShowsFailure() {
        assertEquals("收款失败", text(collect("8", false), R.id.pay_result_msg));
    }

    @Test
    public void anEmptyAmountOpensNoScanner() {
        QuickCollectionActivity quick = Robolectric.buildActivity(QuickCollectionActivity.class).setup().get();
        CashierFixture.click(quick, R.id.confirm);
        assertNull(shadowOf(quick).getNextStartedActivity());
    }
}
