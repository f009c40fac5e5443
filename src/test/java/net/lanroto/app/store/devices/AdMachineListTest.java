/*
 * Builds the release screen with a fixed location and the owner signed in, then opens the machine
 * list from it and picks machines by tap, by search or by area. The CheckMachineHelper singleton
 * and BDLocationWrapper's static fix outlive a single screen, so setUp and tearDown reset them.
 * confirm() ends the list with result 127 and hands that result back to the release screen, whose
 * list is then checked.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import backend.BackendServer;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.support.map.BDLocationWrapper;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.machine.AdMachineListActivity;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.store.CreateStoreTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Choosing ad machines for a release: the nearest first, searched by address or taken by area. */
@RunWith(RobolectricTestRunner.class)
public class AdMachineListTest {

    private BackendServer server;
    private ReleaseAdActivity release;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // The selection lives in a singleton, so it is cleared before each test and again after
        // it; otherwise one test's choices would show up in the next.
        CheckMachineHelper.getInstance().clear();
        // No cached fix exists unless a test sets one, as the first test does.
        BDLocationWrapper.lastLocation = null;
        // Gives the location client a latitude,longitude pair; system properties are JVM-wide, so
        // tearDown clears it.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "22.5400,113.9500");
        // The permissions are granted before the activity is built, so location requests find them
        // already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
        CheckMachineHelper.getInstance().clear();
        server.stop();
    }

    /**
     * Opens the list from the release screen and waits for the first rows. It then gives the main
     * looper and background threads more time, so that late answers land before the test acts.
     */
    private AdMachineListActivity machines() throws InterruptedException {
        DevicesFixture.click(release.findViewById(R.id.sc_select_ad_machine));
        AdMachineListActivity machines = DevicesFixture.next(release, AdMachineListActivity.class);
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60)); // a cached fix comes 50 ms after the start
            return ScreenText.of(machines.mRcyAdMachine).contains("南门超市");
        });
        // Ten rounds of 60 ms of looper time and 50 ms of real sleep: 600 ms of posted work and
        // 500 ms of wall time.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(50);
        }
        return machines;
    }

    private void tap(AdMachineListActivity machines, String storeName) {
        DevicesFixture.click(DevicesFixture.row(machines.mRcyAdMachine, storeName));
    }

    /** Confirms the choice; the release screen gets it back. */
    private void confirm(AdMachineListActivity machines) {
        machines.findViewById(R.id.confirm).performClick();
        // The list must already have set result code 127 before the release screen is handed that
        // result.
        assertEquals(127, shadowOf(machines).getResultCode());
        // The result is delivered with null data, so what the release screen shows next does not
        // come from the result intent.
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, 127, null);
        // Runs the release screen's follow-up work before the caller reads its list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
    }

    @Test
    public void theNearestMachinesAreSearchedAndChosen() throws InterruptedException {
        // the home screen's fix, younger than 15 minutes, which the list's location answers with
        BDLocation fix = new BDLocation();
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        BDLocationWrapper.lastLocation = fix;
        BDLocationWrapper.lastLocationTime = System.currentTimeMillis();
        AdMachineListActivity machines = machines();
        List<String> shown = ScreenText.of(machines.mRcyAdMachine);
        // Exactly one row, so no machine is listed twice.
        assertEquals(1, Collections.frequency(shown, "南门超市"));
        // Nearest-first order puts 东街便利店 above 西街水果店.
        assertTrue(shown.indexOf("东街便利店") < shown.indexOf("西街水果店"));
        // The list request carries the cached fix's latitude.
        assertTrue(DevicesFixture.sent(server, "POST admachine/list ", "\"userLatitude\":\"22.54\""));
        tap(machines, "东街便利店");

        // The search replaces the rows, yet the earlier tap still counts: one tap before the
        // search and one after make 已选择2台广告机.
        machines.mSearchEdit.setText("西街");
        machines.mSearchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestBackend.waitFor(() -> !ScreenText.of(machines.mRcyAdMachine).contains("东街便利店"));
        assertTrue(ScreenText.of(machines.mRcyAdMachine).contains("西街水果店"));
        tap(machines, "西街水果店");
        assertEquals("已选择2台广告机", machines.mCheckCount.getText().toString());

        confirm(machines);
        assertTrue(ScreenText.of(release.mRcyAdMachine).containsAll(List.of("已选择2台广告机", "东街便利店", "西街水果店")));
    }

    @Test
    public void anAreaTakesAllItsMachines() throws InterruptedException {
        AdMachineListActivity machines = machines();
        // the area is picked as the screen picks it: 广东省, 深圳市, then 南山区 in the area picker
        DevicesFixture.click(machines.mScArea);
        // The area picker is started for a result; the test builds it from that intent and feeds
        // its result back by hand.
        ShadowActivity.IntentForResult pick = shadowOf(machines).getNextStartedActivityForResult();
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            CreateStoreTest.pickArea(picker, area);
        }
        // 138 is the result code passed to the list for this pick, and the data is the picker's
        // own result intent.
        shadowOf(machines).receiveResult(pick.intent, 138, shadowOf(picker).getResultIntent());
        // Waits until the area checkbox is enabled before its label, with the machine count, is
        // read.
        TestBackend.waitFor(() -> machines.mCbAreaMachine.isEnabled());
        assertEquals(machines.getString(R.string.des_select_current_area_machine) + "（共有2台）", machines.mCbAreaMachine.getText().toString());
        // 南门超市 is not in the chosen district, so it is not listed.
        assertNull(DevicesFixture.row(machines.mRcyAdMachine, "南门超市"));

        // Checking the box selects all of the area's machines, which the count then shows.
        machines.mCbAreaMachine.setChecked(true);
        TestBackend.waitFor(() -> "已选择2台广告机".equals(machines.mCheckCount.getText().toString()));
        confirm(machines);
        // After confirming, the singleton holds both machines.
        assertEquals(2, CheckMachineHelper.getInstance().getMachineCount());
        assertTrue(ScreenText.of(release.mRcyAdMachine).containsAll(List.of("东街便利店", "西街水果店")));
    }

    @Test
    public void theAreaPickStopsAtAProvince() throws InterruptedException {
        AdMachineListActivity machines = machines();
        // 确定 on the picker's head ends the pick at 广东省, whose machines are in both districts
        DevicesFixture.click(machines.mScArea);
        ShadowActivity.IntentForResult pick = shadowOf(machines).getNextStartedActivityForResult();
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        CreateStoreTest.pickArea(picker, "广东省");
        // head_right ends the pick after one level, and the picker's own result code is passed on
        // rather than a fixed one.
        picker.findViewById(R.id.head_right).performClick();
        shadowOf(machines).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TestBackend.waitFor(() -> machines.mCbAreaMachine.isEnabled());
        // The label keeps a trailing space after the province name.
        assertEquals("广东省 ", machines.mScArea.getInfo());
        // The list request carries 440000.
        assertTrue(DevicesFixture.sent(server, "POST admachine/list ", "440000"));
        // All three machines are listed, from both districts.
        assertTrue(ScreenText.of(machines.mRcyAdMachine).containsAll(List.of("东街便利店", "西街水果店", "南门超市")));
    }
}
