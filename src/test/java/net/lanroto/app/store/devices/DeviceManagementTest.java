/*
 * Builds the device management screen and the store equipment usage screen against the backend
 * with the owner signed in, and checks what they load. The device filter is a dialog of
 * NumberPicker columns. collect gathers those columns in view order and findButton finds 确定, so a
 * test can set a column and then confirm. asked searches the backend's received requests for a
 * deviceUseStatus call that carries a given field.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;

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
        server = TestBackend.ownerSignedIn();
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
        // The total is the 2 pay boxes plus the 2 cloud speakers shown on the next line.
        TestBackend.waitFor(() -> total.getText().toString().equals("4台"));
        // trim drops the spacing around the text.
        assertEquals("收款盒子2台    云音箱2台", ((TextView) screen.findViewById(R.id.device_statics_info)).getText().toString().trim());
        // The first tab (pay boxes) lists its device and counts it by state.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).contains("PB0001"));
        // The counts by state come in their own answer.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).stream().anyMatch(text -> text.contains("已激活1台")));

        // The box that the terminal holds is bound, and names the terminal's store; the other box is not bound.
        View decor = screen.getWindow().getDecorView();
        // Both boxes must be listed before their rows are compared.
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "PB0002") != null);
        assertEquals("Sample Store (main)", ((TextView) DevicesFixture.row(decor, "PB0001").findViewById(R.id.bind_store)).getText().toString());
        // the activated box shows its mark, the other none
        assertTrue(DevicesFixture.row(decor, "PB0001").findViewById(R.id.mark_activated).getWidth() > 0);
        // A width above zero means the first box's mark was laid out with room, while the other
        // box's mark is not shown.
        assertFalse(DevicesFixture.row(decor, "PB0002").findViewById(R.id.mark_activated).isShown());
        DevicesFixture.click(screen.findViewById(R.id.device_filter));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker, columns);
        // Setting the third column to index 1 drops PB0001 and keeps PB0002, the box that is not
        // bound.
        columns.get(2).setValue(1);
        DevicesFixture.click(findButton(picker, "确定"));
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "PB0001") == null);
        assertNotNull(DevicesFixture.row(decor, "PB0002"));
    }

    @Test
    public void theActivatedFilterListsOnlyActiveDevices() {
        DeviceManagementActivity screen = Robolectric.buildActivity(DeviceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class)).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // The tabs come from a loaded answer, so the pager is used only once it holds both.
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        View decor = screen.getWindow().getDecorView();
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "LS0002") != null && DevicesFixture.row(decor, "LS0001") != null);

        DevicesFixture.click(screen.findViewById(R.id.device_filter));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the columns: model, activation (全部类型, 未激活, 已激活), binding
        List<NumberPicker> columns = new ArrayList<>();
        collect(picker, columns);
        assertEquals(3, columns.size());
        // Index 2 of the activation column is 已激活, the third of its three choices.
        columns.get(1).setValue(2);
        DevicesFixture.click(findButton(picker, "确定"));
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "LS0002") == null);
        assertNotNull(DevicesFixture.row(decor, "LS0001"));
        // The list request carries both the activation status and the second tab's device type,
        // each 2.
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/myDeviceListNew ", "\"deviceActivateStatus\":2", "\"deviceType\":2"));
    }

    /**
     * Walks depth-first in child order, so the list order matches the dialog's column order. A
     * NumberPicker is itself a ViewGroup, so the walk stops at a match and does not look inside
     * it.
     */
    private static void collect(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Walks depth-first and returns the first Button whose text equals text, or null if there is
     * none.
     */
    private static View findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void equipmentUsageListsTheStoresDevicesAndSearchesByName() {
        StoreEquipmentUsageActivity screen = Robolectric.buildActivity(StoreEquipmentUsageActivity.class).setup().get();
        android.view.View rows = screen.getBinding().recyclerView;
        // the first page shows, and the next (empty) page that the shown list asks for is in
        TestBackend.waitFor(() -> ScreenText.of(rows).contains("Sample Store") && !screen.getPresenter().isLoading() && asked("\"pageNo\":2"));
        // The wait above needs all three conditions at once: the store shown, loading done and
        // page 2 requested. Only then are the per-type counts checked.
        assertEquals(true, ScreenText.of(rows).containsAll(java.util.Arrays.asList("喇叭2台", "盒子机2台", "收银机1台")));

        EditText search = screen.findViewById(R.id.edit_head_search);
        search.setText("Other");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // No store matches Other, so the rows empty out.
        TestBackend.waitFor(() -> ScreenText.of(rows).isEmpty());
        // The search reached the backend as the storeName field.
        assertEquals(true, asked("\"storeName\":\"Other\""));
    }

    private boolean asked(String field) {
        // Holds the list's monitor while streaming over it, so an add made under the same lock
        // cannot land in the middle of the iteration.
        synchronized (server.received) {
            return server.received.stream().anyMatch(r -> r.startsWith("POST iotmerchantsdevice/deviceUseStatus ") && r.contains(field));
        }
    }
}
