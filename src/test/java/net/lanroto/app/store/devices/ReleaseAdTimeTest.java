/*
 * Drives the ad release screen under Robolectric with the owner signed in. It taps the header's
 * release-time row to open releaseTimeTypePop, taps one option, and checks the row's text and the
 * time row's visibility after each choice. Options are looked up inside the pop-up's content view,
 * so each option tap must follow a row tap that opened the pop-up.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import backend.BackendServer;
import testsupport.TestBackend;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.ad.release.ReleaseAdHeaderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad release screen's release-time pop-up: a custom time shows the time row, release on approval hides it. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAdTimeTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        // CheckMachineHelper is one object reached through getInstance for the whole test process.
        // Clearing it after each test keeps what this test left there out of later tests.
        CheckMachineHelper.getInstance().clear();
    }

    @Test
    public void theReleaseTimePopUpShowsTheTimeRowForACustomTime() {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        ReleaseAdHeaderView header = release.mHeaderView;
        // Before any tap the row shows the approval option and the time row is GONE.
        assertEquals("审核通过后立即发布", header.scReleaseTimeType.getInfo());
        assertEquals(View.GONE, header.scReleaseTime.getVisibility());

        tap(header.scReleaseTimeType);
        tap(option(release.releaseTimeTypePop, R.id.custom_publish_time));
        assertEquals("自定义发布时间", header.scReleaseTimeType.getInfo());
        assertEquals(View.VISIBLE, header.scReleaseTime.getVisibility());

        tap(header.scReleaseTimeType);
        tap(option(release.releaseTimeTypePop, R.id.publish_immediately_after_approval_of_audit));
        assertEquals("审核通过后立即发布", header.scReleaseTimeType.getInfo());
        assertEquals(View.GONE, header.scReleaseTime.getVisibility());
    }

    /** The option of a pop-up that its row's tap has opened. */
    private static View option(PopupWindow pop, int id) {
        // Fails here with a clear assertion when the preceding tap did not open the pop-up,
        // instead of on a lookup in a window that is not showing.
        assertTrue(pop.isShowing());
        return pop.getContentView().findViewById(id);
    }

    private static void tap(View view) {
        DevicesFixture.click(view);
    }
}
