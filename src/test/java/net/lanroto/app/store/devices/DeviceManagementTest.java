package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.pellatra.core.common.store.device.management.StoreEquipmentUsageActivity;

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

/**
 * Device management, opened as the service centre opens it: the statistics and the devices of each
 * type; and the equipment usage of the stores, which nothing in the built code opens (started by
 * its intent).
 */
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

    @Test
    public void equipmentUsageListsTheStoresDevicesAndSearchesByName() {
        StoreEquipmentUsageActivity screen = Robolectric.buildActivity(StoreEquipmentUsageActivity.class).setup().get();
        android.view.View rows = screen.getBinding().recyclerView;
        TestBackend.waitFor(() -> ScreenText.of(rows).contains("Sample Store"));
        assertEquals(true, ScreenText.of(rows).containsAll(java.util.Arrays.asList("喇叭2台", "盒子机1台", "收银机1台")));

        EditText search = screen.findViewById(R.id.edit_head_search);
        search.setText("Other");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> ScreenText.of(rows).isEmpty());
        synchronized (server.received) {
            assertEquals(true, server.received.stream().anyMatch(r -> r.startsWith("POST iotmerchantsdevice/deviceUseStatus ")
                    && r.contains("\"storeName\":\"Other\"")));
        }
    }
}
