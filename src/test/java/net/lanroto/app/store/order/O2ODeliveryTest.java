/*
 * Runs the store's O2O screens for orders that have already been accepted, under Robolectric
 * against a local test backend signed in as the owner. Each test builds one screen from an intent
 * that carries an order number or an order object. It checks that the screen's own validation
 * refuses the first submit, then fills the form. Afterwards it checks the result code or the order
 * saved in the backend's O2O records.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.fill;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pellatra.core.common.logistics.ChooseLogisticsActivity;

import backend.BackendServer;
import backend.OrdersRoutes;

import company.business.api.oto.bean.O2OComment;
import company.business.api.oto.bean.O2OOrderForm;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.dwd.ResendRiderOrderActivity;
import net.lanroto.app.store.o2o.evaluate.O2OReplyCommentActivity;
import net.lanroto.app.store.o2o.order.mail.UpdateMailShipInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** O2O orders after they are accepted: a rider dispatched again, a mailed order's shipping, a review answered. */
@RunWith(RobolectricTestRunner.class)
public class O2ODeliveryTest {

    /**
     * Started in setUp and stopped in tearDown; the tests read the O2O records it keeps.
     */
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
     * Builds an explicit intent for the screen in the test application.
     */
    private static Intent open(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void aRiderOrderIsDispatchedAgainWithItsReason() {
        ResendRiderOrderActivity resend = Robolectric.buildActivity(ResendRiderOrderActivity.class,
                open(ResendRiderOrderActivity.class).putExtra("order_number", 202400001002L)).setup().get();
        // Confirming without a reason is refused with a toast.
        click(resend, R.id.confirm);
        waitForToast("请选择原因");

        click(resend, R.id.sc_reason);
        // The second reason in the pop is the one that comes back as the description below.
        click(resend.pop.getContentView().findViewById(R.id.reason2));
        click(resend, R.id.confirm);
        // A reason alone is not enough; the remark is required too.
        waitForToast("请填写备注");

        fill(resend, R.id.remark, "请尽快派单");
        click(resend, R.id.confirm);
        TestBackend.waitFor(resend::isFinishing);
        // The screen finishes with result code 108 once the dispatch call succeeds.
        assertEquals(108, shadowOf(resend).getResultCode());
        JsonObject sent = OrdersRoutes.current.riderResends.get(0);
        assertEquals("骑手取消了配送", sent.get("description").getAsString());
        assertEquals("请尽快派单", sent.get("remark").getAsString());
        // Dispatching again puts the order's delivery status back to created.
        assertEquals("created", OrdersRoutes.current.o2oOrders.get(202400001002L).get("orderDeliveryStatus").getAsString());
    }

    @Test
    public void aMailedOrderGetsItsCarrierAndNumber() {
        // The order is passed whole as an extra, with only its number set.
        O2OOrderForm order = new O2OOrderForm();
        order.setOrderNumber(202400001003L);
        UpdateMailShipInfoActivity ship = Robolectric.buildActivity(UpdateMailShipInfoActivity.class,
                open(UpdateMailShipInfoActivity.class).putExtra("o2o_orderform", order)).setup().get();
        // Submitting before a carrier and number are chosen is refused.
        click(ship, R.id.confirm);
        waitForToast("请完善物流信息");

        click(ship, R.id.sc_logistics_company);
        // Peeked before next() takes it, so that the carrier's result can be routed back to the
        // ship screen.
        Intent opened = shadowOf(ship).peekNextStartedActivityForResult().intent;
        ChooseLogisticsActivity choose = OrdersFixture.next(ship, ChooseLogisticsActivity.class).get();
        RecyclerView companies = choose.findViewById(R.id.global_recyclerview);
        // Polls until the carrier list shows at least three rows.
        TestBackend.waitFor(() -> companies.getChildCount() >= 3);
        // The second row is the carrier whose code and name are asserted below.
        click(companies.getChildAt(1));
        // Tapping a carrier finishes the chooser straight away.
        assertTrue(choose.isFinishing());
        OrdersFixture.returnResult(ship, opened, choose);

        fill(ship, R.id.logistics_number, "YT2024060101");
        click(ship, R.id.confirm);
        TestBackend.waitFor(ship::isFinishing);
        JsonObject saved = OrdersRoutes.current.o2oOrders.get(202400001003L);
        assertEquals("YTO", saved.get("shipCompany").getAsString());
        assertEquals("圆通速递", saved.get("shipName").getAsString());
        assertEquals("YT2024060101", saved.get("shipCode").getAsString());
        // Saving the shipping info sets the order's status to 40.
        assertEquals(40, saved.get("status").getAsInt());
    }

    @Test
    public void aReviewIsAnsweredOnce() {
        O2OComment comment = new O2OComment();
        comment.setOrderNumber(202400001006L);
        Intent intent = open(O2OReplyCommentActivity.class).putExtra("comment", comment);
        O2OReplyCommentActivity reply = Robolectric.buildActivity(O2OReplyCommentActivity.class, intent).setup().get();
        // An empty reply is refused with a toast.
        click(reply, R.id.confirm_reply);
        waitForToast("请输入回复");
        // After the refusal the latest dialog is not showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        fill(reply, R.id.comment_content, "谢谢惠顾");
        click(reply, R.id.confirm_reply);
        TestBackend.waitFor(reply::isFinishing);
        // A successful reply finishes the screen with result code 111.
        assertEquals(111, shadowOf(reply).getResultCode());
        assertEquals("谢谢惠顾", OrdersRoutes.current.o2oComments.get(0).get("replyContent").getAsString());

        // The same intent opens the screen again for the already-answered review, and this time
        // the server refuses the second reply.
        O2OReplyCommentActivity again = Robolectric.buildActivity(O2OReplyCommentActivity.class, intent).setup().get();
        fill(again, R.id.comment_content, "再次回复");
        click(again, R.id.confirm_reply);
        waitForToast("该评价已回复");
    }
}
