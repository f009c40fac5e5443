package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.MyGroupBuyingListActivity;
import net.lanroto.app.store.group.buying.config.GroupBuyingStoreConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import testsupport.TestBackend;

/** The store's group buys: the list the back-end keeps, ending one that is under way, and the store's shipping setting. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = MarketingFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void groupBuyUnderWayIsEnded() {
        MyGroupBuyingListActivity activity = Robolectric.buildActivity(MyGroupBuyingListActivity.class).setup().get();
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == 1);
        assertEquals(1, (int) activity.mAdapter.getItem(0).getStatus());

        click(row(activity.mRecyclerView, 0).findViewById(R.id.btn_negative));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));

        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == 1 && activity.mAdapter.getItem(0).getStatus() == 2);
        assertTrue(MarketingFixture.sent(server, "groupbuyinglist/handleColseGroupList"));
    }

    @Test
    public void shippingIsSwitchedOnWithItsPrice() {
        GroupBuyingStoreConfigActivity config = Robolectric.buildActivity(GroupBuyingStoreConfigActivity.class).setup().get();
        EditText price = config.findViewById(R.id.distribution_price);
        // the screen asks for the setting a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.waitFor(() -> "5".equals(price.getText().toString()));
        CheckBox delivery = config.findViewById(R.id.cb_delivery);
        assertFalse(delivery.isChecked());

        delivery.setChecked(true);
        price.setText("8");
        click(config, R.id.confirm);
        TestBackend.waitFor(config::isFinishing);

        GroupBuyingStoreConfigActivity again = Robolectric.buildActivity(GroupBuyingStoreConfigActivity.class).setup().get();
        EditText shown = again.findViewById(R.id.distribution_price);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.waitFor(() -> "8".equals(shown.getText().toString()));
        assertTrue(((CheckBox) again.findViewById(R.id.cb_delivery)).isChecked());
    }

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }
}
