package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import backend.BackendServer;

import com.pellatra.core.common.user.UserCache;

import company.business.base.bean.User;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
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

import testsupport.TestBackend;

/**
 * Traffic advertising packages, opened as the home menu's red packet ad entry opens them: the
 * packages on sale, buying one, and the store's red packets.
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficAdvertisingTest {

    private BackendServer server;
    private TrafficAdvertisingPackageActivity packages;

    @Before
    public void setUp() throws Exception {
        server = DevicesFixture.ownerSignedIn();
        User owner = new User();
        owner.userType = UserCache.USER_TYPE_SELLER;
        UserCache.saveUserCache(owner);
        StoreCache.setStoreStatus(20);
        packages = Robolectric.buildActivity(TrafficAdvertisingPackageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TrafficAdvertisingPackageActivity.class)).setup().get();
        TestBackend.waitFor(() -> DevicesFixture.row(packages.mRcyPackage, "红包广告 100 次") != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void buyingAPackageOpensThePayScreenWithItsPrice() {
        DevicesFixture.click(DevicesFixture.row(packages.mRcyPackage, "红包广告 100 次").findViewById(R.id.click_layout));
        Intent pay = shadowOf(packages).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(6, pay.getIntExtra("pay_source", 0));
        assertEquals("99", pay.getStringExtra("final_pay_price"));
    }

    @Test
    public void theRedPacketsShowWhatUsersDrew() {
        DevicesFixture.click(packages.findViewById(R.id.ad_red_packet));
        RedPackageAdActivity red = DevicesFixture.next(packages, RedPackageAdActivity.class);
        TestBackend.waitFor(() -> "0.88".contentEquals(red.mRedPackageHistory.getText()));
        assertEquals("0", red.mRedPackageBalance.getText().toString());
        // the users' draws, in the first tab
        TestBackend.waitFor(() -> DevicesFixture.row(red.getWindow().getDecorView(), "139****0005") != null);
    }
}
