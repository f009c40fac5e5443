/*
 * Opens the advertising package screen under Robolectric, waits for a known package row, and
 * follows that package to PayActivity. The first test checks the pay screen's result and the order
 * lists kept by DevicesRoutes when payment does not complete. The second test moves the new order
 * from the unpaid list to the paid list itself and calls onPaySuccess. It then checks the red
 * packet account screen reached from the package list's header. Both tests read and change routes,
 * the DevicesRoutes object in server.routes, so their edits are what later requests in the same
 * test see.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.DevicesRoutes;

import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.traffic.advertising.RedPackageAdActivity;
import net.lanroto.app.store.traffic.advertising.TrafficAdvertisingPackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Traffic advertising packages: buying one (the pay stand-in leaves it unpaid), and the red packets that the paid ones give. */
@RunWith(RobolectricTestRunner.class)
public class TrafficAdvertisingTest {

    private BackendServer server;
    private DevicesRoutes routes;
    private TrafficAdvertisingPackageActivity packages;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        routes = (DevicesRoutes) server.routes.get(DevicesRoutes.class);
        // as the home menu's red packet ad entry opens it (HomeTabsTest taps that entry)
        packages = Robolectric.buildActivity(TrafficAdvertisingPackageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrafficAdvertisingPackageActivity.class)).setup().get();
        // Both tests tap this row, so it must be listed before either one begins.
        TestBackend.waitFor(() -> DevicesFixture.row(packages.mRcyPackage, "红包广告 100 次") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPackageBoughtWithAlipayStaysUnpaid() {
        DevicesFixture.click(DevicesFixture.row(packages.mRcyPackage, "红包广告 100 次").findViewById(R.id.click_layout));
        PayActivity pay = DevicesFixture.next(packages, PayActivity.class);
        DevicesFixture.click(pay.findViewById(R.id.psv_recharge_alipay));
        pay.findViewById(R.id.bt_pay_commit).performClick();
        TestBackend.waitFor(pay::isFinishing);

        // The pay screen must close with result code 133 and the cancel toast. It must also have
        // sent payOrder with the first listed package's id and the chosen pay type.
        assertEquals(133, shadowOf(pay).getResultCode());
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(DevicesFixture.sent(server, "POST storeadvertiseorder/payOrder ",
                "\"advertiseTemplateId\":" + routes.advertisingPackages.get(0).get("id"), "\"payType\":\"ALI_APP\""));
        // One order is left unpaid, and the paid list still holds a single order.
        assertEquals(1, routes.unpaidAdvertisingOrders.size());
        assertEquals(1, routes.advertisingOrders.size());
        // Robolectric does not deliver results between separately built activities, so the result
        // is passed back by hand. The package screen must stay open afterwards.
        shadowOf(packages).receiveResult(shadowOf(packages).getNextStartedActivityForResult().intent, 133, null);
        assertFalse(packages.isFinishing());
    }

    @Test
    public void theRedPacketAccountShowsItsDrawsAndOrders() {
        // a package bought on its screen; the pay stand-in pays none, so the payer pays it here (test code alone)
        DevicesFixture.click(DevicesFixture.row(packages.mRcyPackage, "红包广告 100 次").findViewById(R.id.click_layout));
        PayActivity pay = DevicesFixture.next(packages, PayActivity.class);
        DevicesFixture.click(pay.findViewById(R.id.psv_recharge_alipay));
        pay.findViewById(R.id.bt_pay_commit).performClick();
        // Waiting for pay.info gives the order request time to reach unpaidAdvertisingOrders
        // before remove(0) takes it.
        TestBackend.waitFor(() -> pay.info != null);
        Map<String, Object> paid = routes.unpaidAdvertisingOrders.remove(0);
        routes.advertisingOrders.add(0, paid); // newest first
        pay.onPaySuccess();// the pay SDK's answer for it

        // Row 0 of the package list is its header, which holds the red packet entry.
        View header = packages.mRcyPackage.getChildAt(0);
        DevicesFixture.click(header.findViewById(R.id.ad_red_packet));
        ActivityController<RedPackageAdActivity> controller = Robolectric.buildActivity(RedPackageAdActivity.class,
                shadowOf(packages).getNextStartedActivity()).setup();
        RedPackageAdActivity redPackets = controller.get();
        // The balance is waited for because it may fill in after setup; the drawn total and
        // remaining count are then checked directly.
        TestBackend.waitFor(() -> "197.12".equals(redPackets.mRedPackageBalance.getText().toString()));
        assertEquals("0.88", redPackets.mRedPackageHistory.getText().toString());
        assertEquals("199", redPackets.mRemainingCount.getText().toString());
        View decor = redPackets.getWindow().getDecorView();
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "139****0005") != null);
        ((ViewPager) redPackets.findViewById(R.id.view_pager)).setCurrentItem(1);
        TestBackend.waitFor(() -> DevicesFixture.row(decor, "红包广告 100 次") != null);

        // paid, the pay screen opened a new red-packet screen with its pay info: how many red packets it bought
        DevicesFixture.next(pay, RedPackageAdActivity.class);
        // The dialog's count view may not exist when the dialog first shows, so the wait covers
        // both the dialog and the view.
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.red_count) != null);
        assertEquals("红包100个", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.red_count)).getText().toString());
    }
}
