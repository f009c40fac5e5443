/*
 * Builds the cross-store rebate screen against a backend signed in as the store owner and checks
 * what it loads, switching the rebate on, and opening one record's detail. The second test signs
 * in a new account without a store first, and expects an error toast and an empty screen instead
 * of the owner's data.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.cross.PaymentCrossDiscountActivity;
import net.lanroto.app.store.gift.pack.payment.discount.SubsidySingleDetailActivity;
import net.lanroto.app.store.order.OrdersFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.TestBackend;

/** The cross-store rebate: its amounts and month's statistics, switching it on, and one type's records. */
@RunWith(RobolectricTestRunner.class)
public class CrossDiscountTest {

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
    public void rebateIsSwitchedOnAndItsRecordsOpen() {
        PaymentCrossDiscountActivity activity = Robolectric.buildActivity(PaymentCrossDiscountActivity.class).setup().get();
        CheckBox toggle = activity.findViewById(R.id.cross_toggle);
        // Waits until the amounts and title are loaded and the toggle is enabled, so the click
        // below acts on a ready toggle that starts unchecked.
        TestBackend.waitFor(() -> shows(activity, "1.4") && shows(activity, "跨店返拥") && toggle.isEnabled());
        assertFalse(toggle.isChecked());

        click(toggle);
        // After the click the toggle must become enabled and checked again, and the enable request
        // must have reached the backend.
        TestBackend.waitFor(() -> toggle.isEnabled() && toggle.isChecked());
        assertTrue(MarketingFixture.sent(server, "storesuperordersubsidy/enableSubsidy"));

        RecyclerView records = activity.findViewById(R.id.rcy_records);
        // Measuring and laying out the list makes it create its row views; without a layout pass
        // getChildAt(0) would have no row to click.
        records.measure(0, 0);
        records.layout(0, 0, 1000, 2000);
        click(records.getChildAt(0));
        SubsidySingleDetailActivity detail = next(activity, SubsidySingleDetailActivity.class).get();
        TestBackend.waitFor(() -> shows(detail, "2026121700002"));
    }

    @Test
    public void anAccountWithNoStoreSeesNoneOfTheOwnersRebate() throws Exception {
        OrdersFixture.newAccountSignedIn(server, "13912340556");
        PaymentCrossDiscountActivity activity = Robolectric.buildActivity(PaymentCrossDiscountActivity.class).setup().get();
        // A store-less account gets the store-missing toast, and none of the owner's amounts,
        // title or records may show.
        TestBackend.waitFor(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(shows(activity, "1.4") || shows(activity, "跨店返拥"));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rcy_records)).getAdapter().getItemCount());
    }
}
