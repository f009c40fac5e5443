/*
 * Runs the cash desk screens against the test back end, with the sample owner logged in and a
 * teller signed in at the desk entry. deskWithTwoWaters and typeBarCode fill the cart and qrPay
 * opens the QR pay screen. waitPolling advances the main looper clock so that screens which poll
 * the back end or time out get to act. The static CashierRoutes.payerPays decides whether the back
 * end reports a payment as paid: tests set it before paying and tearDown clears it.
 * ShadowKeyboard, installed for the whole class, shrinks every window's visible frame by its
 * static height to act as a shown keyboard.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.cashier.desk.CashierDeskActivity;
import com.talrovan.cash.register.cashier.desk.CashierDestHelper;
import com.talrovan.cash.register.cashier.desk.SelectCashierGoodsActivity;
import com.talrovan.cash.register.pay.BarCodeQrPayActivity;
import com.talrovan.cash.register.pay.records.BarCodePayRecordActivity;

import backend.BackendServer;
import backend.CashierRoutes;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import testsupport.TestBackend;

/**
 * The cash desk, opened from the cash register home by a teller: goods picked or typed by bar code, the totals, and
 * the desk's pay ways: the payer's bar code scanned, or the order's QR code shown for the payer's
 * wallet; the pay records; the ticket printed when the home's auto print is ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CashierDeskTest.ShadowKeyboard.class)
public class CashierDeskTest {

    private BackendServer server;
    private IntelligentHomeActivity home;

    @Before
    public void setUp() throws Exception {
        // Reset before each test because the helper's state is static and shared across the JVM;
        // the paid test waits for its getData to be empty.
        CashierDestHelper.reset();
        server = CashierFixture.ownerLoggedIn();
        home = CashierFixture.home();
    }

    @After
    public void tearDown() {
        // payerPays is static, so it is cleared after each test to keep later tests unpaid.
        CashierRoutes.payerPays = false;
        server.stop();
    }

    /** The desk, with two waters picked. */
    private CashierDeskActivity deskWithTwoWaters() {
        // The teller signs in through the desk entry before the desk opens.
        CashierDeskActivity desk = CashierFixture.tellerAtDesk(home);
        click(desk, R.id.select_goods_layout);
        SelectCashierGoodsActivity select = next(desk, SelectCashierGoodsActivity.class).get();
        RecyclerView goods = select.findViewById(R.id.goods_list);
        TestBackend.waitFor(() -> goods.getChildCount() == 2);
        // Row 0 of the goods picker is Mineral water; tapping the row picks one.
        clickRow(goods, 0, 0);
        click(select, R.id.confirm_goods);
        // The picker was opened for a result, and handing that result back fills the cart.
        CashierFixture.returnTo(desk, select);

        RecyclerView cart = desk.findViewById(R.id.goods_list);
        // The row's plus raises the count to 2; at 2.00 each the total is 4.00.
        clickRow(cart, 0, R.id.add_goods);
        assertEquals("2", text(desk, R.id.total_goods_count));
        assertTrue(text(desk, R.id.total_price).contains("4.00"));
        return desk;
    }

    /** The desk's QR pay: the order is made and its QR code screen opens for a result, showing the code. */
    private static BarCodeQrPayActivity qrPay(CashierDeskActivity desk) {
        click(desk, R.id.order_pay_qr);
        BarCodeQrPayActivity qr = next(desk, BarCodeQrPayActivity.class).get();
        ImageView code = qr.findViewById(R.id.qr_pay);
        // The QR image is set only once the order is made, so its drawable marks the code as
        // shown.
        TestBackend.waitFor(() -> code.getDrawable() != null);
        return qr;
    }

    /** Runs the screen's clock on until the condition holds. */
    private static void waitPolling(BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            // Each check first moves the screen's clock on one second, so posted polls and
            // timeouts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    /** The soft keyboard: while it shows, the window's visible frame ends that far above the screen's bottom. */
    @Implements(ViewGroup.class)
    public static class ShadowKeyboard extends ShadowViewGroup {
        static int height;

        @Implementation
        protected void getWindowVisibleDisplayFrame(Rect outRect) {
            super.getWindowVisibleDisplayFrame(outRect);
            // A positive height pulls the frame's bottom up by that much; zero leaves the real
            // frame.
            outRect.bottom -= height;
        }
    }

    /** A code typed into the desk's field with the keyboard up, then the 确定 above the keyboard tapped; the keyboard goes. */
    private static void typeBarCode(CashierDeskActivity desk, String code) {
        View window = desk.getWindow().getDecorView();
        fill(desk, R.id.et_code, code);
        ShadowKeyboard.height = window.getHeight() / 2; // over a fifth of any screen, the desk's keyboard test
        // Dispatching a global layout lets the desk notice the shrunken frame and show mPop, whose
        // confirm submits the typed code.
        window.getViewTreeObserver().dispatchOnGlobalLayout();
        click(desk.mPop.getContentView().findViewById(R.id.btn_confirm));
        // Reset and dispatched again so the desk sees the keyboard gone and no later layout sees a
        // leftover height.
        ShadowKeyboard.height = 0;
        window.getViewTreeObserver().dispatchOnGlobalLayout();
    }

    @Test
    public void aBarCodeTypedIntoTheDesksFieldPutsItsGoodsOnTheDesk() {
        CashierDeskActivity desk = CashierFixture.tellerAtDesk(home);
        RecyclerView cart = desk.findViewById(R.id.goods_list);
        typeBarCode(desk, "6901234567892");
        // The first entry of the water's code adds one water.
        TestBackend.waitFor(() -> "1".equals(text(desk, R.id.total_goods_count)));
        typeBarCode(desk, "6901234567892");
        TestBackend.waitFor(() -> "2".equals(text(desk, R.id.total_goods_count)));
        // A second entry of the same code raises the count on the same row instead of adding a
        // row: one row at 4.00.
        assertEquals(1, cart.getChildCount());
        assertTrue(text(desk, R.id.total_price).contains("4.00"));

        typeBarCode(desk, "6901234567809");
        // Green tea joins as a second row; 7.50 less the waters' 4.00 gives 3.50 for it.
        TestBackend.waitFor(() -> "3".equals(text(desk, R.id.total_goods_count)));
        assertEquals(2, cart.getChildCount());
        assertTrue(CashierFixture.screen(desk).containsAll(Arrays.asList("Mineral water", "Green tea")));
        assertTrue(text(desk, R.id.total_price).contains("7.50"));
    }

    @Test
    public void aPaidBarCodeEmptiesTheCartAndPrintsTheTicketWithAutoPrintTicked() {
        // Auto print is ticked on the home before the desk opens.
        click(home, R.id.cb_auto_print);
        CashierDeskActivity desk = deskWithTwoWaters();

        // From here on the back end answers the pay as paid.
        CashierRoutes.payerPays = true;
        click(desk, R.id.order_pay_bar_code);
        Activity scanner = next(desk, QRCodeScanActivity.class).get();
        // The scanner closes on the fed code and returns it to the desk, which pays with it.
        CashierFixture.scanAndReturn(desk, scanner, "134567890123456789");

        // A paid order empties the shared cart. The printed ticket must then hold the order
        // number, the water line as printed and the 4.00 total.
        TestBackend.waitFor(() -> CashierDestHelper.getData().isEmpty());
        assertEquals("0", text(desk, R.id.total_goods_count));
        String ticket = SunMiAidlUtil.getInstance().getPaper().toString();
        assertTrue(ticket, ticket.contains("交易单号：" + desk.orderNumber) && ticket.contains("Mineral water  2  2.00")
                && ticket.contains("RMB 4.00"));
    }

    @Test
    public void anUnpaidBarCodeKeepsTheCartAndPrintsNothing() {
        CashierDeskActivity desk = deskWithTwoWaters();
        click(desk, R.id.order_pay_bar_code);
        Activity scanner = next(desk, QRCodeScanActivity.class).get();
        CashierFixture.scanAndReturn(desk, scanner, "134567890123456789");

        // payerPays stays false, so the pay fails with a toast, the cart keeps both waters and
        // nothing with this order number is printed.
        CashierFixture.waitForToast("收款失败");
        assertEquals("2", text(desk, R.id.total_goods_count));
        assertFalse(SunMiAidlUtil.getInstance().getPaper().toString().contains(desk.orderNumber));
    }

    @Test
    public void theCustomerPaysTheDesksQrCodeInTheChosenWalletAndThePayRecordsListIt() {
        CashierDeskActivity desk = deskWithTwoWaters();
        BarCodeQrPayActivity qr = qrPay(desk);
        click(qr, R.id.pay_type_layout);
        click(qr.mPop.getContentView().findViewById(R.id.btn_ali_pay));
        assertEquals("支付宝", text(qr, R.id.pay_type));
        // The wait holds until a request carrying payType 020 reaches the back end after the
        // wallet is picked.
        TestBackend.waitFor(() -> {
            synchronized (server.received) {
                return server.received.toString().contains("\"payType\":\"020\"");
            }
        });

        CashierRoutes.payerPays = true;
        // With payerPays on, the screen's polling sees the order paid and finishes with result
        // code 131.
        waitPolling(qr::isFinishing);
        assertEquals(131, shadowOf(qr).getResultCode());
        // Handing that result to the desk empties its cart.
        CashierFixture.returnTo(desk, qr);
        assertEquals("0", text(desk, R.id.total_goods_count));
        String paid = desk.orderNumber;

        click(desk, R.id.select_goods_layout);
        SelectCashierGoodsActivity select = next(desk, SelectCashierGoodsActivity.class).get();
        RecyclerView goods = select.findViewById(R.id.goods_list);
        TestBackend.waitFor(() -> goods.getChildCount() == 2);
        // Picking row 1 of the picker starts a second, unpaid order.
        clickRow(goods, 1, 0);
        click(select, R.id.confirm_goods);
        CashierFixture.returnTo(desk, select);
        BarCodeQrPayActivity next = qrPay(desk);
        // The pay order button of the new QR screen opens the pay records.
        click(next, R.id.pay_order);
        BarCodePayRecordActivity records = next(next, BarCodePayRecordActivity.class).get();
        // The records list only the paid order: its 4.00 and wallet, in one entry, and not the
        // unpaid order's number.
        TestBackend.waitFor(() -> CashierFixture.screen(records).contains(paid));
        assertTrue(CashierFixture.screen(records).containsAll(Arrays.asList("4.00", "支付宝")));
        assertEquals(1, records.mData.size());
        assertFalse(CashierFixture.screen(records).contains(next.orderNumber));
    }

    @Test
    public void anUnpaidQrCodeTimesOutAndCanBeMadeAgain() {
        BarCodeQrPayActivity qr = qrPay(deskWithTwoWaters());
        View refresh = qr.findViewById(R.id.qr_pay_refresh);
        // Left unpaid, the QR screen's clock runs until it shows its refresh button with a timeout
        // toast.
        waitPolling(() -> refresh.getVisibility() == View.VISIBLE);
        assertEquals("支付超时", CashierFixture.toast());

        // Refreshing makes the code again: the button hides and the screen stays open.
        click(refresh);
        TestBackend.waitFor(() -> refresh.getVisibility() == View.GONE);
        assertFalse(qr.isFinishing());
    }
}
