/*
 * Drives the release ad list against the in-process backend with the owner signed in, and reads
 * and edits the DevicesRoutes sample maps directly. Each test opens the list by intent, waits for
 * its rows, acts through rows and dialogs, then checks both the screen text and the backend's
 * maps.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendServer;
import backend.DevicesRoutes;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.detail.AdPlayDetailActivity;
import net.lanroto.app.store.ad.detail.MachineAdDetailActivity;
import net.lanroto.app.store.ad.list.ReleaseAdListActivity;
import net.lanroto.app.store.order.OrdersFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store's ads: the list, cancelling an unpaid one, an approved one's detail and its play on a machine. */
@RunWith(RobolectricTestRunner.class)
public class AdListTest {

    private BackendServer server;
    private DevicesRoutes routes;

    @Before
    public void setUp() throws Exception {
        // Runs before each test, ahead of building any activity, and is paired with server.stop()
        // in tearDown.
        server = TestBackend.ownerSignedIn();
        // The routes are keyed by class; the cast exposes the machineAds and adMachines lists that
        // the tests read and edit.
        routes = (DevicesRoutes) server.routes.get(DevicesRoutes.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // nothing in the built code opens the ad list: it is started by its intent
    private ReleaseAdListActivity adList() {
        return Robolectric.buildActivity(ReleaseAdListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReleaseAdListActivity.class)).setup().get();
    }

    /** The stand-in's sample ad that waits for payment. */
    private Map<String, Object> unpaidOrder() {
        return routes.machineAds.get(0);
    }

    /**
     * Waits for the row found by 99990 before clicking its cancel button, then confirms in the
     * newest dialog; callers check the outcome.
     */
    private void cancel(ReleaseAdListActivity list) {
        View decor = list.getWindow().getDecorView();
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "99990") != null);
        DevicesFixture.click(DevicesFixture.row(decor, "99990").findViewById(R.id.cancel_order));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm).performClick();
    }

    @Test
    public void anUnpaidAdIsCancelledFromTheList() {
        // This map is taken before the list opens and is read again after the cancel, so the check
        // passes only if the backend changes this same map in place.
        Map<String, Object> unpaid = unpaidOrder();
        ReleaseAdListActivity list = adList();
        cancel(list);
        // 已取消 must appear in the list before the backend map is checked.
        TestBackend.waitFor(() -> ScreenText.of(list.mRecyclerView).contains("已取消"));
        assertEquals(6, unpaid.get("status"));
        // its place on the machine is free again
        assertEquals(5, routes.adMachines.get(2).get("leftAdNum"));
    }

    @Test
    public void aPaidOrderCannotBeCancelled() {
        Map<String, Object> unpaid = unpaidOrder();
        ReleaseAdListActivity list = adList();
        // Because the status changes after the list has loaded, the row still offers cancel while
        // the backend already holds a paid order.
        unpaid.put("status", 1); // the payer paid it after the list loaded (test code alone): now in review
        cancel(list);
        // The refusal arrives as a toast, and the status stays at the 1 set above.
        TestBackend.waitFor(() -> "订单不能取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, unpaid.get("status"));
    }

    @Test
    public void anotherAccountSeesNoneOfTheOwnersAds() throws Exception {
        // Signs in a new account on the same server, so the list asks for that account's ads.
        OrdersFixture.newAccountSignedIn(server, "13912340011");
        ReleaseAdListActivity list = adList();
        // Waits for the empty-list text before checking that the owner's row is absent; checking
        // absence earlier could pass before anything has loaded.
        TestBackend.waitFor(() -> ScreenText.of(list.mRecyclerView).stream().anyMatch(text -> text.startsWith("您还没有发布广告")));
        assertNull(DevicesFixture.row(list.getWindow().getDecorView(), "99990"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anApprovedAdShowsItsMachinesAndTheirPlays() {
        // the first machine reports a round of the approved ad just played, its 13th
        Map<String, Object> order = ((List<Map<String, Object>>) routes.machineAds.get(1).get("adMachineList")).get(0);
        // Uses the same pattern as the play time on screen, so the string added here is matched
        // whole in the last screen's text.
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        ((List<String>) order.get("plays")).add(now);
        ReleaseAdListActivity list = adList();
        View decor = list.getWindow().getDecorView();
        // The approved ad's row is found by its own order number, read from the sample map rather
        // than written out.
        String approved = String.valueOf(routes.machineAds.get(1).get("orderNumber"));
        TestBackend.waitFor(() -> DevicesFixture.row(decor, approved) != null);
        DevicesFixture.click(DevicesFixture.row(decor, approved));

        // DevicesFixture.next yields the detail screen that the click started.
        MachineAdDetailActivity detail = DevicesFixture.next(list, MachineAdDetailActivity.class);
        // Lets main-looper messages due within 100 ms run before the test waits for adDetail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.waitFor(() -> detail.adDetail != null);
        assertTrue(ScreenText.of(detail.mRcyAdMachine).containsAll(List.of("审核通过", "东街便利店", approved)));
        DevicesFixture.click(DevicesFixture.row(detail.mRcyAdMachine, "东街便利店"));

        AdPlayDetailActivity plays = DevicesFixture.next(detail, AdPlayDetailActivity.class);
        // The 13th round named in the comment above appears as 13轮次.
        TestBackend.waitFor(() -> ScreenText.of(plays.mRecyclerView).contains("13轮次"));
        assertTrue(ScreenText.of(plays.mRecyclerView).containsAll(List.of("AD:00:00:00:00:00", "在线", now)));
        // 联系商家: the machine's own merchant, not the owner's phone
        assertTrue(ScreenText.of(plays.mRecyclerView).contains("13600000501"));
    }
}
