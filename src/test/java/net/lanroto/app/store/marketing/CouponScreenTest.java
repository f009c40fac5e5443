/*
 * Opens the member's coupon screen through its router path, as the app does, rather than building
 * it directly. The router call starts an activity whose intent is taken from the shadow
 * application and then built with Robolectric. The default list must show only usable coupons, and
 * the usage-record tab must switch the same container to used ones.
 */
package net.lanroto.app.store.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import android.customize.module.base.arouter.ARouterUtils;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.coupons.CouponActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The member's coupons (route /StoreClient/coupon/info): the usable ones first, the used ones under their tab. */
@RunWith(RobolectricTestRunner.class)
public class CouponScreenTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // Makes router navigation start activities from this application, so that the intent can
        // be read back with getNextStartedActivity.
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTabsShowTheUsableAndTheUsedCoupons() {
        ARouterUtils.navigation("/StoreClient/coupon/info");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, open).setup().get();
        View list = coupons.findViewById(R.id.coupon_container);
        // Waits for the first usable coupon; once it is shown, the second usable coupon must be
        // present and the used one absent.
        TestBackend.waitFor(() -> ScreenText.of(list).contains("本店满100减10"));
        assertTrue(ScreenText.of(list).contains("平台满50减5"));
        assertFalse(ScreenText.of(list).contains("本店满30减3"));

        View used = coupons.findViewById(R.id.coupon_usage_record);
        assertEquals("使用记录", ((android.widget.TextView) used).getText().toString());
        // The usage-record tab reloads the same container, so the usable coupon must be gone and
        // the used one appear with its used mark.
        MarketingFixture.click(used);
        TestBackend.waitFor(() -> ScreenText.of(list).contains("本店满30减3"));
        assertFalse(ScreenText.of(list).contains("本店满100减10"));
        assertTrue(ScreenText.of(list).contains("已使用"));
    }
}
