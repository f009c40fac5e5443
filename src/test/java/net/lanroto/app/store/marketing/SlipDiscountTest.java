/*
 * Walks the slip-discount flow from the gift-pack centre against a back-end started per test. The
 * first menu row opens the slip screen, which must refuse to apply until its protocol checkbox is
 * ticked, then after a dialog confirmation shows the deposit state and a right-hand button. That
 * button opens the pay screen for the 200 deposit, and paying with Alipay creates one unpaid order
 * in the back-end's marketing routes and cancels with a result code.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.shows;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.GiftPackCenterActivity;
import net.lanroto.app.store.gift.pack.payment.discount.PaymentSlipDiscountActivity;
import net.lanroto.app.store.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.MarketingRoutes;
import testsupport.TestBackend;

/** The slip discount from the gift pack centre: opening it needs the protocol ticked, then the deposit's order is made on the pay screen. */
@RunWith(RobolectricTestRunner.class)
public class SlipDiscountTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void openingAsksForTheProtocolThenTheDeposit() {
        GiftPackCenterActivity centre = Robolectric.buildActivity(GiftPackCenterActivity.class).setup().get();
        RecyclerView menus = centre.findViewById(R.id.global_recyclerview);
        // Measuring and laying out the menu list is what makes its rows exist as children to
        // click.
        menus.measure(0, 0);
        menus.layout(0, 0, 1000, 2000);
        click(menus.getChildAt(0));
        PaymentSlipDiscountActivity slip = next(centre, PaymentSlipDiscountActivity.class).get();
        TestBackend.waitFor(() -> shows(slip, "未开通"));

        // Applying with the checkbox unticked must stop at the toast and send nothing.
        click(slip, R.id.apply);
        waitForToast("请先阅读并同意相关协议");

        ((CheckBox) slip.findViewById(R.id.cb_protocol)).setChecked(true);
        click(slip, R.id.apply);
        // Applying opens a confirmation dialog; its confirm button is taken from the latest dialog
        // shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> shows(slip, "待交押金") && "交押金".contentEquals(slip.mRight.getText()));

        while (shadowOf(slip).getNextStartedActivityForResult() != null) {
            // screens started before this one (the centre opened this screen for a result)
        }
        // With the queue of started activities empty, the pay screen is the only start this click
        // adds, so next finds it.
        click(slip.mRight);
        PayActivity pay = next(slip, PayActivity.class).get();
        // paySource and the result code further down are checked as the plain numbers the pay
        // screen is expected to carry for this flow.
        assertEquals(7, pay.paySource);
        assertTrue(shows(pay, "200"));
        assertTrue(MarketingFixture.sent(server, "storeopensubsidy/applyOpenStore"));

        // the deposit's order is made for Alipay, which pays nothing here: the order stays unpaid
        click(pay, R.id.psv_recharge_alipay);
        click(pay, R.id.bt_pay_commit);
        waitForToast("支付已取消");
        // The marketing routes object is found in the server's routes map by its class and keeps
        // each subsidy pay order as JSON.
        List<JsonObject> orders = ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).subsidyPayOrders;
        assertEquals(1, orders.size());
        assertEquals("ALI_APP", orders.get(0).get("payType").getAsString());
        // BigDecimal.equals counts scale, so an amount stored as 200.00 would fail this check
        // while 200 passes.
        assertEquals(new BigDecimal("200"), orders.get(0).get("amount").getAsBigDecimal());
        assertFalse(orders.get(0).get("paid").getAsBoolean());
        assertEquals(133, shadowOf(pay).getResultCode());
    }
}
