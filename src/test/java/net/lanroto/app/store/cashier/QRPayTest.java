package net.lanroto.app.store.cashier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.order.qr.QROrderActivity;
import net.lanroto.app.store.pay.qr.QRPayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The store's pay QR codes: cash (pay_type 100) and integral (200), opened as the home menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class QRPayTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private QRPayActivity open(int payType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QRPayActivity.class).putExtra("pay_type", payType);
        QRPayActivity qr = Robolectric.buildActivity(QRPayActivity.class, intent).setup().get();
        ImageView code = qr.findViewById(R.id.pay_qr);
        TestBackend.waitFor(() -> code.getDrawable() != null);
        return qr;
    }

    @Test
    public void showsTheCashAndTheIntegralCode() {
        QRPayActivity cash = open(100);
        assertTrue(CashierFixture.screen(cash).contains(cash.getString(R.string.des_cash_qr_code)));
        assertTrue(server.received.toString().contains("GET sellerstore/cashPayUrl"));

        QRPayActivity integral = open(200);
        assertNotNull(((ImageView) integral.findViewById(R.id.pay_qr)).getDrawable());
        assertTrue(CashierFixture.screen(integral).contains(integral.getString(R.string.des_integral_qr_code)));
        assertTrue(server.received.toString().contains("GET orderformintegralpay/storeCode"));
    }

    @Test
    public void theOrderFlowListsTheIntegralPayments() {
        QROrderActivity orders = Robolectric.buildActivity(QROrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QROrderActivity.class)).setup().get();
        orders.mViewPager.setCurrentItem(1);
        TestBackend.waitFor(() -> CashierFixture.screen(orders).toString().contains("30.00"));
        assertTrue(server.received.toString().contains("orderformintegralpay/list"));
    }
}
