/*
 * Exercises the store's device screens against a backend server started for each test. The tests
 * cover the list of activated devices, activating an inactive speaker, recycling a device with an
 * SMS code read back from the server, refusing a payment when too little integral is left,
 * refusing another account, and the device search. Activation and recycling both end on
 * PayActivity, which payWithIntegral drives. Robolectric does not pass results between activities
 * that are built separately, so the pay screen's result code 108 is handed back to the starting
 * screen by hand. The device numbers PB0001, LS0001 and LS0002 and whether each is activated come
 * from the server's data.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.BackendState;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.device.management.MyDeviceActivity;
import net.lanroto.app.store.device.management.RecyclingDeviceActivity;
import net.lanroto.app.store.device.management.SearchDeviceByNumberActivity;
import net.lanroto.app.store.device.management.StoreActivateDeviceActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.pay.PayActivity;

import com.pellatra.core.common.search.SearchActivity;

import net.lanroto.app.store.StartedScreens;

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

/** The store's devices: the activated ones, activating one and recycling one, both paid with the devices' integral. */
@RunWith(RobolectricTestRunner.class)
public class MyDevicesTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DeviceManagementActivity deviceManagement() {
        return Robolectric.buildActivity(DeviceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class)).setup().get();
    }

    /** Runs what is due on the main looper: ButterKnife lets the next click through from there. */
    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The pay screen that screen started, paid with the devices' integral and the pay password; its result goes back. */
    private void payWithIntegral(android.app.Activity screen) {
        // getNextStartedActivity removes the intent from the queue, so a later call sees only
        // screens started after this one.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), started.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, started).setup().get();
        // The integral option is tapped only after the amount has loaded from the server, so the
        // pay screen works with the loaded value.
        TestBackend.waitFor(() -> pay.deviceIntegral.signum() > 0);
        pay.findViewById(R.id.psv_pay_device_integral).performClick();
        idle();
        pay.findViewById(R.id.bt_pay_commit).performClick();
        // The password dialog appears after the commit tap; payPassword waits for it and then
        // types into the newest one.
        DevicesFixture.payPassword("123456");
        TestBackend.waitFor(pay::isFinishing);
        // 108 is the result code the pay screen sets when it finishes here; it is passed to the
        // starting screen through receiveResult with the same intent.
        assertEquals(108, shadowOf(pay).getResultCode());
        shadowOf(screen).receiveResult(started, 108, null);
    }

    // nothing in the built code opens this screen: it is started by its intent
    @Test
    public void myDevicesListsTheActivatedOnes() {
        MyDeviceActivity screen = Robolectric.buildActivity(MyDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyDeviceActivity.class)).setup().get();
        // Waits for PB0001 to appear, so the following checks see a list that has finished
        // loading.
        TestBackend.waitFor(() -> ScreenText.of(screen.mRecyclerView).contains("PB0001"));
        assertTrue(ScreenText.of(screen.mRecyclerView).contains("LS0001"));
        // LS0002 is not yet activated, so it must not be listed.
        assertFalse(ScreenText.of(screen.mRecyclerView).contains("LS0002"));
        assertTrue(ScreenText.of(screen.mRecyclerView).contains(BackendState.PHONE)); // each row's 账号
    }

    @Test
    public void anInactiveSpeakerIsActivatedAndPaidWithIntegral() {
        DeviceManagementActivity devices = deviceManagement();
        ViewPager pager = devices.findViewById(R.id.view_pager);
        // The pager gets its adapter only after loading, with two pages; the test expects LS0002
        // on the second page, at index 1.
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        View decor = devices.getWindow().getDecorView();
        // row() walks the window for a visible list row whose text contains LS0002; it is looked
        // up again on the next line rather than kept, since the list may have been rebound in
        // between.
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "LS0002") != null);
        DevicesFixture.row(decor, "LS0002").findViewById(R.id.to_active).performClick();

        // next() fails unless the intent started is for StoreActivateDeviceActivity, and builds
        // that screen from it, so the number comes through as the extra checked below.
        StoreActivateDeviceActivity activate = DevicesFixture.next(devices, StoreActivateDeviceActivity.class);
        assertEquals("LS0002", activate.mDeviceNumber.getText().toString());
        activate.mConfirm.performClick();
        // peekNextStartedActivity leaves the intent in the queue for payWithIntegral to take.
        TestBackend.waitFor(() -> shadowOf(activate).peekNextStartedActivity() != null);
        payWithIntegral(activate);
        assertTrue(activate.isFinishing());
        // An activation order is sent with activatePayType 1 and the integral pay channel.
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/paydeviceOrder ",
                "\"deviceNumber\":\"LS0002\"", "\"activatePayType\":1", "\"payChannel\":\"IOT_INTEGRAL\""));

        // the activated speaker is now among my devices
        MyDeviceActivity mine = Robolectric.buildActivity(MyDeviceActivity.class).setup().get();
        // Built with no intent, the list now includes the speaker activated above.
        TestBackend.waitFor(() -> ScreenText.of(mine.mRecyclerView).contains("LS0002"));
    }

    @Test
    public void aPaymentBeyondTheIntegralLeftIsRefused() throws Exception {
        // activating LS0002 leaves 2 of the devices' 10 integral
        StoreActivateDeviceActivity activate = Robolectric.buildActivity(StoreActivateDeviceActivity.class).setup().get();
        activate.mDeviceNumber.setText("ls0002"); // typed in any case
        activate.mConfirm.performClick();
        TestBackend.waitFor(() -> shadowOf(activate).peekNextStartedActivity() != null);
        payWithIntegral(activate);

        RecyclingDeviceActivity recycling = Robolectric.buildActivity(RecyclingDeviceActivity.class).setup().get();
        recycling.mDeviceNumber.setText("PB0001");
        // Asks the server to send an SMS code; the toast "发送成功" marks that the code has been
        // issued.
        recycling.mGetSms.performClick();
        TestBackend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server exposes the issued code at an inbox URL; the regex keeps only the digits of
        // "data", so a body {"data":"482913"} yields "482913".
        try (InputStream in = new URL(server.baseUrl() + "sms/recycling/inbox/PB0001").openStream()) {
            ((EditText) recycling.findViewById(R.id.sms_code)).setText(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1"));
        }
        recycling.findViewById(R.id.confirm).performClick();
        TestBackend.waitFor(() -> shadowOf(recycling).peekNextStartedActivity() != null);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(recycling).getNextStartedActivity()).setup().get();
        // compareTo ignores scale, so a loaded 2.00 also counts as 2, where equals would not.
        TestBackend.waitFor(() -> pay.deviceIntegral.compareTo(new java.math.BigDecimal("2")) == 0);
        pay.findViewById(R.id.psv_pay_device_integral).performClick();
        // Asserted without waiting: with 2 integral left, the tap itself raises "余额不足".
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refused payment sent no recycling order, which carries activatePayType 2.
        assertFalse(DevicesFixture.sent(server, "POST iotmerchantsdevice/paydeviceOrder ", "\"activatePayType\":2"));
    }

    @Test
    public void activatingNeedsANumberAndAnInactiveDevice() {
        StoreActivateDeviceActivity activate = Robolectric.buildActivity(StoreActivateDeviceActivity.class).setup().get();
        activate.mConfirm.performClick();
        // The empty number is rejected on the screen before any request, so the toast is already
        // there.
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        // Idles so that the next tap on the same button is let through.
        idle();

        activate.mDeviceNumber.setText("PB0001");
        activate.mConfirm.performClick();
        TestBackend.waitFor(() -> "设备已激活".equals(ShadowToast.getTextOfLatestToast()));
        // PB0001 is already active, so no pay screen is started.
        assertEquals(null, shadowOf(activate).getNextStartedActivity());
    }

    @Test
    public void anotherAccountCannotActivateOrRecycleTheOwnersDevices() throws Exception {
        // Signs a second account in on the same server; the owner's devices stay under the owner.
        OrdersFixture.newAccountSignedIn(server, "13912340012");
        StoreActivateDeviceActivity activate = Robolectric.buildActivity(StoreActivateDeviceActivity.class).setup().get();
        activate.mDeviceNumber.setText("LS0002");
        activate.mConfirm.performClick();
        TestBackend.waitFor(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(activate).getNextStartedActivity());

        RecyclingDeviceActivity recycling = Robolectric.buildActivity(RecyclingDeviceActivity.class).setup().get();
        recycling.mDeviceNumber.setText("PB0001");
        ((EditText) recycling.findViewById(R.id.sms_code)).setText("123456");
        // Clears the earlier "设备不存在" toast; without this the wait below would pass at once on the
        // activate screen's toast.
        ShadowToast.reset();
        recycling.findViewById(R.id.confirm).performClick();
        TestBackend.waitFor(() -> "设备不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(recycling).getNextStartedActivity());
    }

    @Test
    public void aDeviceIsRecycledWithItsSmsCode() throws Exception {
        DeviceManagementActivity devices = deviceManagement();
        devices.findViewById(R.id.recycling_device).performClick();
        // Recycling is reached from the management screen's button, so this also checks which
        // screen that button starts.
        RecyclingDeviceActivity recycling = DevicesFixture.next(devices, RecyclingDeviceActivity.class);
        recycling.findViewById(R.id.confirm).performClick();
        assertEquals("请输入设备编号", ShadowToast.getTextOfLatestToast());
        idle();

        recycling.mDeviceNumber.setText("pb0001"); // typed in any case
        recycling.mGetSms.performClick();
        TestBackend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        recycling.findViewById(R.id.confirm).performClick();
        // With a number but no code, the screen refuses before calling the server.
        assertEquals(recycling.getString(R.string.des_please_enter_sms_code), ShadowToast.getTextOfLatestToast());
        idle();
        // With no parts, allMatch on an empty stream is true, so any recorded GET deviceQuery
        // request would fail this check.
        assertFalse(DevicesFixture.sent(server, "GET iotmerchantsdevice/deviceQuery"));

        String code;
        try (InputStream in = new URL(server.baseUrl() + "sms/recycling/inbox/PB0001").openStream()) {
            // Same extraction as above: only the digits inside "data" are kept.
            code = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
        ((EditText) recycling.findViewById(R.id.sms_code)).setText(code);
        recycling.findViewById(R.id.confirm).performClick();
        TestBackend.waitFor(() -> shadowOf(recycling).peekNextStartedActivity() != null);
        payWithIntegral(recycling);
        assertTrue(recycling.isFinishing());
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/paydeviceOrder ",
                "\"deviceNumber\":\"PB0001\"", "\"activatePayType\":2", "\"smsCode\":\"" + code + "\""));
    }

    @Test
    public void theDeviceSearchFindsTheDeviceUnderItsType() {
        StartedScreens.routeFromThisApplication();
        DeviceManagementActivity devices = deviceManagement();
        devices.findViewById(R.id.search_device).performClick();
        // The search screen is started through the application context, so its intent is read from
        // the application's shadow rather than the activity's.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, started).setup().get();
        assertEquals("请输入设备编号", ((EditText) search.findViewById(R.id.searchContent)).getHint().toString());
        ((EditText) search.findViewById(R.id.searchContent)).setText("ls0002"); // typed in any case
        search.findViewById(R.id.searchDo).performClick();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchDeviceByNumberActivity found = Robolectric.buildActivity(SearchDeviceByNumberActivity.class, started).setup().get();
        ViewPager pager = found.findViewById(R.id.view_pager);
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        View decor = found.getWindow().getDecorView();
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "LS0002") != null);
        // LS0001 has no row, so the results hold only the number searched for.
        assertEquals(null, DevicesFixture.row(decor, "LS0001"));
        // The search request keeps the lowercase number as typed, together with deviceType 2.
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/myDeviceListNew ", "\"deviceNumber\":\"ls0002\"", "\"deviceType\":2"));
    }
}
