/*
 * Runs quick collection against an owner-backed BackendServer, where the static
 * CashierRoutes.payerPays switch decides the payment outcome. The collect helper ticks the print
 * box when asked, types an amount and confirms. It then answers the QR scanner with a fixed code
 * and returns the result screen that follows. The paid case checks the message, the paper printed
 * through SunMiAidlUtil and the order history. The unpaid case checks only the message, and an
 * empty amount must start no scanner.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import backend.BackendServer;
import backend.CashierRoutes;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.pay.BarCodePayResultActivity;
import net.lanroto.app.store.intelligent.cash.register.pay.scan.QuickCollectionActivity;
import net.lanroto.app.store.order.qr.QROrderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestBackend;

/** Quick collection from the home menu: a typed amount, the payer's code scanned, the result shown, the ticket printed; the order flow lists it. */
@RunWith(RobolectricTestRunner.class)
public class QuickCollectionTest {

    /**
     * Created in setUp; tearDown stops it after resetting payerPays.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        // payerPays is static, so it goes back to false here; otherwise a paid run would carry
        // into the next test's default unpaid outcome.
        CashierRoutes.payerPays = false;
        server.stop();
    }

    /** Opened from the home menu's quick collection entry; the ticket box may be ticked. */
    private BarCodePayResultActivity collect(String amount, boolean printTicket) throws Exception {
        QuickCollectionActivity quick = CashierFixture.homeMenu(R.id.menu_quick_collection, QuickCollectionActivity.class).get();
        // The paid test passes true so that the RMB line can later be found on the printed paper.
        if (printTicket) CashierFixture.click(quick, R.id.cb_print_ticket);
        fill(quick, R.id.amount, amount);
        CashierFixture.click(quick, R.id.confirm);
        Activity scanner = next(quick, QRCodeScanActivity.class).get();
        // After the fixed code goes through scanAndReturn, the next activity the quick screen
        // started must be the result screen.
        CashierFixture.scanAndReturn(quick, scanner, "284567890123456789");
        return next(quick, BarCodePayResultActivity.class).get();
    }

    @Test
    public void aPaidCollectionShowsSuccessPrintsAndIsInTheOrderFlow() throws Exception {
        // Set before collect so that the scan inside it is paid; tearDown resets it.
        CashierRoutes.payerPays = true;
        BarCodePayResultActivity result = collect("12.50", true);
        assertEquals("收款成功", text(result, R.id.pay_result_msg));
        assertTrue(SunMiAidlUtil.getInstance().getPaper().contains("RMB 12.50"));

        CashierFixture.click(result, R.id.order_history);
        QROrderActivity orders = next(result, QROrderActivity.class).get();
        // The order list loads after it opens, so this polls for 12.50 before checking the payment
        // channel text.
        TestBackend.waitFor(() -> CashierFixture.screen(orders).toString().contains("12.50"));
        assertTrue(CashierFixture.screen(orders).contains("支付宝"));
    }

    @Test
    public void anUnpaidCollectionShowsFailure() throws Exception {
        // payerPays stays false here, so collecting 8 with no ticket must end in the failure
        // message.
        assertEquals("收款失败", text(collect("8", false), R.id.pay_result_msg));
    }

    @Test
    public void anEmptyAmountOpensNoScanner() throws Exception {
        QuickCollectionActivity quick = CashierFixture.homeMenu(R.id.menu_quick_collection, QuickCollectionActivity.class).get();
        CashierFixture.click(quick, R.id.confirm);
        // With no amount typed, confirm must start no activity at all.
        assertNull(shadowOf(quick).getNextStartedActivity());
    }
}
