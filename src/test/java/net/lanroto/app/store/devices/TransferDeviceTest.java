/*
 * Drives the device transfer screens under Robolectric against a local backend that each test
 * starts signed in as the owner and stops afterwards. pickAndConfirm opens the transfer screen,
 * ticks the first listed device and types the receiver twice. payPassword then fills the newest
 * dialog. The tests check the request the backend logged, the receiver's device list and transfer
 * log, the search route into the choosing list, and the toasts that stop a wrong password or
 * mismatched receivers. The picked devices are read through the static TransferDeviceUtils
 * instance, so that field is cleared before every test.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.search.SearchActivity;

import backend.BackendServer;
import backend.BackendState;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.device.management.MyDeviceMainFragment;
import net.lanroto.app.store.device.management.SearchDeviceByNumberActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceLogActivity;
import net.lanroto.app.store.device.management.transfer.TransferDeviceUtils;
import net.lanroto.app.store.order.OrdersFixture;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Transferring devices: a pay box picked from the list goes to another owner after the pay password. */
@RunWith(RobolectricTestRunner.class)
public class TransferDeviceTest {

    /**
     * One backend per test, started in setUp and stopped in tearDown; the first test reads the
     * requests it received to see what the screen sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // Cleared because aDeviceSearchedByItsNumberIsPicked reads the selection count through
        // getInstance(), and a tick left by an earlier test in this static field could change that
        // count.
        TransferDeviceUtils.instance = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opened as the device screen's transfer button opens it; the first device picked and the receiver typed twice. */
    private TransferDeviceActivity pickAndConfirm(String phone, String confirmPhone) {
        TransferDeviceActivity screen = Robolectric.buildActivity(TransferDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferDeviceActivity.class)).setup().get();
        // The list arrives from the backend after setup; until PB0001 shows, getChildAt(0) below
        // could be null.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).contains("PB0001"));
        RecyclerView list = screen.findViewById(R.id.global_recyclerview);
        // Ticks the checkbox of the first row the list has laid out.
        list.getChildAt(0).findViewById(R.id.item_cb).performClick();
        ((EditText) screen.findViewById(R.id.receiver_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.confirm_receiver_phone)).setText(confirmPhone);
        // Confirm compares the two numbers first, so with different numbers the refusal toast is
        // already shown when this method returns.
        screen.findViewById(R.id.confirm).performClick();
        return screen;
    }

    private void payPassword(String password) {
        // The password dialog appears only after confirm, so the method waits for it and takes the
        // last entry of getShownDialogs as the newest.
        TestBackend.waitFor(() -> !ShadowDialog.getShownDialogs().isEmpty());
        // No button is pressed after typing: the tests rely on the entered password alone to send
        // the transfer, as their waits for the screen to finish or for the error toast show.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        ((EditText) shown.get(shown.size() - 1).findViewById(R.id.pay_password)).setText(password);
    }

    @Test
    public void aPickedDeviceIsTransferredAndLogged() throws Exception {
        // to a number that has no account yet: the device waits for it
        TransferDeviceActivity screen = pickAndConfirm("13900000009", "13900000009");
        payPassword("123456");
        TestBackend.waitFor(screen::isFinishing);
        // Each logged request starts with its method and path and holds its body, so this finds
        // the tradeDevice call whose JSON names the typed receiver.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("POST iotmerchantsdevice/tradeDevice ")
                && r.contains("\"descUserName\":\"13900000009\"")));
        // the receiver, registered and signed in, has the device and a 转入 row from the owner
        OrdersFixture.newAccountSignedIn(server, "13900000009");
        // Opened after the account switch, so the list it loads is the receiver's.
        DeviceManagementActivity devices = Robolectric.buildActivity(DeviceManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DeviceManagementActivity.class)).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(devices.getWindow().getDecorView()).contains("PB0001"));
        // its row names the sender, and it left the owner's terminal
        List<String> row = ScreenText.of(DevicesFixture.row(devices.getWindow().getDecorView(), "PB0001"));
        // The sender appears only masked, as 138****0001; the row must hold all three texts and
        // lack 绑定门店.
        assertTrue(row.containsAll(List.of("转让人手机号", "138****0001", "转让时间")) && !row.contains("绑定门店"));
        DevicesFixture.click(devices.mRight);
        TransferDeviceLogActivity log = DevicesFixture.next(devices, TransferDeviceLogActivity.class);
        // The counts are the receiver's: one trade in total, none out and one in; the text must
        // match exactly, spaces included.
        TestBackend.waitFor(() -> log.mStaticsInfo.getText().toString().equals("交易总数：1    转出设备：0    转入设备：1"));
        // fragments.get(0) is the log's first tab, whose rows must show the 设备转入 kind and the
        // masked sender.
        TestBackend.waitFor(() -> ScreenText.of(log.fragments.get(0).mRecyclerView).containsAll(List.of("设备转入", "138****0001")));
    }

    @Test
    public void aDeviceSearchedByItsNumberIsPicked() {
        StartedScreens.routeFromThisApplication();
        TransferDeviceActivity screen = Robolectric.buildActivity(TransferDeviceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferDeviceActivity.class)).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).contains("PB0001"));
        // The search button starts SearchActivity; Robolectric records that start without running
        // it, so the screen is built from the recorded intent.
        screen.findViewById(R.id.search_device).performClick();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ((EditText) search.findViewById(R.id.searchContent)).setText("ls0001"); // typed in any case
        // Searching starts SearchDeviceByNumberActivity, again taken from the recorded intent; the
        // lowercase ls0001 must still reach LS0001.
        search.findViewById(R.id.searchDo).performClick();
        // the results in the transfer's choose mode: the tradable speaker of that number alone
        SearchDeviceByNumberActivity found = Robolectric.buildActivity(SearchDeviceByNumberActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        MyDeviceMainFragment main = (MyDeviceMainFragment) found.getSupportFragmentManager().findFragmentById(R.id.common_container);
        // The result screen holds two pages; the first must finish its load (adapter set, no
        // refresh running) before it can be called empty, or the emptiness check could pass on a
        // list not yet filled.
        TestBackend.waitFor(() -> main.fragments.size() == 2 && main.fragments.get(0).mAdapter != null && !main.fragments.get(0).isRefresh);
        assertTrue(main.fragments.get(0).mAdapter.getData().isEmpty());
        // The second page holds the speaker; its row is looked up by number only once that page
        // has loaded.
        main.mVp.setCurrentItem(1);
        TestBackend.waitFor(() -> DevicesFixture.row(found.getWindow().getDecorView(), "LS0001") != null);
        DevicesFixture.row(found.getWindow().getDecorView(), "LS0001").findViewById(R.id.item_cb).performClick();
        // The tick on the search screen lands in the same selection the transfer screen shows, so
        // the count is 1 and the transfer screen's summary reads 1台.
        assertEquals(1, TransferDeviceUtils.getInstance().selectDeviceCount());
        assertTrue(screen.mSelectResult.getText().toString().contains("1台"));
    }

    @Test
    public void aWrongPayPasswordKeepsTheScreen() {
        TransferDeviceActivity screen = pickAndConfirm("13900000009", "13900000009");
        payPassword("654321");
        // The refusal comes back from the backend, so the toast is waited for; the screen must
        // then still be open for another try.
        TestBackend.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void differentReceiversAreRefusedBeforeThePassword() {
        pickAndConfirm("13900000009", "13900000008");
        // No wait is needed: the mismatch is caught on the confirm click itself, before any
        // password is asked.
        assertEquals("两次输入的接收人不一致", ShadowToast.getTextOfLatestToast());
    }
}
