/*
 * Robolectric tests that log in through the inherited helpers and then check what each home page
 * shows and which screen each menu entry starts. The page helper pulls a fragment out of the view
 * pager's adapter by position, so assertions can reach page views and bindings directly. The mall,
 * map and video checks depend on data the test server holds for the logged-in user, such as its
 * user id and nearby members. clickThrough resets the app's double-tap guard before each tap, then
 * checks the started intent's target class and that the package manager can resolve it.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.TextureMapView;
import com.pellatra.core.common.ad.VideoSuperFragment;
import com.pellatra.core.common.customer.service.PlatformCustomerServiceInfoActivity;
import com.pellatra.core.common.member.NearByMemberMapFragment;
import com.pellatra.core.common.message.MessageCenterActivity;
import com.pellatra.core.common.partner.PlayletFragment;
import com.pellatra.core.common.web.AgentWebActivity;
import com.shop.kt.KTOpenSDK;
import com.shop.kt.KtFragment;

import net.lanroto.app.store.R;
import net.lanroto.app.store.base.BaseApplication;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.gift.pack.GiftPackCenterActivity;
import net.lanroto.app.store.info.StoreOtherInfoActivity;
import net.lanroto.app.store.intelligent.cash.register.pay.scan.QuickCollectionActivity;
import net.lanroto.app.store.optimizations.VoiceOptimizationsActivity;
import net.lanroto.app.store.order.qr.QROrderActivity;
import net.lanroto.app.store.pay.qr.QRPayActivity;
import net.lanroto.app.store.poster.StorePosterActivity;
import net.lanroto.app.store.protocol.StoreProtocolActivity;
import net.lanroto.app.store.smart.inventory.SmartInventoryActivity;
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity;
import net.lanroto.app.store.store.bill.CheckUpAccountActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;
import net.lanroto.app.store.store.today.income.TodayIncomeActivity;
import net.lanroto.app.store.store.views.StoreViewsActivity;
import net.lanroto.app.store.traffic.advertising.TrafficAdvertisingPackageActivity;
import net.lanroto.app.store.wallet.StoreWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The tabs of home after a login (partner mall, members map, videos) and the screens that the home menus and the service centre open. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest extends HomeFixture {

    /**
     * Asks the pager's adapter for the fragment at a position. As the tests below use them, 0 is
     * the home menus, 1 the mall, 2 the members map, 3 the videos and 4 the service centre.
     */
    private static Fragment page(MainActivity home, int item) {
        ViewPager pager = home.findViewById(R.id.view_pager);
        return (Fragment) pager.getAdapter().instantiateItem(pager, item);
    }

    @Test
    public void thePartnerMallTabShowsTheMallOfTheSdkForTheUser() {
        MainActivity home = loggedInHome().get();
        home.findViewById(R.id.tab_mall).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The mall page hosts the SDK's fragment in its frame_layout_mall container, and the SDK
        // must have been given the server's user id as a string.
        Fragment mall = page(home, 1).getChildFragmentManager().findFragmentById(R.id.frame_layout_mall);
        assertTrue(mall instanceof KtFragment);
        assertEquals(String.valueOf(server.state.userId), KTOpenSDK.getInstance().getUserId());
    }

    @Test
    public void theMapTabOpenedBeforeTheLoginShowsTheMembersNearTheStoreAfterIt() {
        MainActivity home = open(MainActivity.class).get();
        home.findViewById(R.id.tab_home_map).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NearByMemberMapFragment map = (NearByMemberMapFragment) page(home, 2);
        // Before any login, the member list under the map is empty.
        assertEquals(0, map.getBinding().viewPager.getAdapter().getItemCount());

        logIn();
        // After the login, the same fragment fills in the two nearby members with their distances,
        // without the tab being reopened.
        TestBackend.waitFor(() -> ScreenText.of(map.getView()).containsAll(List.of("Alice", "距离151米", "Bob", "距离454米")));
        assertFalse(ScreenText.of(map.getView()).contains("Carol")); // 15 km away
        // The map view in the container's first child carries one marker per listed member, two in
        // all.
        assertEquals(2, ((TextureMapView) map.getBinding().mapContainer.getChildAt(0)).getMap().getMarkers().size());
    }

    @Test
    public void theVideoTabShowsItsTwoPagesAfterTheLogin() {
        ((BaseApplication) app()).initAdService(); // as the splash does
        MainActivity home = loggedInHome().get();
        home.findViewById(R.id.tab_brush_store_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Now that a user is logged in, the video tab lands on page 3, and its page shows both of
        // its tab titles.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        VideoSuperFragment videos = (VideoSuperFragment) page(home, 3);
        assertTrue(ScreenText.of(videos.getView()).containsAll(List.of("视频", "小剧场")));

        // The second inner page's web view has loaded a link ending in the logged-in user's id as
        // its userId parameter.
        PlayletFragment playlet = (PlayletFragment) videos.fragments.get(1);
        WebView site = playlet.getView().findViewById(com.pellatra.core.common.R.id.web_view);
        assertTrue(shadowOf(site).getLastLoadedUrl().endsWith("&userId=" + server.state.userId));
    }

    @Test
    public void theHomeMenusAndTheServiceCentreOpenTheirScreens() throws Exception {
        MainActivity home = loggedInHome().get();
        // Each row pairs a view id on the home menus page with the activity its tap must start.
        // Some screens are reached from more than one entry, such as CheckUpAccountActivity,
        // QRPayActivity and TodayIncomeActivity.
        View menus = page(home, 0).getView();
        Object[][] menuScreens = {
                {R.id.menu_sub_store_today_income, TodayIncomeActivity.class},
                {R.id.sub_store_bill, CheckUpAccountActivity.class},
                {R.id.store_red_package_ad, TrafficAdvertisingPackageActivity.class},
                {R.id.store_management, StoreListManageActivity.class},
                {R.id.scan_data, StoreViewsActivity.class},
                {R.id.store_other_info, StoreOtherInfoActivity.class},
                {R.id.my_store_coupon, StoreDiscountCenterActivity.class},
                {R.id.collection_expenses, QRPayActivity.class},
                {R.id.order_flow, QROrderActivity.class},
                {R.id.checking_account, CheckUpAccountActivity.class},
                {R.id.contract_management, StoreProtocolActivity.class},
                {R.id.integral_qr_code, QRPayActivity.class},
                {R.id.menu_today_income, TodayIncomeActivity.class},
                {R.id.menu_quick_collection, QuickCollectionActivity.class},
                {R.id.gift_pack, GiftPackCenterActivity.class},
                {R.id.cashier_management, SmartInventoryActivity.class},
                {R.id.teller_login, TellerLoginActivity.class},
                {R.id.preferential_card_application, AgentWebActivity.class},
        };
        clickThrough(menus, menuScreens);

        home.findViewById(R.id.tab_service_center).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View serviceCentre = page(home, 4).getView();
        // The taps below wait until the service centre has shown its member count, which arrives
        // after the tab opens.
        TextView members = serviceCentre.findViewById(R.id.store_member_count);
        TestBackend.waitFor(() -> "2".contentEquals(members.getText())); // the members the owner recommended
        Object[][] serviceScreens = {
                {R.id.sc_contact_us, PlatformCustomerServiceInfoActivity.class},
                {R.id.personalCheckVoice, VoiceOptimizationsActivity.class},
                {R.id.sc_poster, StorePosterActivity.class},
                {R.id.sc_store_management, StoreListManageActivity.class},
                {R.id.sc_wallet, StoreWalletActivity.class},
                {R.id.personalMessage, MessageCenterActivity.class},
                {R.id.sc_device_management, DeviceManagementActivity.class},
        };
        clickThrough(serviceCentre, serviceScreens);
    }

    /**
     * Taps each entry (past the tap-twice guard) and checks that it opens its screen, one the app
     * declares. The entries whose screens are still empty placeholder pages are not counted.
     */
    private static void clickThrough(View root, Object[][] entries) throws Exception {
        // The guard's last tap time is the static field lastClickTime of ViewClickKt. Reflection
        // opens it so it can be set to 0 before each tap, which makes every tap count as the
        // first.
        Field lastClick = Class.forName("com.android.common.extendsion.ViewClickKt").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        for (Object[] entry : entries) {
            lastClick.setLong(null, 0L);
            root.findViewById((Integer) entry[0]).performClick();
            // Idling the looper runs the click's posted work before the started intent is checked
            // against the expected class.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = assertStarted((Class<?>) entry[1]);
            assertNotNull(app().getPackageManager().resolveActivity(next, 0));
        }
    }
}
