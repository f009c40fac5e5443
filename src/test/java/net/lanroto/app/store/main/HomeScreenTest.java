package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.common.utils.AppStatusManager;
import com.pellatra.core.common.member.NearByMemberMapFragment;

import net.lanroto.app.store.R;
import net.lanroto.app.store.SplashActivity;
import net.lanroto.app.store.StartedScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.widget.EditText;
import android.widget.TextView;

import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.store.bill.CheckUpAccountActivity;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** The home screen: reached from the splash by its route, its five bottom tabs, and the store's data after a login. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSplashOpensHomeByItsRouteWhenTheAdEnds() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog protocol = ShadowDialog.getLatestDialog();
        protocol.findViewById(com.pellatra.core.common.R.id.agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theBottomTabsSwitchTheFivePagesAndVideosNeedALogin() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());

        int[] tabs = {R.id.tab_mall, R.id.tab_home_map, R.id.tab_service_center, R.id.tab_home};
        int[] pages = {1, 2, 4, 0};
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            assertEquals(pages[i], pager.getCurrentItem());
        }
        Fragment map = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        assertTrue(map instanceof NearByMemberMapFragment);

        home.findViewById(R.id.tab_brush_store_video).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(((RadioButton) home.findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void afterTheLoginHomeShowsTheStoresData() {
        MainActivity home = loggedInHome();
        TextView income = home.findViewById(R.id.today_income);
        TestBackend.waitFor(() -> income.getText().toString().matches("\\d+\\.\\d{2}"));
        assertTrue(server.received.toString().contains("sellerstore/todayIncome"));
    }

    @Test
    public void aHomeMenuOpensItsScreen() {
        MainActivity home = loggedInHome();
        home.findViewById(R.id.checking_account).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CheckUpAccountActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Robolectric.buildActivity(CheckUpAccountActivity.class, next).setup().get().isFinishing());
    }

    private MainActivity loggedInHome() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(BackendState.PHONE);
        ((EditText) login.findViewById(R.id.login_password)).setText(server.state.password);
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
