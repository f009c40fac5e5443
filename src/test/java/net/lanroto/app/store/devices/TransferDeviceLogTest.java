/*
 * Opens the device management screen, taps its right-hand header button, and keeps the
 * TransferDeviceLogActivity that opens. Its fragments list holds one fragment per tab, and
 * fragment 0 shows incoming transfers. Tests check the statistics line and the list text through
 * ScreenText. They also filter the incoming list by sender through TradeDeviceLogEditActivity,
 * whose result is handed back by hand, and search transfers by device number from the log's own
 * right-hand button.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.device.management.transfer.SearchDeviceTradeLogByIdResultActivity;
import net.lanroto.app.store.device.management.transfer.TradeDeviceLogEditActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceLogActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceLogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The transfer log, opened from the device screen's head: its counts, its tabs, a sender filter and the search by device number. */
@RunWith(RobolectricTestRunner.class)
public class TransferDeviceLogTest {

    private BackendServer server;
    private TransferDeviceLogActivity log;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        DeviceManagementActivity devices = Robolectric.buildActivity(DeviceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class)).setup().get();
        DevicesFixture.click(devices.mRight);
        log = DevicesFixture.next(devices, TransferDeviceLogActivity.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheCountsAndTheIncomingTransfers() {
        // The statistics line is matched whole, including the spacing between the three figures.
        TestBackend.waitFor(() -> log.mStaticsInfo.getText().toString().equals("交易总数：1    转出设备：0    转入设备：1"));
        TransferDeviceLogFragment in = log.fragments.get(0);
        TestBackend.waitFor(() -> ScreenText.of(in.mRecyclerView).contains("设备转入"));
        // An incoming transfer of one device shows as +1 on its row.
        assertTrue(ScreenText.of(in.mRecyclerView).contains("+1"));
    }

    @Test
    public void theIncomingTransfersAreFilteredBySender() {
        TransferDeviceLogFragment in = log.fragments.get(0);
        TestBackend.waitFor(() -> ScreenText.of(in.mRecyclerView).contains("设备转入"));
        DevicesFixture.click(log.mFilter);
        DevicesFixture.click(in.mPop.getContentView().findViewById(R.id.transfer_out));
        // Peeking leaves the intent in the started queue. It is kept so that the edit screen's
        // result can later be returned against the same intent.
        Intent started = shadowOf(log).peekNextStartedActivity();
        TradeDeviceLogEditActivity edit = DevicesFixture.next(log, TradeDeviceLogEditActivity.class);
        edit.mEditText.setText("13900000008");
        DevicesFixture.click(edit.findViewById(R.id.confirm));
        // Confirming must set result 143 with the typed number. receiveResult then hands both to
        // the log, since Robolectric does not pass results between separately built activities.
        assertEquals(143, shadowOf(edit).getResultCode());
        shadowOf(log).receiveResult(started, 143, shadowOf(edit).getResultIntent());

        // With the sender filter applied, the list stops showing incoming entries, and the
        // statistics request must carry the typed number as srcUserName.
        TestBackend.waitFor(() -> !ScreenText.of(in.mRecyclerView).contains("设备转入"));
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/tradeDeviceLogStatics ", "\"srcUserName\":\"13900000008\""));
    }

    @Test
    public void aDeviceNumberFindsItsTransfers() {
        DevicesFixture.click(log.mRight);
        TradeDeviceLogEditActivity edit = DevicesFixture.next(log, TradeDeviceLogEditActivity.class);
        DevicesFixture.click(edit.findViewById(R.id.confirm));
        // Confirming with an empty field shows a toast asking for search input.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        edit.mEditText.setText("ls0001"); // typed in any case
        DevicesFixture.click(edit.findViewById(R.id.confirm));
        SearchDeviceTradeLogByIdResultActivity result = DevicesFixture.next(edit, SearchDeviceTradeLogByIdResultActivity.class);
        // The result screen lists LS0001, so the lowercase input matched the uppercase device
        // number.
        TestBackend.waitFor(() -> ScreenText.of(result.mRecyclerView).contains("LS0001"));
        assertTrue(ScreenText.of(result.mRecyclerView).contains("云音箱"));
    }
}
