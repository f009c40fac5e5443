/*
 * Drives the O2O order centre from the buyer's "my orders" side, against a backend that holds
 * orders and a wallet, with routes resolved inside the app. Each test opens the centre by route,
 * taps a state tab and waits for its list to fill. It then acts on a row: opening its detail,
 * confirming receipt, cancelling, or paying with the wallet balance. Results are checked both on
 * screen and in the backend's o2oOrders and userWallet. The longest test carries one order from
 * payment, through the store's accept and deliver buttons, to the buyer's completed tab.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.o2o.order.O2OOrderDetailActivity;
import com.pellatra.core.common.o2o.order.O2OUserOrderFragment;
import com.pellatra.core.common.o2o.order.O2OUserOrderListFragment;
import com.pellatra.core.common.databinding.ActivityO2oOrderDetailBinding;
import com.pellatra.core.common.o2o.order.cancel.O2OCancelOrderActivity;

import backend.BackendServer;
import backend.OrdersRoutes;
import backend.WalletRoutes;

import java.math.BigDecimal;
import java.util.Arrays;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The O2O order centre, buyer side: the owner's own orders on a state's tab, an order's detail, its row buttons; a paid order through the store to 已完成. */
@RunWith(RobolectricTestRunner.class)
public class O2OUserOrderTest {

    /**
     * Stopped in tearDown after every test.
     */
    private BackendServer server;
    /**
     * Set by page and then used by payWithBalance and the detail tests as the activity whose
     * started intents are read, so page must run before them.
     */
    private O2OOrderCenterActivity centre;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // Must run before page, because o2oCentre navigates by route and then reads the intent the
        // application started.
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The centre opened by its route, "my orders" on the page of a tab (0 to pay, 3 delivering) that a tap shows, once its orders are listed. */
    private RecyclerView page(int tab) {
        centre = OrdersFixture.o2oCentre();
        RecyclerView list = mine(centre, tab);
        // Waits on laid-out child views rather than the adapter count, so the rows exist and can
        // be clicked.
        TestBackend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    /** The list of my orders' page of a tab, tapped on the centre's 我的订单. */
    private static RecyclerView mine(O2OOrderCenterActivity centre, int tab) {
        O2OUserOrderFragment tabs = (O2OUserOrderFragment) centre.mCurrentF;
        // Tapping the title is what makes that tab's page fragment exist among the child
        // fragments.
        click(tabs.mSlideTabLayout.getTitleView(tab));
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            // Pages are matched by comparing their orderStatus with TAB_STATUS at the tab index,
            // not by their position in the fragment list; every child fragment is assumed to be a
            // list page.
            if (((O2OUserOrderListFragment) page).orderStatus == O2OUserOrderFragment.TAB_STATUS[tab]) {
                return ((O2OUserOrderListFragment) page).binding.globalRecyclerview;
            }
        }
        // Reached when no child page carries that tab's status, which fails the test.
        throw new AssertionError("no page " + tab);
    }

    private static int status(long orderNumber) {
        // Reads the backend's stored order, so it reflects what the screens sent rather than what
        // they show.
        return OrdersRoutes.current.o2oOrders.get(orderNumber).get("status").getAsInt();
    }

    @Test
    public void aBuyerOrderShowsItsGoodsAddressAndRider() {
        RecyclerView list = page(3);
        // The delivering tab holds exactly one of the owner's orders in the backend data.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenText.of(list).contains(server.state.storeName));

        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        ActivityO2oOrderDetailBinding shown = detail.getBinding();
        // The detail fetches its data after opening; the state text appearing is the sign that the
        // fetch finished.
        TestBackend.waitFor(() -> "配送中".equals(shown.scOrderState.getInfo()));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("202400002001"));
        assertTrue(ScreenText.of(shown.goodsLv.getAdapter().getView(0, null, shown.goodsLv)).contains("Sample flowers"));
        assertEquals("Buyer B001", shown.tvOrderInfoCustomer.getText().toString());
        assertEquals("广东省深圳市南山区B001 Garden Road", shown.tvOrderInfoAddress.getText().toString());
        assertEquals("Rider Wang", shown.distributionRider.getText().toString());
        assertTrue(shown.riderTipFee.getText().toString().contains("2.00"));
        assertEquals("支付宝支付", shown.payType.getText().toString());

