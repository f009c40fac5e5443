package net.lanroto.app.store.devices;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import backend.BackendServer;

import java.time.Duration;

import net.lanroto.app.store.ad.detail.AdPlayDetailActivity;
import net.lanroto.app.store.ad.detail.MachineAdDetailActivity;
import net.lanroto.app.store.ad.list.ReleaseAdListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * The store's machine ads: the list, an ad's detail with its machines, and how often a machine
 * played it. Nothing in the built code opens the list (a deprecated screen): it is started by its
 * intent.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineAdsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = DevicesFixture.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anApprovedAdShowsItsMachinesAndTheirPlays() {
        ReleaseAdListActivity list = Robolectric.buildActivity(ReleaseAdListActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(list.mRecyclerView).contains("审核通过"));
        DevicesFixture.click(list.mRecyclerView.getChildAt(0));

        MachineAdDetailActivity detail = DevicesFixture.next(list, MachineAdDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View decor = detail.getWindow().getDecorView();
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "东街便利店") != null);
        DevicesFixture.click(DevicesFixture.row(decor, "东街便利店"));

        AdPlayDetailActivity plays = DevicesFixture.next(detail, AdPlayDetailActivity.class);
        TestBackend.waitFor(() -> ScreenText.of(plays.mRecyclerView).contains("12轮次"));
        assertTrue(ScreenText.of(plays.mRecyclerView).contains("AD:00:00:00:00:00"));
    }
}
