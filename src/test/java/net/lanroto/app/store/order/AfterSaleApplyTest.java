package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.OrdersRoutes;

import com.google.gson.JsonObject;

import net.lanroto.app.store.R;
import net.lanroto.app.store.refund.ApplyAfterSalesActivity;
import net.lanroto.app.store.refund.ReasonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The mall order list, tab "to ship": a refund applied for from the order's after-sale button. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleApplyTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = OrdersFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aRefundNeedsAReasonAndADescriptionAndIsSaved() {
        // the order centre on the "to ship" tab, as the filled order opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", 20);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderFragment tab = orders.currentFragment;
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() == 1);
        int operate = tab.mExAdapter.getChildrenCount(0) - 2;
        View buttons = tab.mExAdapter.getChildView(0, operate, false, null, new FrameLayout(orders));
        click(buttons.findViewById(R.id.item_order_btn2));
        ApplyAfterSalesActivity apply = OrdersFixture.next(orders, ApplyAfterSalesActivity.class).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        click(apply, R.id.refundConfirm);
        waitForToast(apply.getString(R.string.promote_please_choose_reason));

        click(apply, R.id.refundChooseReason);
        Intent opened = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ReasonActivity reasons = OrdersFixture.next(apply, ReasonActivity.class).get();
        RecyclerView list = reasons.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> list.getChildCount() == 3);
        click(list.getChildAt(1));
        OrdersFixture.returnResult(apply, opened, reasons);

        click(apply, R.id.refundConfirm);
        waitForToast("请填写说明");

        ((EditText) apply.findViewById(R.id.refundDes)).setText("包装破了");
        click(apply, R.id.refundConfirm);
        TestBackend.waitFor(() -> OrdersRoutes.current.returns.containsKey(202400000002L));
        JsonObject record = OrdersRoutes.current.returns.get(202400000002L);
        assertEquals("商品破损", record.get("returnReason").getAsString());
        assertEquals("包装破了", record.get("buyerReturnContext").getAsString());
        assertEquals(10, record.get("returnStatus").getAsInt());
    }
}
