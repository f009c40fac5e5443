package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.integral.DeviceIntegralActivity;
import net.lanroto.app.store.device.management.integral.DeviceIntegralLogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * The devices' integral and its log, by tab and by device number. Nothing in the built code opens
 * this screen: it is started by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIntegralTest {

    private BackendServer server;
    private DeviceIntegralActivity screen;

    @Before
    public void setUp() throws Exception {
        server = DevicesFixture.ownerSignedIn();
        screen = Robolectric.buildActivity(DeviceIntegralActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTotalAndTheLogOfEachTab() {
        TestBackend.waitFor(() -> "10".contentEquals(screen.mTotalIntegral.getText()));
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        TestBackend.waitFor(() -> ScreenText.of(all.mRecyclerView).contains("+12.50"));
        assertTrue(ScreenText.of(all.mRecyclerView).contains("-2.50"));

        screen.mVp.setCurrentItem(DeviceIntegralLogFragment.EXPEND);
        DeviceIntegralLogFragment expend = screen.fragments.get(DeviceIntegralLogFragment.EXPEND);
        TestBackend.waitFor(() -> ScreenText.of(expend.mRecyclerView).contains("积分提现"));
        assertFalse(ScreenText.of(expend.mRecyclerView).contains("交易奖励"));
    }

    @Test
    public void theLogIsFilteredByADeviceNumber() {
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        TestBackend.waitFor(() -> ScreenText.of(all.mRecyclerView).contains("-2.50"));
        DevicesFixture.click(screen.mFilter);
        DevicesFixture.click(all.mPop.getContentView().findViewById(R.id.device_number));
        DevicesFixture.click(all.mSimpleEditPop.getContentView().findViewById(R.id.confirm));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        all.mSimpleEditPop.show();
        all.mSimpleEditPop.mPopEdit.setText("LS0001");
        all.mSimpleEditPop.getContentView().findViewById(R.id.confirm).performClick();
        TestBackend.waitFor(() -> !ScreenText.of(all.mRecyclerView).contains("-2.50")
                && ScreenText.of(all.mRecyclerView).contains("+12.50"));
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/myDeviceIntegralLog ", "\"deviceNumber\":\"LS0001\""));
    }
}
