/*
 * Robolectric tests that drive the splash and the main activity through the helpers they inherit:
 * they open screens, tap views, then assert on what was started, shown or sent to the test server.
 * Work posted to the main thread runs only when a test idles the main looper, sometimes for a set
 * span of fake time. Answers from the backend arrive asynchronously and are awaited with
 * TestBackend.waitFor polling a condition. Tests change shared state through the ad helper's
 * static flag, the location system property, StartRoutes.current and SPUtils, and tearDown resets
 * the first two after every test. The dialog counter at the bottom serves the upgrade and notice
 * tests.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.common.utils.DateUtils;
import com.android.common.utils.SPUtils;
import com.baidu.location.LocationClient;
import com.pellatra.core.common.dialog.RedPacketDialog;
import com.pellatra.core.common.member.NearByMemberMapFragment;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.web.AgentWebActivity;
import com.zalbetia.togetherad.core.helper.AdHelperSplash;

import company.business.base.bean.StoreInfo;

import net.lanroto.app.store.R;
import net.lanroto.app.store.SplashActivity;
import net.lanroto.app.store.login.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StartRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The home screen: reached from the splash by its route, its five bottom tabs, its checks on each start, and the store's data after a login. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends HomeFixture {

    /**
     * Runs after every test so the never-ending ad flag and the fixed location, both process-wide
     * static state, do not carry into the next test.
     */
    @After
    public void tearDown() {
        AdHelperSplash.neverEnds = false;
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    /**
     * Gets past the splash's privacy dialog. The phone-state permission is granted before the
     * splash opens, the agree button on the most recent dialog is tapped, and the main looper is
     * idled so the work posted by that tap runs before the caller asserts.
     */
    private SplashActivity agreeOnTheSplash() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = open(SplashActivity.class).get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(com.pellatra.core.common.R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    @Test
    public void theSplashOpensHomeByItsRouteWhenTheAdEnds() {
        SplashActivity splash = agreeOnTheSplash();
        // With the ad ending at once, home has already been started by the time agreeOnTheSplash
        // returns, and the splash finishes itself.
        assertStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theSplashOpensHomeAfterTenSecondsWhenTheAdNeverEnds() {
        // Keeps the splash ad from ever ending, so only the splash's own timeout can move on to
        // home.
        AdHelperSplash.neverEnds = true;
        SplashActivity splash = agreeOnTheSplash();
        // Nine seconds of fake time is not enough: nothing is started and the splash stays. One
        // more second, ten in all, crosses the timeout, so it fires after more than nine and at
        // most ten seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theBottomTabsSwitchTheFivePagesAndVideosNeedALogin() {
        MainActivity home = open(MainActivity.class).get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        // Home opens on page 0.
        assertEquals(0, pager.getCurrentItem());

        // The two arrays pair up by index: tab_mall goes to page 1, tab_home_map to 2,
        // tab_service_center to 4 and tab_home back to 0. Page 3 is left out because only the
        // video tab leads there.
        int[] tabs = {R.id.tab_mall, R.id.tab_home_map, R.id.tab_service_center, R.id.tab_home};
        int[] pages = {1, 2, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        // Page 2 is fetched from the pager's adapter to check that it holds the members map
        // fragment.
        Fragment map = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertTrue(map instanceof NearByMemberMapFragment);

        // Without a login, the video tab leaves the pager on page 0, where the loop ended, and the
        // home radio button stays checked rather than the video one.
        home.findViewById(R.id.tab_brush_store_video).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void afterTheLoginHomeShowsTheStoresData() {
        MainActivity home = loggedInHome().get();
        TextView income = home.findViewById(R.id.today_income);
        // Today's income loads asynchronously. The wait ends once the field shows digits, a dot
        // and exactly two decimals, such as 0.00, and the request log must then include the income
        // route.
        TestBackend.waitFor(() -> income.getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(server.received.toString().contains("sellerstore/todayIncome"));
    }

    @Test
    public void aBannerTapOpensTheAdsLinkAsAWebPage() {
        MainActivity home = open(MainActivity.class).get();
        ViewPager pages = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_312)).getChildAt(0);
        // The banner's first child is its ViewPager, which has pages only after the advert list
        // has arrived.
        TestBackend.waitFor(() -> pages.getChildCount() > 0);
        // the advert's picture, from the stand-in's own address
        ImageView picture = (ImageView) pages.getChildAt(0);
        // The tap waits until the image has loaded, checked as a decoded bitmap 750 pixels wide.
        TestBackend.waitFor(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 750);
        pages.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first advert's title and link reach the web page screen as its title and web_content
        // extras.
        Intent web = assertStarted(AgentWebActivity.class);
        assertEquals("新店开业", web.getStringExtra("title"));
        assertEquals(server.baseUrl() + "ads/opening.html", web.getStringExtra("web_content"));
        // the third advert is a picture alone: a tap on it opens nothing
        shadowOf(app()).clearNextStartedActivities();
        pages.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // After jumping to item 2 without animation, the pager's last child is taken as that
        // advert's page.
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aLoginThatTheServerNoLongerKnowsEndsAndTheLoginScreenOpens() {
        MainActivity home = loggedInHome().get();
        server.state.tokens.clear(); // the login expired on the server
        // Any request the service centre tab makes now carries a token the server no longer knows.
        // The wait ends when the app has dropped its login state, and by then it must have opened
        // the login screen and shown the toast.
        home.findViewById(R.id.tab_service_center).performClick();
        TestBackend.waitFor(() -> !UserCache.getLoginState());
        assertStarted(LoginActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpgradeDialog() {
        // A latest version above the app's own makes the start-up check offer an upgrade, with the
        // version name shown as the dialog text.
        StartRoutes.current.latestVersion = "1.1.0";
        StartRoutes.current.latestVersionName = "1.1.0: faster receipts";
        open(MainActivity.class);
        TestBackend.waitFor(() -> dialogsShowing("1.1.0: faster receipts") == 1);
    }

    @Test
    public void aMandatoryUpgradeDialogStaysAfterItsButtonIsTapped() {
        StartRoutes.current.latestVersion = "1.1.0";
        StartRoutes.current.latestVersionName = "1.1.0: must";
        StartRoutes.current.mustUpgrade = true;
        open(MainActivity.class);
        TestBackend.waitFor(() -> dialogsShowing("1.1.0: must") == 1);
        // Gathers every view whose text contains 立即升级 across all dialogs shown so far; the first
        // of them is the one tapped.
        ArrayList<View> upgrade = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.getWindow().getDecorView().findViewsWithText(upgrade, "立即升级", View.FIND_VIEWS_WITH_TEXT);
        }
        upgrade.get(0).performClick();
        // Because mustUpgrade is set, the dialog is still showing after the tap rather than
        // closing.
        assertEquals(1, dialogsShowing("1.1.0: must"));
    }

    @Test
    public void aNoticeShowsAtMostFourTimesADay() {
        // There are five starts, each made to look two hours after the previous notice request.
        // The notice should show on four of them, so one start is held back by the daily limit.
        int shown = 0;
        for (int start = 0; start < 5; start++) {
            // the two hours between two requests for notices have passed
            long twoHoursAgo = System.currentTimeMillis() - DateUtils.getHourMillis(2);
            SPUtils.setLong(app(), "check_bulletin_last_time", twoHoursAgo);
            // The dialog record is reset for each start so that dialogsShowing counts only this
            // start's notice.
            ShadowDialog.reset();
            ActivityController<MainActivity> home = open(MainActivity.class);
            // The app rewrites the last-check time when it asks for notices, so a value newer than
            // twoHoursAgo shows that this start's request has been made.
            TestBackend.waitFor(() -> SPUtils.getLong(app(), "check_bulletin_last_time") > twoHoursAgo);
            shown += dialogsShowing("营业时间");
            // Closing home before the next start keeps only one home open at a time.
            close(home);
        }
        assertEquals(4, shown);
    }

    @Test
    public void theLocationIsUploadedAtMostEveryTwoHours() throws InterruptedException {
        // A fixed location is supplied through the system property and both location permissions
        // are granted, so the upload on start can run.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "22.54,113.95");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainActivity> home = loggedInHome();
        List<String[]> reported = StartRoutes.current.reportedLocations;
        // The stored upload time leaves its -1 default once the first report is made. By then
        // exactly one report, with latitude 22.54, must have reached the server.
        TestBackend.waitFor(() -> SPUtils.getLong(app(), MainActivity.USER_LOCATION_UPLOAD_LAST_TIME, -1) != -1);
        assertEquals(1, reported.size());
        assertEquals("22.54", reported.get(0)[0]);

        // A resume right after the first upload falls within the interval. After a second of
        // looper time and half a second of real time, still only one report exists.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(500); // time for a report that should not come
        assertEquals(1, reported.size());
        // Moving the last upload time back by a full interval makes the next resume due, and that
        // resume yields exactly one more report.
        SPUtils.setLong(app(), MainActivity.USER_LOCATION_UPLOAD_LAST_TIME,
                System.currentTimeMillis() - MainActivity.USER_LOCATION_UPLOAD_INTERVAL);
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.waitFor(() -> reported.size() >= 2);
        assertEquals(2, reported.size());
    }

    @Test
    public void theBackKeyOnHomeSendsTheAppToTheBackground() {
        MainActivity home = open(MainActivity.class).get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // Both presses are consumed. After the second, the task has been moved to the back while
        // the activity is kept alive, not finished.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(shadowOf(home).isTaskMovedToBack());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aRedPacketReceivedAfterAStoresRedPacketOnlyClosesOnItsTap() {
        MainActivity home = open(MainActivity.class).get();
        // The dialog is built with home as both constructor arguments. It first shows the store's
        // red packet for store 7, then the received amount 8.50 over it.
        RedPacketDialog redPacket = new RedPacketDialog(home, home);
        StoreInfo store = new StoreInfo();
        store.id = 7L;
        redPacket.showRedPacketDialog(store);
        redPacket.showReceiveRedPacketDialog(new BigDecimal("8.50"));
        // Starts made while the dialogs were shown are cleared, so the check below sees only what
        // the open button starts.
        shadowOf(app()).clearNextStartedActivities();
        redPacket.btnOpenRedPacket.performClick();
        // The tap closes the red packet dialog without starting another screen.
        assertFalse(redPacket.redPacketDialog.isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** How many of the dialogs shown now show the text. */
    private static int dialogsShowing(String text) {
        // Counts only dialogs that are still showing. ScreenText.of yields the texts on the
        // dialog's window, and a dialog counts when one of those texts equals the given text
        // exactly, as List.contains compares with equals.
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ScreenText.of(dialog.getWindow().getDecorView()).contains(text)) {
                count++;
            }
        }
        return count;
    }
}
