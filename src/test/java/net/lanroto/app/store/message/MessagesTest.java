/*
 * Checks the message centre against a back-end started per test, with screen routing set up from
 * this application. Screens are reached through a route path or a click, and each started intent
 * is taken from the application's shadow and built into its activity. One test pages through
 * twelve messages and marks the newest read; another makes a cash payment over HTTP, checks that
 * it reaches the owner's messages, then signs in a new account and expects an empty list. The last
 * test lists two bulletins.
 */
package net.lanroto.app.store.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import android.customize.module.base.arouter.ARouterUtils;

import com.pellatra.core.common.R;
import com.pellatra.core.common.message.BulletinActivity;
import com.pellatra.core.common.message.MessageCenterActivity;
import com.pellatra.core.common.message.NotificationActivity;
import com.pellatra.core.common.message.ReadMessageActivity;

import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.order.OrdersFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;
import backend.CashierRoutes;
import testsupport.TestBackend;

/** The message centre: my messages page by page, one read marks it read, each account's own; the bulletins. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper before the back-end is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static Intent next() {
        // Each call takes the next started intent off the application's queue, so calls must
        // follow the clicks in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private MessageCenterActivity center() {
        // Navigating by route path only queues an intent; the activity is then built from that
        // intent.
        ARouterUtils.navigation("/CoreComment/messageCenter");
        return Robolectric.buildActivity(MessageCenterActivity.class, next()).setup().get();
    }

    @Test
    public void myMessagesComePageByPageAndReadingOneMarksItRead() {
        center().findViewById(R.id.personal_message_layout).performClick();
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, next()).setup().get();
        // The first load brings 10 messages and load-more adds the last 2, so 12 in all, with the
        // newest, number 12, at index 0.
        TestBackend.waitFor(() -> list.mData.size() == 10);
        list.onLoadMoreRequested();
        TestBackend.waitFor(() -> list.mData.size() == 12);
        assertEquals("收款到账 #12", list.mData.get(0).getTitle());

        RecyclerView recycler = list.mRecyclerView;
        recycler.measure(0, 0);
        // The taller 4000 box leaves room for more rows; only the first row is clicked.
        recycler.layout(0, 0, 1000, 4000);
        recycler.getChildAt(0).performClick();
        Intent read = next();
        assertEquals(ReadMessageActivity.class.getName(), read.getComponent().getClassName());
        Robolectric.buildActivity(ReadMessageActivity.class, read).setup();
        // Entries end the path with a space, so this matches the read of message 12 and would not
        // match a path like read/120.
        TestBackend.waitFor(() -> server.received.contains("GET usermessage/read/12 "));

        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> again.mData.size() == 10);
        assertTrue(again.mData.get(0).getRead());
        // Comparing with Boolean.FALSE also fails when the flag is null, so the second message
        // must be marked unread explicitly.
        assertEquals(Boolean.FALSE, again.mData.get(1).getRead());
    }

    @Test
    public void aPaymentLandsInTheStoreOwnersMessagesAndANewAccountHasNone() throws Exception {
        CashierRoutes.payerPays = true;
        // Reading the whole answer makes the request complete before the owner's list is opened.
        try (InputStream paid = new URL(server.baseUrl() + "pay/cash?storeId=" + server.state.storeId + "&amount=12.50&payType=010").openStream()) {
            paid.readAllBytes();
        } finally {
            // Reset in finally so a failed call leaves the route flag off.
            CashierRoutes.payerPays = false;
        }
        NotificationActivity owner = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestBackend.waitFor(() -> owner.mData.size() == 10);
        assertEquals("您的门店收到一笔付款，12.50元。", owner.mData.get(0).getContext());

        OrdersFixture.newAccountSignedIn(server, "13912340077");
        NotificationActivity member = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Two list calls mean the member's screen has made its own request after the owner's.
        TestBackend.waitFor(() -> server.received.stream().filter(call -> call.startsWith("POST usermessage/list")).count() == 2);
        // The wait above sees only the request arriving; the sleep and the idle give the answer
        // time to reach the list before it is checked as empty.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(member.mData.isEmpty());
    }

    @Test
    public void theBulletinsAreListed() {
        center().findViewById(R.id.announcement_layout).performClick();
        BulletinActivity bulletins = Robolectric.buildActivity(BulletinActivity.class, next()).setup().get();
        TestBackend.waitFor(() -> bulletins.mAdapter.getData().size() == 2);
        assertEquals("费率通知", bulletins.mAdapter.getItem(0).getTitle());
    }
}
