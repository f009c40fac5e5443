package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import android.customize.module.base.arouter.ARouterUtils;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.sunmi.printer.lib.utils.SunMiAidlUtil;
import com.talrovan.cash.register.pay.BarCodeQrPayActivity;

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

import java.time.Duration;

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

    /** The desk's order, and its pay QR code screen opened by its route for a result. */
    private BarCodeQrPayActivity qrPay(CashierDeskActivity desk) {
        CashierFixture.click(desk, R.id.order_pay_bar_code);
        next(desk, QRCodeScanActivity.class);
        shadowOf(desk).getNextStartedActivityForResult();
        Bundle order = new Bundle();
        order.putString("title", "扫码支付");
        order.putString("order_number", desk.orderNumber);
        ARouterUtils.navigationForResult("/StoreClient/cashier/qrPay", desk, order);
        BarCodeQrPayActivity qr = next(desk, BarCodeQrPayActivity.class).get();
        ImageView code = qr.findViewById(R.id.qr_pay);
        TestBackend.waitFor(() -> code.getDrawable() != null);
        return qr;
    }

    /** Runs the screen's clock on until the condition holds. */
    private static void waitPolling(java.util.function.BooleanSupplier condition) {
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void theCustomerPaysByTheShownQrCodeInTheChosenWallet() {
        CashierDeskActivity desk = deskWithTwoWaters();
        BarCodeQrPayActivity qr = qrPay(desk);
        CashierFixture.click(qr, R.id.pay_type_layout);
        CashierFixture.click(qr.mPop.getContentView().findViewById(R.id.btn_ali_pay));
        assertEquals("支付宝", text(qr, R.id.pay_type));
        TestBackend.waitFor(() -> {
            synchronized (server.received) {
                return server.received.toString().contains("\"payType\":\"020\"");
            }
        });

        CashierRoutes.payerPays = true;
        waitPolling(qr::isFinishing);
        assertEquals(131, shadowOf(qr).getResultCode());
        shadowOf(desk).receiveResult(shadowOf(desk).getNextStartedActivityForResult().intent, 131, shadowOf(qr).getResultIntent());
        assertEquals("0", text(desk, R.id.total_goods_count));
        assertTrue(SunMiAidlUtil.getInstance().getPaper().toString().contains("支付方式：支付宝"));
    }

    @Test
    public void anUnpaidQrCodeTimesOutAndCanBeMadeAgain() {
        BarCodeQrPayActivity qr = qrPay(deskWithTwoWaters());
        View refresh = qr.findViewById(R.id.qr_pay_refresh);
        waitPolling(() -> refresh.getVisibility() == View.VISIBLE);
        assertEquals("支付超时", CashierFixture.toast());

        CashierFixture.click(refresh);
        TestBackend.waitFor(() -> refresh.getVisibility() == View.GONE);
        assertFalse(qr.isFinishing());
    }
}
