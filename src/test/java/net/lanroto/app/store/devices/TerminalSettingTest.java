/*
 * Walks a sub store's terminal list under Robolectric. setUp opens SubStoreSettingActivity with a
 * SubStore extra, taps its terminal setting row, and waits until TerminalSettingActivity's list
 * shows exactly one row; action() reads every button from that row. Each test taps one of the
 * row's buttons or the pop-up menu they open, and answers the newest dialog through
 * confirmLastDialog. It then checks the screen, and what the backend received through
 * DevicesFixture.sent or the DevicesRoutes object kept in server.routes. Screens started from
 * another are built again from the started intent, and screen results are handed back with
 * receiveResult.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.BackendState;
import backend.DevicesRoutes;

import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.user.UserCache;

import company.business.api.store.bean.SubStore;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.store.manage.StoreInfoManageActivity;
import net.lanroto.app.store.store.manage.SubStoreSettingActivity;
import net.lanroto.app.store.terminal.TerminalSettingActivity;
import net.lanroto.app.store.terminal.box.PayBoxQrCodeActivity;
import net.lanroto.app.store.terminal.card.ShowTerminalCardActivity;
import net.lanroto.app.store.terminal.card.additional.AdditionCardListActivity;
import net.lanroto.app.store.terminal.loudspeaker.LoudspeakerListActivity;
import net.lanroto.app.store.terminal.loudspeaker.iot.detection.LoudspeakerDetectionActivity;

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
 * A sub store's terminals, opened from its settings: adding one, its loudspeaker (bound, its volume
 * set, detected), its pay box's code, its desk card and its additional cards.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalSettingTest {

    private BackendServer server;
    private TerminalSettingActivity terminals;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // The signed-in user is BackendState.PHONE, the same number whose SMS inbox smsCode reads
        // for the desk card's unbind code.
        UserCache.setUsername(BackendState.PHONE);
        SubStore store = new SubStore();
        // The id reaches the server in request paths; aTerminalIsAdded looks for
        // createTerminal/30001.
        store.id = 30001L;
        store.approveStatus = 20;
        SubStoreSettingActivity settings = Robolectric.buildActivity(SubStoreSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SubStoreSettingActivity.class).putExtra("sub_store", store)).setup().get();
        DevicesFixture.click(settings.findViewById(R.id.sc_terminal_setting));
        terminals = DevicesFixture.next(settings, TerminalSettingActivity.class);
        // Every test reads from row 0 through action, so the list must hold its one row before any
        // test begins.
        TestBackend.waitFor(() -> terminals.mRecyclerView.getChildCount() == 1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private View action(int id) {
        return terminals.mRecyclerView.getChildAt(0).findViewById(id);
    }

    private static void confirmLastDialog(int confirmId) {
        // The newest dialog is last in the shown list. With no dialog shown, get(-1) throws
        // IndexOutOfBoundsException.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        DevicesFixture.click(shown.get(shown.size() - 1).findViewById(confirmId));
    }

    /** What the owner reads off the identity SMS, typed into the pop that asks for it. */
    private String smsCode() throws Exception {
        // Reads the SMS back over HTTP from the inbox path for BackendState.PHONE on the server
        // this test started.
        try (InputStream in = new URL(server.baseUrl() + "sms/inbox/" + BackendState.PHONE).openStream()) {
            // When the body is one line containing a "data" field of digits, the whole body is
            // replaced by those digits: {"data":"123456"} gives 123456. A body without such a
            // field comes back unchanged.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
    }

    @Test
    public void aTerminalIsAdded() {
        // The right-hand icon asks for confirmation first. Only the dialog's confirm sends the
        // create request, after which the list grows from one row to two.
        terminals.mRightIv.performClick();
        confirmLastDialog(R.id.dialog_delete_confirm);
        TestBackend.waitFor(() -> terminals.mRecyclerView.getChildCount() == 2);
        assertTrue(DevicesFixture.sent(server, "GET sellerstoreotherapply/createTerminal/30001"));
    }

    @Test
    public void withoutASubStoreNothingLoads() {
        StoreInfoManageActivity info = Robolectric.buildActivity(StoreInfoManageActivity.class).setup().get();
        DevicesFixture.click(info.findViewById(R.id.terminal_setting));
        DevicesFixture.next(info, TerminalSettingActivity.class);
        assertEquals("门店信息获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLoudspeakerIsUnboundAndBoundAgainAsDeviceManagementShows() {
        DevicesFixture.click(action(R.id.terminal_action));
        DevicesFixture.click(terminals.mPop.getContentView().findViewById(R.id.btn_unbind));
        confirmLastDialog(R.id.dialog_delete_confirm);
        // The bind button turning visible on the row is the sign that the unbind has finished.
        TestBackend.waitFor(() -> action(R.id.ac_bind).getVisibility() == View.VISIBLE);

        // With the speaker unbound, the same action button now opens a dialog with an edit field
        // for a speaker number, not the pop-up.
        DevicesFixture.click(action(R.id.terminal_action));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog edit = shown.get(shown.size() - 1);
        ((EditText) edit.findViewById(R.id.dialog_simple_edit)).setText("LS0001");
        DevicesFixture.click(edit.findViewById(R.id.simple_confirm));
        TestBackend.waitFor(() -> action(R.id.ac_show).getVisibility() == View.VISIBLE);
        assertTrue(DevicesFixture.sent(server, "POST sellerstoreotherapply/setLoudspeakerId ", "\"loudspeakerId\":\"LS0001\""));

        // device management's speakers tab: the one bound again on the row is bound, the inactive one is not
        DeviceManagementActivity devices = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
        ViewPager pager = devices.findViewById(R.id.view_pager);
        // The pager's adapter may be set only after setup, so the test waits until it has both
        // tabs before selecting the second one.
        TestBackend.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(1);
        View decor = devices.getWindow().getDecorView();
        // Rows are found by their text anywhere in the decor view, because the tab's list is not
        // held in a field.
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "LS0001") != null && DevicesFixture.row(decor, "LS0002") != null);
        assertEquals(View.VISIBLE, DevicesFixture.row(decor, "LS0001").findViewById(R.id.layout_bind_store).getVisibility());
        assertEquals(View.GONE, DevicesFixture.row(decor, "LS0002").findViewById(R.id.layout_bind_store).getVisibility());
    }

    /** A finger taps the last shown volume dialog's bar where volume lies, then its confirm. */
    private static void chooseVolume(int volume) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        SeekBar bar = shown.get(shown.size() - 1).findViewById(R.id.seek_volume);
        // x lies volume/max of the way along the track inside the padding. With padding 10 on each
        // side, width 210 and max 10, volume 8 gives 10 + 190 * 8 / 10 = 162. The track width
        // times volume is int arithmetic before the float division.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * volume / (float) bar.getMax();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and then an up at the same point, halfway down the bar, form a single tap;
            // downTime, eventTime and metaState are all 0.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
        confirmLastDialog(R.id.simple_confirm);
    }

    @Test
    public void theLoudspeakersVolumeIsSetAndItsDetectionOpens() {
        StartedScreens.routeFromThisApplication();
        DevicesRoutes devices = (DevicesRoutes) server.routes.get(DevicesRoutes.class);
        DevicesFixture.click(action(R.id.terminal_action));
        DevicesFixture.click(terminals.mPop.getContentView().findViewById(R.id.btn_change_volume));
        chooseVolume(8);
        TestBackend.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The volume is read back from DevicesRoutes under the key the routes use for LS0001, so
        // the test checks what the backend kept, not what the dialog shows.
        assertEquals(8, (int) devices.volumes.get("lanroto@LS0001"));

        // the terminal's speaker list: its row's 调节音量, then 检测 from its menu
        DevicesFixture.click(action(R.id.terminal_action_new));
        LoudspeakerListActivity speakers = DevicesFixture.next(terminals, LoudspeakerListActivity.class);
        TestBackend.waitFor(() -> speakers.mRecyclerView.getChildCount() == 1);
        DevicesFixture.click(speakers.mRecyclerView.getChildAt(0).findViewById(R.id.change_volume));
        chooseVolume(3);
        // The list's own dialog sends volumeControl with number 3. The next wait then sees the
        // stored value go from 8 to 3.
        TestBackend.waitFor(() -> DevicesFixture.sent(server, "POST iotwifiloudspeaker/volumeControl ", "\"number\":3"));
        TestBackend.waitFor(() -> devices.volumes.get("lanroto@LS0001") == 3);

        DevicesFixture.click(speakers.mRecyclerView.getChildAt(0).findViewById(R.id.loudspeaker_setting));
        DevicesFixture.click(speakers.mPop.getContentView().findViewById(R.id.btn_detection));
        // The detection screen is started on the application, so its intent is taken from the
        // application's shadow and built into an activity.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LoudspeakerDetectionActivity detection = Robolectric.buildActivity(LoudspeakerDetectionActivity.class, opened).setup().get();
        assertEquals("LS0001", detection.mSerialNumber.getText().toString());
        // The serial number is checked at once, but the state text is waited for because it may be
        // set only after setup returns.
        TestBackend.waitFor(() -> "在线".contentEquals(detection.mState.getText()));
    }

    @Test
    public void thePayBoxCodeIsShownAndTheBoxUnbound() {
        assertEquals("PB0001", ((TextView) action(R.id.cashier_device_tn)).getText().toString());
        DevicesFixture.click(action(R.id.terminal_action_box));
        PayBoxQrCodeActivity box = DevicesFixture.next(terminals, PayBoxQrCodeActivity.class);
        // Both the QR bitmap and the unbind button must be in place before the unbind is tapped.
        TestBackend.waitFor(() -> box.mPayBoxQr.getDrawable() instanceof BitmapDrawable && box.mUnBind.getVisibility() == View.VISIBLE);

        DevicesFixture.click(box.mUnBind);
        confirmLastDialog(R.id.dialog_delete_confirm);
        TestBackend.waitFor(box::isFinishing);
        // The box screen must finish with result code 127, and the unbind request must name
        // terminal T0001.
        assertEquals(127, shadowOf(box).getResultCode());
        assertTrue(DevicesFixture.sent(server, "GET iotdevice/unbindBox/T0001"));
    }

    @Test
    public void theDeskCardIsShownAndUnboundWithTheSmsCode() throws Exception {
        DevicesFixture.click(action(R.id.terminal_action_pay_card));
        ShowTerminalCardActivity card = DevicesFixture.next(terminals, ShowTerminalCardActivity.class);
        TestBackend.waitFor(() -> card.mCardQr.getDrawable() instanceof BitmapDrawable);
        assertTrue(card.mCardId.getText().toString().contains("7001"));

        DevicesFixture.click(card.mUnbind);
        confirmLastDialog(R.id.dialog_delete_confirm);
        DevicesFixture.click(card.mPop.binding.btGetCode);
        TestBackend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = smsCode();
        // a code other than the one sent unbinds nothing
        card.mPop.binding.etSmsCode.setText(code.equals("000000") ? "111111" : "000000");
        DevicesFixture.click(card.mPop.binding.confirm);
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the wrong code the card screen stays open; only the right code below finishes it.
        assertFalse(card.isFinishing());
        card.mPop.binding.etSmsCode.setText(code);
        DevicesFixture.click(card.mPop.binding.confirm);
        TestBackend.waitFor(card::isFinishing);
        // The unbind request carries the card code 7001 as a number and the terminal id as a
        // string.
        assertTrue(DevicesFixture.sent(server, "POST sellerstoreotherapply/unbindTerminal ", "\"qrCode\":7001", "\"terminalId\":\"T0001\""));
    }

    @Test
    public void aScannedAdditionalCardIsBoundAndListed() {
        DevicesFixture.click(action(R.id.addition_card));
        AdditionCardListActivity cards = DevicesFixture.next(terminals, AdditionCardListActivity.class);
        // The camera permission is granted before the scan icon is tapped, so the tap goes on to
        // start QRCodeScanActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        cards.mRightIv.performClick();
        Intent scan = shadowOf(cards).getNextStartedActivity();
        assertEquals(QRCodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // what the camera reads off the card
        shadowOf(cards).receiveResult(scan, QRCodeScanActivity.RESULT_SCAN,
                new Intent().putExtra("qr_scan_result", "lanroto://card?code=8002"));
        // The scanned link carries code 8002, and the bound card then appears as the list's one
        // row with that text.
        TestBackend.waitFor(() -> cards.mRecyclerView.getChildCount() == 1);
        assertNotNull(DevicesFixture.row(cards.mRecyclerView.getRootView(), "8002"));

        // The same scan result with a link that has no code parameter ends with
        // promote_qr_code_err shown as a toast.
        shadowOf(cards).receiveResult(scan, QRCodeScanActivity.RESULT_SCAN, new Intent().putExtra("qr_scan_result", "lanroto://card"));
        assertEquals(cards.getString(R.string.promote_qr_code_err), ShadowToast.getTextOfLatestToast());
    }
}
