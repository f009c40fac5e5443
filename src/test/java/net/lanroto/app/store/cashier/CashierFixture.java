package net.lanroto.app.store.cashier;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.android.common.utils.AppStatusManager;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.cashier.desk.CashierDeskActivity;
import com.talrovan.cash.register.smart.inventory.teller.TellerLoginActivity;

import backend.BackendServer;
import backend.BackendState;
import company.business.api.cashier.TellerCache;

import java.lang.reflect.Field;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * The cash register's tests: the back-end stand-in, the store owner logged in on the login screen,
 * the cash register home opened by its route, a teller signed in where the home asks for one, and
 * screen helpers.
 */
final class CashierFixture {

    static final String TELLER = "13900000002";
    static final String TELLER_PASSWORD = "teller123";
    /** The sample teller's sub-store: the store's own, first in the store's list of sub-stores. */
    static final String TELLER_SUB_STORE = "30001";

    private CashierFixture() {
    }

    /** Starts the stand-in, with the app started as its splash screen leaves it. */
    static BackendServer started() throws Exception {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        return TestBackend.start();
    }

    /** Starts the stand-in and logs the sample store owner in on the login screen; the camera may be used. */
    static BackendServer ownerLoggedIn() throws Exception {
        BackendServer server = started();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, R.id.login_user_name, BackendState.PHONE);
        fill(login, R.id.login_password, server.state.password);
        click(login, R.id.login);
        TestBackend.waitFor(login::isFinishing);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return server;
    }

    /** The cash register home, opened by its route path. */
    static IntelligentHomeActivity home() {
        return homeScreen().get();
    }

    static ActivityController<IntelligentHomeActivity> homeScreen() {
        ARouterUtils.navigation("/StoreClient/intelligent/home");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(IntelligentHomeActivity.class, open).setup();
    }

    /** Taps an entry of the home screen's menu and returns the screen it opens, built and shown. */
    static <T extends Activity> ActivityController<T> homeMenu(int entry, Class<T> type) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        View menus = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        Field lastClick = Class.forName("com.android.common.extendsion.ViewClickKt").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        menus.findViewById(entry).performClick();
        return next(main, type);
    }

    /** Signs the sample teller in on a teller login screen. */
    static void signIn(Activity login) {
        fill(login, R.id.sub_store_id, TELLER_SUB_STORE);
        fill(login, R.id.login_user_name, TELLER);
        fill(login, R.id.login_password, TELLER_PASSWORD);
        click(login, R.id.login);
        TestBackend.waitFor(TellerCache::getLoginState);
    }

    /** The cash register home opened with nobody logged in asks for a teller: the teller signs in there and goes back (title bar). */
    static IntelligentHomeActivity tellerAtHome() {
        ActivityController<IntelligentHomeActivity> screen = homeScreen();
        IntelligentHomeActivity home = screen.get();
        TellerLoginActivity login = next(home, TellerLoginActivity.class).get();
        screen.pause();
        signIn(login);
        click(login.mBack);
        returnTo(home, login);
        screen.resume();
        return home;
    }

    /** The home's desk entry asks for a teller first: the teller signs in, goes back (title bar) and opens the desk. */
    static CashierDeskActivity tellerAtDesk(IntelligentHomeActivity home) {
        click(home, R.id.cashier_desk);
        TellerLoginActivity login = next(home, TellerLoginActivity.class).get();
        signIn(login);
        click(login.mBack);
        click(home, R.id.cashier_desk);
        return next(home, CashierDeskActivity.class).get();
    }

    /**
     * A tap. ButterKnife lets one click through a frame and opens again on the next; a frame whose
     * looper a test ended never comes, so it is opened here as that frame would.
     */
    static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> screen(Activity activity) {
        return ScreenText.of(activity.getWindow().getDecorView());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits until the toast says what is expected. */
    static void waitForToast(String expected) {
        TestBackend.waitFor(() -> expected.equals(toast()));
    }

    /** The activity that the given one starts next (once an answer has come, where it waits for one), built and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the result of a screen that the caller opened for one back to the caller. */
    static void returnTo(Activity caller, Activity opened) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }

    /** Clicks the view with the id inside the row at the position of a list. */
    static void clickRow(RecyclerView list, int position, int id) {
        View row = list.getChildAt(position);
        click(id == 0 ? row : row.findViewById(id));
    }

    /** The camera stand-in sees the code; the scan screen hands it back to the screen that opened it. */
    static void scanAndReturn(Activity caller, Activity scanner, String code) {
        QRCodeView.feed(code);
        if (!scanner.isFinishing()) {
            throw new AssertionError("the scan screen did not close");
        }
        returnTo(caller, scanner);
    }
}