        click(shown.callRider);
        // Calling the rider starts a dial intent whose data is a tel: URI holding the rider's
        // number.
        assertEquals("tel:13800000005", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    @Test
    public void theBuyerReceivesAnOrderOnItsWay() {
        RecyclerView list = page(3);
        click(list.getChildAt(0).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("确认收货成功");
        // The backend stores 50 after receipt, and the row then drops out of the delivering list.
        assertEquals(50, status(202400002001L));
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPaidOrderIsCancelledAndItsPriceGoesBackToTheBalance() {
        // Uses the signed-in user's own pay password, so this payment succeeds.
        PayActivity pay = payWithBalance(page(0), server.state.payPasswords.get(server.state.userId));
        waitForToast("支付成功");
        // A successful payment makes the pay screen start a new centre; the centre field still
        // refers to the first one.
        O2OOrderCenterActivity paid = OrdersFixture.next(pay, O2OOrderCenterActivity.class).get();
        RecyclerView list = mine(paid, 1);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        click(list.getChildAt(0).findViewById(R.id.order_btn1));
        // The intent is only peeked, so next can still consume it and returnResult can pass it
        // back later.
        Intent opened = shadowOf(paid).peekNextStartedActivityForResult().intent;
        O2OCancelOrderActivity cancel = OrdersFixture.next(paid, O2OCancelOrderActivity.class).get();
        assertTrue(ScreenText.of(cancel.getBinding().rcyGoods).containsAll(Arrays.asList("Sample vase", "x1")));
        click(cancel.getBinding().sysReason);
        // The reason picker is a popup window, found as the latest popup the application showed.
        RecyclerView reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rcy_reason);
        TestBackend.waitFor(() -> reasons.getChildCount() == 1);
        click(reasons.getChildAt(0));
        click(cancel.getBinding().commit);
        TestBackend.waitFor(cancel::isFinishing);
        // The order is stored as 0 and its price is refunded, bringing the available balance back
        // to 50.00.
        assertEquals(0, status(202400002002L));
        assertEquals(new BigDecimal("50.00"), ((WalletRoutes) server.routes.get(WalletRoutes.class)).userWallet.get("currentEnableFee"));
        // Handing the cancel screen's result back to the centre is what refreshes the list to
        // empty.
        OrdersFixture.returnResult(paid, opened, cancel);
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    /** A row's 去支付, the balance chosen once the wallet shows, and the password typed in the pay dialog. */
    private PayActivity payWithBalance(RecyclerView list, String password) {
        click(list.getChildAt(0).findViewById(R.id.order_btn2));
        PayActivity pay = OrdersFixture.next(centre, PayActivity.class).get();
        // mVouchers above zero shows the wallet has loaded; choosing the balance earlier could act
        // on an empty wallet.
        TestBackend.waitFor(() -> pay.mVouchers.signum() > 0);
        click(pay, R.id.psv_pay_balance_pay);
        click(pay, R.id.bt_pay_commit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(password);
        return pay;
    }

    @Test
    public void anOrderToPayIsPaidWithTheBalanceAndShownToBeAccepted() {
        RecyclerView list = page(0);
        // With a wrong password the payment is refused, the pay screen closes, and the order keeps
        // status 10.
        PayActivity refused = payWithBalance(list, "000000");
        waitForToast("支付密码错误");
        TestBackend.waitFor(refused::isFinishing);
        assertEquals(10, status(202400002002L));

        PayActivity pay = payWithBalance(list, server.state.payPasswords.get(server.state.userId));
        waitForToast("支付成功");
        assertTrue(pay.isFinishing());
        // After payment the status is 20 and the balance is 19.00. With the 50.00 the cancel test
        // restores, the order cost 50.00 - 19.00 = 31.00.
        assertEquals(20, status(202400002002L));
        assertEquals(new BigDecimal("19.00"), ((WalletRoutes) server.routes.get(WalletRoutes.class)).userWallet.get("currentEnableFee"));
        // the pay screen opens the centre on my orders' 待接单 page, which lists the order
        O2OOrderCenterActivity paid = OrdersFixture.next(pay, O2OOrderCenterActivity.class).get();
        // Pager index 1 is the page the pay screen asks for, the same index that mine is given
        // next.
        assertEquals(1, ((O2OUserOrderFragment) paid.mCurrentF).mVp.getCurrentItem());
        RecyclerView accepted = mine(paid, 1);
        TestBackend.waitFor(() -> accepted.getChildCount() == 1);
        assertTrue(ScreenText.of(accepted.getChildAt(0)).contains("待接单"));
        assertTrue(ScreenText.of(accepted.getChildAt(0)).contains("Sample vase等1件商品"));

        // the owner's own store gets it on 商家订单's 待处理 (after A001, A002), accepts it, then delivers it from 已处理
        OrdersFixture.centreTab(paid, 1);
        // The store's page is read with these arguments; the new order is the third row, after the
        // two store orders already listed.
        View row = O2OStoreOrderTest.page(paid, 0, 20, 3).mRecyclerView.getChildAt(2);
        assertTrue(ScreenText.of(row).contains("#B002"));
        click(row.findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("接单成功");
        // Once accepted, the order is fetched on the store's second tab, again as its third row.
        click(O2OStoreOrderTest.page(paid, 1, 30, 3).mRecyclerView.getChildAt(2).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("订单已配送");

        // my orders' 配送中 lists it after B001; received, it is on 已完成
        OrdersFixture.centreTab(paid, 0);
        RecyclerView delivering = mine(paid, 3);
        // Two rows: the order already on its way, and the new one in second place.
        TestBackend.waitFor(() -> delivering.getChildCount() == 2);
        click(delivering.getChildAt(1).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("确认收货成功");
        // The completed tab is index 4 and holds only the order just received.
        RecyclerView done = mine(paid, 4);
        TestBackend.waitFor(() -> done.getChildCount() == 1);
        assertTrue(ScreenText.of(done.getChildAt(0)).contains("Sample vase等1件商品"));
    }

    @Test
    public void anOrderGoneFromTheServerShowsNoDetail() {
        RecyclerView list = page(3);
        // Clearing the backend's orders after the list loaded makes the detail's fetch fail.
        OrdersRoutes.current.o2oOrders.clear();
        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        waitForToast("订单信息获取失败");
        // The state stays empty because the failed fetch filled in nothing.
        assertEquals("", detail.getBinding().scOrderState.getInfo());
    }
}
