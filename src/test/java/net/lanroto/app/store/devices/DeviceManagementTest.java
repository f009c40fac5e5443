package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.DeviceManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Device management, opened as the service centre opens it: the statistics and the devices of each type. */
@RunWith(RobolectricTestRunner.class)
public class DeviceManagementTest {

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
    public void showsTheStatisticsAndTheDevicesOfTheFirstType() {
        DeviceManagementActivity screen = Robolectric.buildActivity(DeviceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class)).setup().get();
        TextView total = screen.findViewById(R.id.total_count);
        TestBackend.waitFor(() -> total.getText().toString().equals("3台"));
        assertEquals("收款盒子1台    云音箱2台", ((TextView) screen.findViewById(R.id.device_statics_info)).getText().toString().trim());
        // The first tab (pay boxes) lists its device and counts it by state.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).contains("PB0001"));
        // The counts by state come in their own answer.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).contains("已激活1台"));
    }
}
