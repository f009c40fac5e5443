/*
 * Opens the transfer log with a title extra, waits for its one pending record, opens that record's
 * detail and cancels it there. Robolectric does not route a finished activity's result back to its
 * caller, so the test hands the detail's intent and result code to the log itself. It then checks
 * the new status twice: in the log's reloaded data and in the list the server returns.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.lanroto.app.store.R;
import net.lanroto.app.store.wallet.transfer.TransferDetailActivity;
import net.lanroto.app.store.wallet.transfer.TransferLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The owner's own transfers: the list, a pending one's detail, and cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class TransferLogTest extends WalletTestSupport {

    @Test
    public void ownPendingTransferIsListedAndCancelledFromItsDetail() throws Exception {
        Intent intent = new Intent().putExtra("title", "转赠记录");
        ActivityController<TransferLogActivity> controller = Robolectric.buildActivity(TransferLogActivity.class, intent).setup();
        TransferLogActivity log = controller.get();
        TestBackend.waitFor(() -> log.mData.size() == 1);
        // Data arriving and the row being laid out are separate events, and the click below needs
        // a bound view holder.
        TestBackend.waitFor(() -> log.mRecyclerView.findViewHolderForAdapterPosition(0) != null);
        assertTrue(ScreenText.of(log.mRecyclerView).contains("等待对方处理"));
        assertTrue(ScreenText.of(log.mRecyclerView).contains("-50积分"));

        log.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(log).getNextStartedActivity();
        assertEquals(TransferDetailActivity.class.getName(), next.getComponent().getClassName());
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class, next).setup().get();
        detail.findViewById(R.id.cancel).performClick();
        TestBackend.waitFor(detail::isFinishing);
        assertEquals(127, shadowOf(detail).getResultCode());

        // The list reloads on the detail's answer and shows the stand-in's new state.
        shadowOf(log).receiveResult(next, 127, null);
        // Waiting on size 1 as well as status 0 also shows that the reload replaced the record
        // rather than adding a second one.
        TestBackend.waitFor(() -> log.mData.size() == 1 && log.mData.get(0).getStatus() == 0);
        assertEquals(0, get(server, "usertransfinfo/applyList").getAsJsonObject()
                .getAsJsonArray("list").get(0).getAsJsonObject().get("status").getAsInt());
    }
}
