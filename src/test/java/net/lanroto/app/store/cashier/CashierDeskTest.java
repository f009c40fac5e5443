package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import android.customize.module.base.arouter.ARouterUtils;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;

import backend.BackendServer;
import backend.CashierRoutes;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.cashier.desk.CashierDeskActivity;
import net.lanroto.app.store.intelligent.cash.register.cashier.desk.CashierDestHelper;
import net.lanroto.app.store.intelligent.cash.register.cashier.desk.SelectCashierGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The cash desk: a teller picks goods, sees the totals and collects by scanning the payer's code. */
@RunWith(RobolectricTestRunner.class)
public class CashierDeskTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerSignedIn();
        CashierFixture.tellerSignedIn(server);
        CashierDestHelper.reset();
    }

    @After
    public void tearDown() {
        CashierRoutes.payerPays = false;
        server.stop();
    }

    /** Opens the desk by its route, with two waters picked. */
    private CashierDeskActivity deskWithTwoWaters() {
        ARouterUtils.navigation("/StoreClient/cashier/desk");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CashierDeskActivity desk = Robolectric.buildActivity(CashierDeskActivity.class, open).setup().get();
        CashierFixture.click(desk, R.id.select_goods_layout);
        SelectCashierGoodsActivity select = next(desk, SelectCashierGoodsActivity.class).get();
        RecyclerView goods = select.findViewById(R.id.goods_list);
        TestBackend.waitFor(() -> goods.getChildCount() == 2);
        clickRow(goods, 0, 0);
        CashierFixture.click(select, R.id.confirm_goods);
        shadowOf(desk).receiveResult(shadowOf(desk).getNextStartedActivityForResult().intent,
                shadowOf(select).getResultCode(), null);

        RecyclerView cart = desk.findViewById(R.id.goods_list);
        clickRow(cart, 0, R.id.add_goods);
        return desk;
    }

    @Test
    public void picksGoodsAndCollectsThePaidTotal() {
        CashierDeskActivity desk = deskWithTwoWaters();
        assertEquals("2", text(desk, R.id.total_goods_count));
        assertTrue(text(desk, R.id.total_price).contains("4.00"));

        CashierRoutes.payerPays = true;
        CashierFixture.click(desk, R.id.order_pay_bar_code);
        Activity scanner = next(desk, QRCodeScanActivity.class).get();
        CashierFixture.scanAndReturn(desk, scanner, "134567890123456789");

        TestBackend.waitFor(() -> CashierDestHelper.getData().isEmpty());
        assertEquals("0", text(desk, R.id.total_goods_count));
        assertTrue(SunMiAidlUtil.getInstance().getPaper().toString().contains(server.state.storeName));
        assertTrue(server.received.toString().contains("barcodeorderform/barcodepay"));
    }

    @Test
    public void anUnpaidCodeKeepsTheCart() {
        CashierDeskActivity desk = deskWithTwoWaters();
        CashierFixture.click(desk, R.id.order_pay_bar_code);
        Activity scanner = next(desk, QRCodeScanActivity.class).get();
        CashierFixture.scanAndReturn(desk, scanner, "134567890123456789");

        CashierFixture.waitForToast("收款失败");
        assertEquals("2", text(desk, R.id.total_goods_count));
    }
}
