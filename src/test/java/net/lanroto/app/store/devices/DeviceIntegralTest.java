/*
 * Opens the device integral screen in setUp with the owner signed in. Its fragments map holds one
 * log fragment per tab, keyed by DeviceIntegralLogFragment constants. Tests wait on screen text or
 * on the fragment presenter's loading flag, then check rows, toasts, the requests the backend
 * received and, in one test, drawn pixels. The withdrawal test reads the SMS code back from the
 * backend's inbox URL and reopens the screens to see the lowered total.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import backend.BackendServer;
import backend.BackendState;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;

import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.withdrawal.CashHistoryActivity;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.device.management.integral.DeviceIntegralActivity;
import net.lanroto.app.store.device.management.integral.DeviceIntegralLogFragment;
import net.lanroto.app.store.order.OrdersFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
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
        server = TestBackend.ownerSignedIn();
        screen = Robolectric.buildActivity(DeviceIntegralActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheTotalAndTheLogOfEachTab() {
        // contentEquals compares against the TextView's CharSequence without converting it to a
        // String.
        TestBackend.waitFor(() -> "10".contentEquals(screen.mTotalIntegral.getText()));
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        // The all tab lists both a credit and a debit.
        TestBackend.waitFor(() -> ScreenText.of(all.mRecyclerView).contains("+12.50"));
        assertTrue(ScreenText.of(all.mRecyclerView).contains("-2.50"));

        // After switching to the expend tab, its own fragment must show the withdrawal entry and
        // no reward entry.
        screen.mVp.setCurrentItem(DeviceIntegralLogFragment.EXPEND);
        DeviceIntegralLogFragment expend = screen.fragments.get(DeviceIntegralLogFragment.EXPEND);
        TestBackend.waitFor(() -> ScreenText.of(expend.mRecyclerView).contains("积分提现"));
        assertFalse(ScreenText.of(expend.mRecyclerView).contains("交易奖励"));
    }

    @Test
    public void anotherAccountHasNoneOfTheOwnersPoints() throws Exception {
        OrdersFixture.newAccountSignedIn(server, "13912340013");
        DeviceIntegralActivity other = Robolectric.buildActivity(DeviceIntegralActivity.class).setup().get();
        // A new account starts with 0 points.
        TestBackend.waitFor(() -> "0".contentEquals(other.mTotalIntegral.getText()));
        DeviceIntegralLogFragment all = other.fragments.get(DeviceIntegralLogFragment.ALL);
        // Waits for the first load to finish, so the absence below is not checked before rows
        // could arrive.
        TestBackend.waitFor(() -> all.presenter != null && !all.presenter.isLoading());
        assertFalse(ScreenText.of(all.mRecyclerView).contains("+12.50"));
    }

    @Test
    public void devicePointsAreWithdrawnToWeChat() throws Exception {
        // The SMS code goes to this phone, whose inbox is read below.
        UserCache.setUsername(BackendState.PHONE);
        TestBackend.waitFor(() -> "10".contentEquals(screen.mTotalIntegral.getText()));
        DevicesFixture.click(screen.findViewById(R.id.withdraw));
        WithdrawalActivity withdrawal = DevicesFixture.next(screen, WithdrawalActivity.class);
        // compareTo ignores scale, so 10 and 10.00 both match, where equals would reject 10.00.
        TestBackend.waitFor(() -> withdrawal.mTotalFee.compareTo(BigDecimal.TEN) == 0);
        DevicesFixture.click(withdrawal.findViewById(R.id.rb_wx));
        // Taking 4.00 from 10 leaves 6, the total expected afterwards.
        withdrawal.mCashNumber.setText("4.00");
        DevicesFixture.click(withdrawal.findViewById(R.id.confirm_cash));
        View pop = withdrawal.mPop.getContentView();
        DevicesFixture.click(pop.findViewById(R.id.bt_get_code));
        // The code button turns disabled once the code has been requested.
        TestBackend.waitFor(() -> !pop.findViewById(R.id.bt_get_code).isEnabled());
        // Reads the inbox. The regex keeps only the digits of the data field, and leaves the body
        // unchanged if there is no match.
        try (InputStream in = new URL(server.baseUrl() + "sms/inbox/" + BackendState.PHONE).openStream()) {
            ((EditText) pop.findViewById(R.id.et_sms_code)).setText(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1"));
        }
        DevicesFixture.click(pop.findViewById(R.id.confirm));
        TestBackend.waitFor(withdrawal::isFinishing);

        // The points are lowered and the withdrawal is in their log and in the withdrawal history (提现记录).
        DeviceIntegralActivity again = Robolectric.buildActivity(DeviceIntegralActivity.class).setup().get();
        // A new screen loads the totals again; 6 is 10 minus the 4.00 withdrawn.
        TestBackend.waitFor(() -> "6".contentEquals(again.mTotalIntegral.getText()));
        TestBackend.waitFor(() -> ScreenText.of(again.fragments.get(DeviceIntegralLogFragment.ALL).mRecyclerView).contains("-4.00"));
        View history = Robolectric.buildActivity(CashHistoryActivity.class).setup().get().getWindow().getDecorView();
        TestBackend.waitFor(() -> ScreenText.of(history).containsAll(List.of("设备积分", "-4.00")));
    }

    @Test
    public void theLogIsFilteredByADeviceNumber() {
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        TestBackend.waitFor(() -> ScreenText.of(all.mRecyclerView).contains("-2.50"));
        DevicesFixture.click(screen.mFilter);
        // The filter pop-up leads to the device-number field; confirming it empty gives the toast.
        DevicesFixture.click(all.mPop.getContentView().findViewById(R.id.device_number));
        DevicesFixture.click(all.mSimpleEditPop.getContentView().findViewById(R.id.confirm));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Shows the pop-up again before typing into it.
        all.mSimpleEditPop.show();
        all.mSimpleEditPop.mPopEdit.setText("ls0001"); // typed in any case
        all.mSimpleEditPop.getContentView().findViewById(R.id.confirm).performClick();
        // Both conditions must hold: the debit is gone and the credit is kept.
        TestBackend.waitFor(() -> !ScreenText.of(all.mRecyclerView).contains("-2.50")
                && ScreenText.of(all.mRecyclerView).contains("+12.50"));
        // The number is sent just as it was typed, in lower case.
        assertTrue(DevicesFixture.sent(server, "POST iotmerchantsdevice/myDeviceIntegralLog ", "\"deviceNumber\":\"ls0001\""));
    }

    @Test
    public void aFilterTakenWhileTheLogLoadsIsTheOneShown() {
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        // Waits until loading stops, so that the device filter starts a new load.
        TestBackend.waitFor(() -> ScreenText.of(all.mRecyclerView).contains("-2.50") && !all.presenter.isLoading());
        DevicesFixture.click(screen.mFilter);
        DevicesFixture.click(all.mPop.getContentView().findViewById(R.id.device_number));
        all.mSimpleEditPop.mPopEdit.setText("ls0001");
        all.mSimpleEditPop.getContentView().findViewById(R.id.confirm).performClick();
        // A second filter is chosen before the first one's answer arrives.
        all.mPop.onClick(all.mPop.getContentView().findViewById(R.id.all)); // 全部, before the device's rows are in
        TestBackend.waitFor(() -> !all.presenter.isLoading());
        // In this log only the unfiltered view has a negative entry, since the device filter drops
        // -2.50, so its presence shows that the later 全部 answer is the one displayed.
        assertTrue(all.mAdapter.getData().stream().anyMatch(log -> log.getIntegral().signum() < 0));
    }

    /** The device number pop-up, drawn as a phone draws it: its field and 确定 on a ground of their own, not over the list. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void theDeviceNumberPopUpIsDrawnOnItsOwnGround() {
        // NATIVE graphics and a fixed 360 by 760 dp xhdpi screen let the views really draw into
        // the bitmap below.
        DeviceIntegralLogFragment all = screen.fragments.get(DeviceIntegralLogFragment.ALL);
        TestBackend.waitFor(() -> all.presenter != null && !all.presenter.isLoading());
        DevicesFixture.click(screen.mFilter);
        DevicesFixture.click(all.mPop.getContentView().findViewById(R.id.device_number));
        // Takes the root of the pop-up's window, so the whole window is drawn and not only its
        // content.
        View pop = all.mSimpleEditPop.getContentView().getRootView();
        Bitmap drawn = Bitmap.createBitmap(pop.getWidth(), pop.getHeight(), Bitmap.Config.ARGB_8888);
        pop.draw(new Canvas(drawn));
        int[] at = new int[2];
        // at[1] is the row of the confirm button's top edge, in window coordinates.
        pop.findViewById(R.id.confirm).getLocationInWindow(at);
        // The top 8 bits of an ARGB pixel are its alpha. At the right edge on that row it must be
        // 0xFF, which means an opaque ground.
        assertEquals(0xFF, drawn.getPixel(pop.getWidth() - 1, at[1]) >>> 24);
    }
}
