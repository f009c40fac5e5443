package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.o2o.order.O2OOrderDetailActivity;
import com.pellatra.core.common.o2o.order.O2OUserOrderFragment;
import com.pellatra.core.common.view.SettingCenterItem;

import backend.BackendServer;
import backend.OrdersRoutes;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The O2O order centre, buyer side: the owner's own orders of one state, and an order's detail. */
@RunWith(RobolectricTestRunner.class)
public class O2OUserOrderTest {

    private BackendServer server;
    private O2OOrderCenterActivity centre;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = OrdersFixture.ownerSignedIn();
        // "my orders" on its "delivering" page (inner tab 3)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OOrderCenterActivity.class)
                .putExtra("tab_index", 0).putExtra("inner_tab_index", 3);
        centre = Robolectric.buildActivity(O2OOrderCenterActivity.class, intent).setup().get();
        list = ((O2OUserOrderFragment) centre.mCurrentF).getView().findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> list.getChildCount() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aBuyerOrderOpensItsDetail() {
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(ScreenText.of(list).contains("Partner Florist"));

        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        SettingCenterItem state = detail.findViewById(R.id.sc_order_state);
        TestBackend.waitFor(() -> "配送中".equals(state.getInfo()));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("202400002001"));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("Partner Florist"));
    }

    @Test
    public void anOrderGoneFromTheServerShowsNoDetail() {
        OrdersRoutes.current.o2oUserOrders.clear();
        click(list.getChildAt(0));
        O2OOrderDetailActivity detail = OrdersFixture.next(centre, O2OOrderDetailActivity.class).get();
        waitForToast("订单信息获取失败");
        assertEquals("", ((SettingCenterItem) detail.findViewById(R.id.sc_order_state)).getInfo());
    }
}
