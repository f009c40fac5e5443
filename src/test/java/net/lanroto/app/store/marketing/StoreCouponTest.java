/*
 * Checks the store coupon list and coupon form against a back-end started per test. The list
 * activity's fragment must load the one coupon the back-end starts with. Publishing opens the edit
 * form, which rejects missing amounts and a payment not above the discount before it accepts 20
 * and 5, finishes with a result code, and the refreshed list shows the new coupon first. The
 * second test stops the existing coupon through its row button and a confirm dialog and expects
 * the list to empty.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.fill;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.page;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForText;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.coupon.StoreCouponEditActivity;
import net.lanroto.app.store.store.coupon.StoreCouponListActivity;
import net.lanroto.app.store.store.coupon.StoreCouponListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import testsupport.TestBackend;

/** The store's coupons: the list the back-end keeps, and publishing a new one from its form. */
@RunWith(RobolectricTestRunner.class)
public class StoreCouponTest {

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
    public void publishedCouponJoinsTheList() {
        StoreCouponListActivity list = Robolectric.buildActivity(StoreCouponListActivity.class).setup().get();
        // The coupons in progress are read through the list fragment's adapter, so the test works
        // on that fragment rather than the activity's views.
        StoreCouponListFragment going = page(list, StoreCouponListFragment.class);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);
        assertEquals("满100减10", going.mAdapter.getItem(0).getTitle());

        click(list, R.id.publish);
        StoreCouponEditActivity edit = next(list, StoreCouponEditActivity.class).get();
        // The form is ready once it shows the store name from the back-end's state, so clicks
        // before that are avoided.
        waitForText(edit, server.state.storeName);

        click(edit, R.id.confirm);
        waitForToast("请完善卡券金额信息");
        fill(edit, R.id.pay_amount, "20");
        fill(edit, R.id.discount_amount, "20");
        // The pair 20 and 20 is rejected, so the rule is strictly greater, not greater or equal.
        click(edit, R.id.confirm);
        waitForToast("支付金额必须大于优惠金额");

        fill(edit, R.id.discount_amount, "5");
        click(edit, R.id.confirm);
        // A valid form finishes its activity; waiting on isFinishing confirms the save went
        // through before the result code is read.
        TestBackend.waitFor(edit::isFinishing);
        assertEquals(127, shadowOf(edit).getResultCode());

        // request(true) makes the fragment fetch again; the new coupon must come first, with a
        // title built from its amounts 20 and 5.
        going.request(true);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 2
                && "满20减5".equals(going.mAdapter.getItem(0).getTitle()));
    }

    @Test
    public void stoppedCouponLeavesTheGoingList() {
        StoreCouponListActivity list = Robolectric.buildActivity(StoreCouponListActivity.class).setup().get();
        StoreCouponListFragment going = page(list, StoreCouponListFragment.class);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);

        // Rows exist as children only after measure and layout, so the stop button can be found in
        // the first row.
        going.mRecyclerView.measure(0, 0);
        going.mRecyclerView.layout(0, 0, 1000, 2000);
        View stop = going.mRecyclerView.getChildAt(0).findViewById(R.id.btn2);
        assertEquals("停止发券", ((TextView) stop).getText().toString());
        click(stop);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));

        TestBackend.waitFor(() -> going.mAdapter.getData().isEmpty());
        // Each received entry holds method, path and body text, so the stop call is found by its
        // path prefix plus the status field in its JSON body.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("POST userCouponTemplate/updateCouponTemplateStatus")
                && r.contains("\"status\":5")));
    }
}
