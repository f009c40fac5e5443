/*
 * Checks the member-order pay-channel screen against a back-end started signed in before the test
 * and stopped after it. The list must load two channels with only the first open. Ticking the
 * second opens a popup whose confirm button stays disabled until its protocol view reports a
 * scroll. Confirming moves the open state to the second row and sends the update request, and
 * tapping the open row again repeats that request. The private helpers lay out the list and read a
 * row's state text, relaunching layout on each read.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.MemberOrderConfigActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.TestBackend;

/** The member order pay channel: the open one is marked; another opens after its protocol is read and confirmed. */
@RunWith(RobolectricTestRunner.class)
public class MemberOrderConfigTest {

    /**
     * Set in setUp and stopped in tearDown; its received list is the log of requests the app made,
     * read later by position.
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

    @Test
    public void anotherChannelOpensAfterTheProtocol() {
        MemberOrderConfigActivity activity = Robolectric.buildActivity(MemberOrderConfigActivity.class).setup().get();
        RecyclerView list = activity.getBinding().globalRecyclerview;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已开通", state(list, 0));
        assertEquals("未开通", state(list, 1));

        click(row(list, 1).findViewById(R.id.cb_open));
        // The popup is taken as the latest popup window the application's shadow saw, so it must
        // be the one the checkbox click just opened.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertFalse(pop.findViewById(R.id.confirm).isEnabled());
        // read to the end of the protocol
        NestedScrollView protocol = pop.findViewById(R.id.agent_web_view);
        // Only after this reported scroll may the confirm button turn enabled, which the next
        // assertion requires.
        scrolled(protocol);
        assertTrue(pop.findViewById(R.id.confirm).isEnabled());
        click(pop.findViewById(R.id.confirm));

        // Waiting on row 1 first and then checking row 0 shows the swap leaves just one channel
        // open.
        TestBackend.waitFor(() -> "已开通".equals(state(list, 1)));
        assertEquals("未开通", state(list, 0));
        assertTrue(MarketingFixture.sent(server, "sellerstoreoutpayconfig/updateInfo/2"));

        // tapping the open channel again confirms it as it is
        int sent = server.received.size();
        click(row(list, 1).findViewById(R.id.cb_open));
        TestBackend.waitFor(() -> server.received.size() >= sent + 2);
        assertTrue(server.received.get(sent).startsWith("GET sellerstoreoutpayconfig/updateInfo/2"));
        TestBackend.waitFor(() -> "已开通".equals(state(list, 1)));
    }

    /** The reader's scroll reaches the view as the system reports it. */
    private static void scrolled(View view) {
        try {
            // onScrollChanged is protected on View, so it is looked up on View.class and made
            // accessible; the arguments (0, 1, 0, 0) report a vertical move from 0 to 1.
            java.lang.reflect.Method onScrollChanged = View.class.getDeclaredMethod("onScrollChanged",
                    int.class, int.class, int.class, int.class);
            onScrollChanged.setAccessible(true);
            onScrollChanged.invoke(view, 0, 1, 0, 0);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invocation failure becomes an AssertionError, so the test fails rather
            // than going on with an unscrolled view.
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView creates child rows only after measure and layout; the 1000 by 2000 box
        // holds both rows, and child index equals adapter position only while the list sits at its
        // top.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    private static String state(RecyclerView list, int position) {
        // Laying out again on each read lets text bound after a back-end answer show up in the
        // row.
        return ((TextView) row(list, position).findViewById(R.id.open_state)).getText().toString();
    }
}
