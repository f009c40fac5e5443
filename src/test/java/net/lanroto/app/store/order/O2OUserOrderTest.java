package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.o2o.order.O2OOrderDetailActivity;
import com.pellatra.core.common.o2o.order.O2OUserOrderFragment;
import com.pellatra.core.common.databinding.ActivityO2oOrderDetailBinding;
import com.pellatra.core.common.o2o.order.cancel.O2OCancelOrderActivity;

import backend.BackendServer;
import backend.OrdersRoutes;
import backend.WalletRoutes;

import java.math.BigDecimal;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The O2O order centre, buyer side: the owner's own orders of one state, an order's detail, its row buttons. */
@RunWith(RobolectricTestRunner.class)
public class O2OUserOrderTest {

    private BackendServer server;
    private O2OOrderCenterActivity centre;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** "My orders" on an inner page (0 to pay, 3 delivering), once its orders are listed. */
    private RecyclerView page(int innerTab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OOrderCenterActivity.class)
                .putExtra("tab_index", 0).putExtra("inner_tab_index", innerTab);
        centre = Robolectric.buildActivity(O2OOrderCenterActivity.class, intent).setup().get();
        RecyclerView list = ((O2OUserOrderFragment) centre.mCurrentF).binding.globalRecyclerview;
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    private static int status(long orderNumber) {
        return OrdersRoutes.current.o2oUserOrders.get(orderNumber).get("status").getAsInt();
    }

    @Test
    public void aBuyerOrderShowsItsGoodsAddressAndRider() {
        RecyclerView list = page(3);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenText.of(list).contains("Partner Florist"));

        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        ActivityO2oOrderDetailBinding shown = detail.getBinding();
        TestBackend.waitFor(() -> "配送中".equals(shown.scOrderState.getInfo()));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("202400002001"));
        assertTrue(ScreenText.of(shown.goodsLv.getAdapter().getView(0, null, shown.goodsLv)).contains("Sample flowers"));
        assertEquals("Buyer B001", shown.tvOrderInfoCustomer.getText().toString());
        assertEquals("广东省深圳市南山区B001 Garden Road", shown.tvOrderInfoAddress.getText().toString());
        assertEquals("Rider Wang", shown.distributionRider.getText().toString());
        assertTrue(shown.riderTipFee.getText().toString().contains("2.00"));
        assertEquals("支付宝支付", shown.payType.getText().toString());

        click(shown.callRider);
        assertEquals("tel:13800000005", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theBuyerReceivesAnOrderOnItsWay() {
        RecyclerView list = page(3);
        click(list.getChildAt(0).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("确认收货成功");
        assertEquals(50, status(202400002001L));
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anOrderToPayGoesToThePayScreenOrIsCancelled() {
        RecyclerView list = page(0);
        click(list.getChildAt(0).findViewById(R.id.order_btn2));
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("pay_source", -1));
        assertEquals("202400002002", pay.getStringExtra("order_number"));

        click(list.getChildAt(0).findViewById(R.id.order_btn1));
        Intent opened = shadowOf(centre).peekNextStartedActivityForResult().intent;
        O2OCancelOrderActivity cancel = OrdersFixture.next(centre, O2OCancelOrderActivity.class).get();
        RecyclerView reasons = cancel.getBinding().rcyGoods;
        TestBackend.waitFor(() -> reasons.getChildCount() == 1);
        click(reasons.getChildAt(0));
        click(cancel.getBinding().commit);
        TestBackend.waitFor(cancel::isFinishing);
        assertEquals(0, status(202400002002L));
        OrdersFixture.returnResult(centre, opened, cancel);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** A row's 去支付, the balance chosen once the wallet shows, and the password typed in the pay dialog. */
    private PayActivity payWithBalance(RecyclerView list, String password) {
        click(list.getChildAt(0).findViewById(R.id.order_btn2));
        PayActivity pay = OrdersFixture.next(centre, PayActivity.class).get();
        TestBackend.waitFor(() -> pay.mVouchers.signum() > 0);
        click(pay, R.id.psv_pay_balance_pay);
        click(pay, R.id.bt_pay_commit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(password);
        return pay;
    }

    @Test
    public void anOrderToPayIsPaidWithTheBalanceAndShownToBeAccepted() {
        RecyclerView list = page(0);
        PayActivity refused = payWithBalance(list, "000000");
        waitForToast("支付密码错误");
        TestBackend.waitFor(refused::isFinishing);
        assertEquals(10, status(202400002002L));

        PayActivity pay = payWithBalance(list, server.state.payPasswords.get(server.state.userId));
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals(20, status(202400002002L));
        assertEquals(new BigDecimal("19.00"), ((WalletRoutes) server.routes.get(WalletRoutes.class)).userWallet.get("currentEnableFee"));
        // the pay screen opens the centre on my orders' 待接单 page, which lists the order
        O2OOrderCenterActivity paid = OrdersFixture.next(pay, O2OOrderCenterActivity.class).get();
        RecyclerView accepted = ((O2OUserOrderFragment) paid.mCurrentF).binding.globalRecyclerview;
        TestBackend.waitFor(() -> accepted.getChildCount() == 1);
        assertTrue(ScreenText.of(accepted.getChildAt(0)).contains("待接单"));
        assertTrue(ScreenText.of(accepted.getChildAt(0)).contains("Sample vase等1件商品"));
    }

    @Test
    public void anOrderGoneFromTheServerShowsNoDetail() {
        RecyclerView list = page(3);
        OrdersRoutes.current.o2oUserOrders.clear();
        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        waitForToast("订单信息获取失败");
        assertEquals("", detail.getBinding().scOrderState.getInfo());
    }
}
