/*
 * Runs two refund screens against a server started for each test. On RefundEquipmentActivity, the
 * single row's apply button gives way to an in-review mark once the refund is applied for and
 * confirmed. On StandardRefundActivity, PB0001 is marked as not up to standard with no apply
 * button. LS0001 can be applied for once; a second application gets the server's refusal.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.RefundEquipmentActivity;
import net.lanroto.app.store.device.management.StandardRefundActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/**
 * Equipment refunds: a device whose deposit may be refunded is applied for and then shows as in
 * review; a device up to its standard is applied for once. Nothing in the built code opens these
 * two screens: they are started by their intents.
 */
@RunWith(RobolectricTestRunner.class)
public class RefundEquipmentTest {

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
    public void anAppliedRefundShowsInReview() {
        RefundEquipmentActivity screen = Robolectric.buildActivity(RefundEquipmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundEquipmentActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.global_recyclerview);
        // The server holds one refundable device, so one row is expected.
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.apply_refund).getVisibility());

        list.getChildAt(0).findViewById(R.id.apply_refund).performClick();
        // Earlier dialogs stay in the shown list, so the newest, last one is the confirm dialog
        // just opened.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        shown.get(shown.size() - 1).findViewById(R.id.dialog_delete_confirm).performClick();

        // The list reloads after the server accepts, still with one row, now showing the in-review
        // mark.
        TestBackend.waitFor(() -> list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.in_the_review).getVisibility() == View.VISIBLE);
        // Apply and in-review are exclusive: once in review, the apply button is gone.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.apply_refund).getVisibility());
    }

    @Test
    public void aDeviceUpToItsStandardIsAppliedForOnce() {
        StandardRefundActivity screen = Robolectric.buildActivity(StandardRefundActivity.class).setup().get();
        View decor = screen.getWindow().getDecorView();
        // Waits for both rows, since they arrive together from one load and are checked below.
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "PB0001") != null && DevicesFixture.row(decor, "LS0001") != null);
        assertEquals(View.VISIBLE, DevicesFixture.row(decor, "PB0001").findViewById(R.id.no_standard).getVisibility());
        assertEquals(View.GONE, DevicesFixture.row(decor, "PB0001").findViewById(R.id.apply_refund).getVisibility());

        // The same device is applied for twice: the first pass expects "申请成功", the second the
        // refusal "该设备不可退款".
        for (String answer : new String[]{"申请成功", "该设备不可退款"}) {
            // The row is looked up again on each pass, and DevicesFixture.click idles the looper
            // so the second tap is let through.
            DevicesFixture.click(DevicesFixture.row(decor, "LS0001").findViewById(R.id.apply_refund));
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            DevicesFixture.click(shown.get(shown.size() - 1).findViewById(R.id.dialog_delete_confirm));
            TestBackend.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
        }
    }
}
