package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.MyGroupBuyingListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import testsupport.TestBackend;

/** The store's group buys: the list the back-end keeps, and ending one that is under way. */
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

    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }
}
