package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.fill;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.o2o.order.cancel.O2OCancelOrderActivity;

import backend.BackendServer;
import backend.OrdersRoutes;

import java.util.Arrays;

import company.business.api.oto.bean.O2OOrderForm;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;
import net.lanroto.app.store.o2o.order.O2OStoreOrderAdapter;
import net.lanroto.app.store.o2o.order.O2OStoreOrderFragment;
import net.lanroto.app.store.o2o.order.O2OStoreOrderListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The O2O order centre, store side: new orders listed, accepted, or cancelled with a reason; a rider order fetched once the rider is told. */
@RunWith(RobolectricTestRunner.class)
public class O2OStoreOrderTest {

    private BackendServer server;
    private O2OOrderCenterActivity centre;
    private O2OStoreOrderListFragment newOrders;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
        // the store's orders, on their first tab ("to deal with")
        centre = OrdersFixture.o2oCentre();
        // the list page of new orders (20) inside the store-order tab, by its fragment: the pages'
        // views are not hung under the screen's own view tree here
        O2OStoreOrderFragment tabs = OrdersFixture.centreTab(centre, 1);
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (((O2OStoreOrderListFragment) page).orderStats == 20) {
                newOrders = (O2OStoreOrderListFragment) page;
                list = newOrders.mRecyclerView;
            }
        }
        // its first page shows, and nothing more is loading
        TestBackend.waitFor(() -> list.getChildCount() > 0 && !newOrders.mAdapter.isLoading() && asked("\"pageNo\":1", "\"status\":20"));
    }

    /** Whether the app has asked the stand-in for the store's orders with all of these fields. */
    private boolean asked(String... fields) {
        synchronized (server.received) {
            return server.received.stream().anyMatch(r -> r.startsWith("POST o2oorderform/sellerList")
                    && java.util.Arrays.stream(fields).allMatch(r::contains));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static int status(long orderNumber) {
        return OrdersRoutes.current.o2oOrders.get(orderNumber).get("status").getAsInt();
    }

    /** Whether the list of new orders shows the order. */
    private boolean listed(long orderNumber) {
        for (O2OOrderForm order : ((O2OStoreOrderAdapter) list.getAdapter()).getData()) {
            if (order.getOrderNumber() == orderNumber) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theStoreAcceptsARiderOrderAndFindsItOnTheAcceptedTab() {
        assertEquals(2, ((O2OStoreOrderAdapter) list.getAdapter()).getData().size());
        assertTrue(ScreenText.of(list.getChildAt(1)).contains("#A002"));

        click(list.getChildAt(1).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("接单成功");
        assertEquals(30, status(202400001002L));
        // the accept and the rider call each reload the first page: the remaining order shows once
        TestBackend.waitFor(() -> !listed(202400001002L));
        assertEquals(1, ((O2OStoreOrderAdapter) list.getAdapter()).getData().size());

        // first on the accepted tab: the rider is yet to be told to fetch it, and no tip was added
        View row = page(1, 30, 3).mRecyclerView.getChildAt(0);
        assertTrue(ScreenText.of(row).contains("#A002"));
        assertEquals("通知骑手取货", ((TextView) row.findViewById(R.id.order_btn2)).getText().toString());
        assertEquals(centre.getString(R.string.des_add_a_tip), ((TextView) row.findViewById(R.id.order_btn3)).getText().toString());
        // its tip dialog opens with confirm off, and a cleared empty field keeps it off
        click(row.findViewById(R.id.order_btn3));
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.dialog_simple_edit)).setText("");
        assertFalse(tip.findViewById(R.id.simple_confirm).isEnabled());
        tip.dismiss();

        // told, the delivery service's rider fetches it: first on the delivering tab, with 联系骑手
        click(row.findViewById(R.id.order_btn2));
        waitForToast("已通知骑手取货");
        View fetched = page(2, 40, 3).mRecyclerView.getChildAt(0);
        assertTrue(ScreenText.of(fetched).contains("#A002"));
        click(fetched.findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        assertEquals("tel:13800000006", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }

    private O2OStoreOrderListFragment page(int index, int state, int orders) {
        return page(centre, index, state, orders);
    }

    /** The list page of a state tab of the centre's store orders, shown by a tap on its tab, once its orders are loaded. */
    static O2OStoreOrderListFragment page(O2OOrderCenterActivity centre, int index, int state, int orders) {
        O2OStoreOrderFragment tabs = (O2OStoreOrderFragment) centre.mCurrentF;
        click(tabs.mSlideTabLayout.getTitleView(index));
        for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
            O2OStoreOrderListFragment list = (O2OStoreOrderListFragment) page;
            if (list.orderStats == state) {
                TestBackend.waitFor(() -> list.mAdapter.getData().size() == orders);
                return list;
            }
        }
        throw new AssertionError("no page of state " + state);
    }

    @Test
    public void theStoreDeliversAnAcceptedOrderAndCompletesIt() {
        // the store's own delivery (A004), second on the accepted tab
        O2OStoreOrderListFragment accepted = page(1, 30, 2);
        click(accepted.mRecyclerView.getChildAt(1).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("订单已配送");
        assertEquals(40, status(202400001004L));

        // first on the delivering tab, before the rider's orders
        O2OStoreOrderListFragment delivering = page(2, 40, 3);
        click(delivering.mRecyclerView.getChildAt(0).findViewById(R.id.order_btn2));
        OrdersFixture.confirmDialog();
        waitForToast("订单已完成");
        assertEquals(50, status(202400001004L));
    }

    @Test
    public void theStoreCancelsAnOrderWithAReason() {
        click(list.getChildAt(0).findViewById(R.id.order_btn1));
        Intent opened = shadowOf(centre).peekNextStartedActivityForResult().intent;
        O2OCancelOrderActivity cancel = OrdersFixture.next(centre, O2OCancelOrderActivity.class).get();
        assertEquals(Arrays.asList("Sample noodles", "x2"), ScreenText.of(((RecyclerView) cancel.findViewById(R.id.rcy_goods)).getChildAt(0)));

        click(cancel, R.id.commit);
        waitForToast("请选择取消原因");

        // the reasons in the pop that 取消原因's line opens, each row and the close drawn
        click(cancel, R.id.sys_reason);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = pop.getContentView().findViewById(R.id.rcy_reason);
        TestBackend.waitFor(() -> reasons.getChildCount() == 2 && reasons.getChildAt(1).getHeight() > 0);
        assertTrue(pop.getContentView().findViewById(R.id.close_pop).getWidth() > 0);
        click(reasons.getChildAt(1));
        assertTrue(!pop.isShowing() && "店铺太忙".contentEquals(((TextView) cancel.findViewById(R.id.sys_reason)).getText()));
        fill(cancel, R.id.user_reason, "今日打烊");
        click(cancel, R.id.commit);
        TestBackend.waitFor(cancel::isFinishing);
        assertEquals(0, status(202400001001L));
        assertEquals("店铺太忙", OrdersRoutes.current.o2oOrders.get(202400001001L).get("cancelReason").getAsString());

        OrdersFixture.returnResult(centre, opened, cancel);
        TestBackend.waitFor(() -> !listed(202400001001L) && listed(202400001002L));
    }
}
