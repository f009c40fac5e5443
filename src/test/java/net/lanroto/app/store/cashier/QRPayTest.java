/*
 * Opens the QR pay screens through CashierFixture.homeMenu with an owner-backed BackendServer,
 * then checks each screen's text and the request it made. The helper open waits until the QR
 * ImageView has a drawable, because the code image arrives after the backend replies, and only
 * then returns the activity. The order flow test moves the pager to its second page and polls for
 * an amount.
 */
package net.lanroto.app.store.cashier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.order.qr.QROrderActivity;
import net.lanroto.app.store.pay.qr.QRPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestBackend;

/** The store's pay QR codes: cash (pay_type 100) and integral (200), opened as the home menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class QRPayTest {

    /**
     * Created in setUp and stopped in tearDown; its received log holds each request as text, such
     * as a method followed by a path.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private QRPayActivity open(int entry) throws Exception {
        QRPayActivity qr = CashierFixture.homeMenu(entry, QRPayActivity.class).get();
        ImageView code = qr.findViewById(R.id.pay_qr);
        // Polls until the drawable is set, since checking at once could run before the reply is
        // handled.
        TestBackend.waitFor(() -> code.getDrawable() != null);
        return qr;
    }

    @Test
    public void showsTheCashAndTheIntegralCode() throws Exception {
        QRPayActivity cash = open(R.id.collection_expenses);
        assertTrue(CashierFixture.screen(cash).contains(cash.getString(R.string.des_cash_qr_code)));
        assertTrue(server.received.toString().contains("GET sellerstore/cashPayUrl"));

        QRPayActivity integral = open(R.id.integral_qr_code);
        assertNotNull(((ImageView) integral.findViewById(R.id.pay_qr)).getDrawable());
        assertTrue(CashierFixture.screen(integral).contains(integral.getString(R.string.des_integral_qr_code)));
        assertTrue(server.received.toString().contains("GET orderformintegralpay/storeCode"));
    }

    @Test
    public void theOrderFlowListsTheIntegralPayments() throws Exception {
        QROrderActivity orders = CashierFixture.homeMenu(R.id.order_flow, QROrderActivity.class).get();
        // setCurrentItem(1) selects the second page, which the checks below tie to the integral
        // payment list request.
        orders.mViewPager.setCurrentItem(1);
        TestBackend.waitFor(() -> CashierFixture.screen(orders).toString().contains("30.00"));
        assertTrue(server.received.toString().contains("orderformintegralpay/list"));
    }
}
