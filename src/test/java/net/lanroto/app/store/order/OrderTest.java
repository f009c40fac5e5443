/*
 * Checks the mall order centre against a backend with the owner signed in. The screen is opened
 * with an orderKey extra, and the tests wait until it lists one order group. They then act on
 * views built straight from the expandable adapter. One test opens an order's detail and its
 * logistics page. The others press the operate row's first button, confirm the dialog, and check
 * both the toast and the status stored in the backend's orders map.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import backend.BackendServer;
import backend.OrdersRoutes;

import com.pellatra.core.common.web.AgentWebActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;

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

/** The mall order centre: an order's detail from its tab, and the orders' cancel and receipt buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The order centre opened on a state tab, as FillOrderActivity opens it, with its orders loaded. */
    private static OrderFragment tab(int orderKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", orderKey);
        OrderFragment tab = Robolectric.buildActivity(OrderActivity.class, intent).setup().get().currentFragment;
        // Each key's list holds one order in the backend data, so one group means the list has
        // loaded.
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() == 1);
        return tab;
    }

    private static View operateRow(OrderFragment tab) {
        // The operate row is the second-to-last child of the first group. Building it afresh each
        // call gives buttons bound to the adapter's current data.
        return tab.mExAdapter.getChildView(0, tab.mExAdapter.getChildrenCount(0) - 2, false, null, new FrameLayout(tab.getActivity()));
    }

    private static int status(long orderNumber) {
        return OrdersRoutes.current.orders.get(orderNumber).get("status").getAsInt();
    }

    @Test
    public void aShippedOrdersDetailShowsItsDeliveryAndOpensItsLogistics() {
        OrderFragment tab = tab(30);
        // The group view is built off-screen with a throwaway parent; clicking it still starts the
        // detail screen from the fragment's activity.
        click(tab.mExAdapter.getGroupView(0, true, null, new FrameLayout(tab.getActivity())));
        OrderDetailActivity detail = OrdersFixture.next(tab.getActivity(), OrderDetailActivity.class).get();
        assertEquals("202400000003", detail.mOrderNum.getText().toString());
        assertEquals(detail.getString(R.string.order_to_be_receive), detail.mState.getText().toString());
        assertTrue(ScreenText.of(detail.mAddress).get(0).contains("1 Sample Road"));
        assertEquals("2024-05-04 09:00:00", detail.mSendTime.getText().toString());
        assertEquals("微信支付", detail.mPayMethod.getText().toString());
        assertEquals(View.VISIBLE, detail.mOrderDetailBottom.getVisibility());

        click(detail, R.id.checkLogistic);
        // The logistics button opens the web activity, passing content that holds the tracking
        // number.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("web_content").contains("SF1000001"));
    }

    @Test
    public void anOrderToPayIsCancelledUnlessItWasPaidMeanwhile() {
        OrderFragment toPay = tab(10);
        // paid from elsewhere after the list loaded: the stand-in refuses, the screen says so
        OrdersRoutes.current.orders.get(202400000001L).addProperty("status", 20);
        click(operateRow(toPay).findViewById(R.id.item_order_btn1));
        // Confirms the dialog that the first button opened.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        waitForToast("订单当前状态不能取消");

        // Set back, so the second attempt is accepted and the backend stores status 0.
        OrdersRoutes.current.orders.get(202400000001L).addProperty("status", 10);
        // Rebuilt, so the button acts on the current adapter data.
        click(operateRow(toPay).findViewById(R.id.item_order_btn1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        waitForToast("订单已取消");
        assertEquals(0, status(202400000001L));
    }

    @Test
    public void aShippedOrderIsReceived() {
        OrderFragment toReceive = tab(30);
        click(operateRow(toReceive).findViewById(R.id.item_order_btn1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton));
        waitForToast("确认收货成功");
        // Only the yyyy-MM-dd prefix is compared with the local date, since the exact time comes
        // from when the backend handled the call.
        assertEquals(40, status(202400000003L));
        // received today, at the time of the call
        assertTrue(OrdersRoutes.current.orders.get(202400000003L).get("receiptGoodsTime").getAsString()
                .startsWith(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date())));
    }
}
