/*
 * Checks after-sale flows against a back-end started per test, opening the order centre on a tab
 * chosen by its orderKey extra. A button on an order's row, or the goods row in an order's detail,
 * opens the after-sale screen. The screen must refuse to submit until required fields are set, and
 * companies and reasons come back from chooser screens through OrdersFixture.returnResult. Each
 * test ends by reading the stored return record from the orders routes. The helper afterSale
 * bundles the open-from-a-tab steps that the third test also spells out inline.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.OrdersRoutes;

import com.google.gson.JsonObject;

import com.pellatra.core.common.logistics.ChooseLogisticsActivity;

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

/** After-sale from the mall order list and an order's detail: a refund applied for, goods shipped back, a refused refund applied for again. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleApplyTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Reads a TextView's current text on the after-sale screen, for the waits that compare it.
     */
    private static String text(ApplyAfterSalesActivity apply, int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }

    /** The after-sale screen as an order's button on a state tab opens it. */
    private ApplyAfterSalesActivity afterSale(int orderKey, int group, int button) {
        // The orderKey extra picks which state tab the order centre opens on; 40 and 20 below
        // select different tabs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", orderKey);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderFragment tab = orders.currentFragment;
        // Waiting until the count exceeds group makes sure the requested group exists before its
        // children are read.
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() > group);
        // The row holding the order's buttons is taken as the child two from the end; a group with
        // 5 children gives index 3.
        int operate = tab.mExAdapter.getChildrenCount(group) - 2;
        // Passing a null convert view and a fresh FrameLayout makes the adapter build a new row to
        // click.
        click(tab.mExAdapter.getChildView(group, operate, false, null, new FrameLayout(orders)).findViewById(button));
        ApplyAfterSalesActivity apply = OrdersFixture.next(orders, ApplyAfterSalesActivity.class).get();
        // Idling lets the new screen run its queued start work before the caller waits on its
        // text.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return apply;
    }

    @Test
    public void agreedReturnedGoodsAreShippedBackWithTheirLogistics() {
        ApplyAfterSalesActivity apply = afterSale(40, 0, R.id.item_order_btn1);
        TestBackend.waitFor(() -> "商家同意退货".equals(text(apply, R.id.refundState)));
        click(apply, R.id.refundConfirm);
        // Confirming with no logistics chosen must stop at this toast.
        waitForToast("请完善物流信息");

        click(apply, R.id.choose_logistics);
        // The request intent is peeked first so it can be passed back with the chooser's result.
        Intent opened = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ChooseLogisticsActivity companies = OrdersFixture.next(apply, ChooseLogisticsActivity.class).get();
        RecyclerView list = companies.findViewById(R.id.global_recyclerview);
        // The chooser needs at least three companies loaded before its first one is picked.
        TestBackend.waitFor(() -> list.getChildCount() >= 3);
        click(list.getChildAt(0));
        OrdersFixture.returnResult(apply, opened, companies);
        ((EditText) apply.findViewById(R.id.refundNumber)).setText("SF2024060102");
        click(apply, R.id.refundConfirm);
        TestBackend.waitFor(apply::isFinishing);
        // Records are keyed by return number; the first company's code and the typed tracking
        // number must be stored with the new status.
        JsonObject record = OrdersRoutes.current.returns.get(202400000004L);
        assertEquals(23, record.get("returnStatus").getAsInt());
        assertEquals("SF", record.get("shipCompany").getAsString());
        assertEquals("SF2024060102", record.get("shipCode").getAsString());
    }

    @Test
    public void aRefusedRefundIsAppliedForAgainFromTheOrdersDetail() {
        // the "all" tab's done order (the first: the newest), its detail, its goods' 申请售后
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", 50)).setup().get();
        OrderFragment tab = orders.currentFragment;
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() > 0);
        // Clicking group 0's header opens the detail of the newest done order.
        click(tab.mExAdapter.getGroupView(0, true, null, new FrameLayout(orders)));
        OrderDetailActivity detail = OrdersFixture.next(orders, OrderDetailActivity.class).get();
        // The detail list's first row is built directly through its adapter to reach the goods'
        // after-sale button.
        TextView goodsAfterSale = detail.listView.getAdapter().getView(0, null, detail.listView).findViewById(R.id.itemApplyReturnGoods);
        assertEquals("申请售后", goodsAfterSale.getText().toString());
        click(goodsAfterSale);
        ApplyAfterSalesActivity apply = OrdersFixture.next(detail, ApplyAfterSalesActivity.class).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The confirm button switches to the apply-again text once the refused record has loaded,
        // and the refusal reason is shown.
        TestBackend.waitFor(() -> "再次申请".equals(text(apply, R.id.refundConfirm)));
        assertEquals("商品已使用", text(apply, R.id.refundRefuse));
        // This first confirm starts the new application; the reason and description are filled
        // after it.
        click(apply, R.id.refundConfirm);

        click(apply, R.id.refundChooseReason);
        Intent opened = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ReasonActivity reasons = OrdersFixture.next(apply, ReasonActivity.class).get();
        RecyclerView list = reasons.findViewById(R.id.global_recyclerview);
        // Exactly three reasons must load; index 2 is the third.
        TestBackend.waitFor(() -> list.getChildCount() == 3);
        click(list.getChildAt(2));
        OrdersFixture.returnResult(apply, opened, reasons);
        ((EditText) apply.findViewById(R.id.refundDes)).setText("杯子有裂纹");
        click(apply, R.id.refundConfirm);
        TestBackend.waitFor(apply::isFinishing);
        // The re-application keeps its return number, counts one retry and takes the third reason;
        // the price check below uses compareTo so 20 and 20.00 both pass.
        JsonObject record = OrdersRoutes.current.returns.get(202400000005L);
        assertEquals(10, record.get("returnStatus").getAsInt());
        assertEquals(1, record.get("retryCount").getAsInt());
        assertEquals("商品与描述不符", record.get("returnReason").getAsString());
        // a refund (the detail's kind) of all that was paid
        assertEquals(0, new java.math.BigDecimal("20").compareTo(record.get("returnPrice").getAsBigDecimal()));
    }

    @Test
    public void aRefundNeedsAReasonAndADescriptionAndIsSaved() {
        // the order centre on the "to ship" tab, as the filled order opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", 20);
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderFragment tab = orders.currentFragment;
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() == 1);
        // As in afterSale, the buttons row is the child two from the end of the single order.
        int operate = tab.mExAdapter.getChildrenCount(0) - 2;
        View buttons = tab.mExAdapter.getChildView(0, operate, false, null, new FrameLayout(orders));
        click(buttons.findViewById(R.id.item_order_btn2));
        ApplyAfterSalesActivity apply = OrdersFixture.next(orders, ApplyAfterSalesActivity.class).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // photos fill in order: only the first slot is offered
        assertEquals(View.INVISIBLE, apply.findViewById(R.id.refundImg2).getVisibility());

        click(apply, R.id.refundConfirm);
        // The toast text is taken from the string resource, so it follows the app's own wording.
        waitForToast(apply.getString(R.string.promote_please_choose_reason));

        click(apply, R.id.refundChooseReason);
        Intent opened = shadowOf(apply).peekNextStartedActivityForResult().intent;
        ReasonActivity reasons = OrdersFixture.next(apply, ReasonActivity.class).get();
        RecyclerView list = reasons.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> list.getChildCount() == 3);
        // Index 1 picks the second of the three reasons.
        click(list.getChildAt(1));
        OrdersFixture.returnResult(apply, opened, reasons);

        click(apply, R.id.refundConfirm);
        // With a reason set but no description, submitting must stop at this toast.
        waitForToast("请填写说明");

        ((EditText) apply.findViewById(R.id.refundDes)).setText("包装破了");
        click(apply, R.id.refundConfirm);
        // Here the wait is on the stored record rather than on the screen finishing.
        TestBackend.waitFor(() -> OrdersRoutes.current.returns.containsKey(202400000002L));
        JsonObject record = OrdersRoutes.current.returns.get(202400000002L);
        assertEquals("商品破损", record.get("returnReason").getAsString());
        assertEquals("包装破了", record.get("buyerReturnContext").getAsString());
        assertEquals(10, record.get("returnStatus").getAsInt());
    }
}
