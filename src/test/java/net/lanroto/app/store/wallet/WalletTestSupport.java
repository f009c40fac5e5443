package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.http.utils.HttpTokenUtils;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.main.HomeFixture;
import net.lanroto.app.store.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import testsupport.TestBackend;

/**
 * The wallet tests: the owner logs in through the login screen and home opens (HomeFixture); then
 * the screens that a test walks through from there, and the stand-in's answers.
 */
public abstract class WalletTestSupport extends HomeFixture {

    protected MainActivity home;
    private final List<ActivityController<?>> walked = new ArrayList<>();

    @Before
    public void logInThroughTheLoginScreen() {
        home = loggedInHome().get();
    }

    @After
    public void closeTheWalkedScreens() {
        for (ActivityController<?> screen : walked) {
            screen.pause().stop().destroy();
        }
    }

    /** Taps an entry of home's first page (its menus) and shows the screen it opens. */
    protected <T extends Activity> T fromHomeMenu(int entry, Class<T> screen) throws Exception {
        home.findViewById(R.id.tab_home).performClick();
        return tapHome(0, entry, screen);
    }

    /** Taps an entry of the service centre tab and shows the screen it opens. */
    protected <T extends Activity> T fromServiceCentre(int entry, Class<T> screen) throws Exception {
        home.findViewById(R.id.tab_service_center).performClick();
        return tapHome(4, entry, screen);
    }

    private <T extends Activity> T tapHome(int page, int entry, Class<T> screen) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.view_pager);
        View root = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        tapAfterAWhile(root.findViewById(entry));
        return next(screen);
    }

    /** A tap on a view that ignores a tap soon after the one before (home's entries, the title's back arrow). */
    static void tapAfterAWhile(View view) throws Exception {
        java.lang.reflect.Field lastClick = Class.forName("com.android.common.extendsion.ViewClickKt").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        click(view);
    }

    /** The screen that the last tap opens (once the answer it waits for has come), shown. */
    protected <T extends Activity> T next(Class<T> screen) {
        TestBackend.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        ActivityController<T> controller = Robolectric.buildActivity(screen, assertStarted(screen));
        walked.add(controller);
        return controller.setup().get();
    }

    /** Opened as the store wallet opens it: the service centre's wallet, the goods balance's detail, its withdraw button. */
    protected WithdrawalActivity openWithdrawal() throws Exception {
        StoreWalletActivity wallet = fromServiceCentre(R.id.sc_wallet, StoreWalletActivity.class);
        click(wallet.findViewById(R.id.ll_goods_amount));
        StoreWalletDetailActivity detail = next(StoreWalletDetailActivity.class);
        click(detail.mWithdraw);
        WithdrawalActivity withdrawal = next(WithdrawalActivity.class);
        // Opened without a type, the withdrawal asks for one at once.
        assertTrue(withdrawal.mWithdrawalSwitchView.dialog.isShowing());
        return withdrawal;
    }

    /** Picks a type in the chooser and waits for its balance. */
    static void choose(WithdrawalActivity withdrawal, View type, String balance) {
        click(type);
        TestBackend.waitFor(() -> withdrawal.mTotalFee.compareTo(new BigDecimal(balance)) == 0);
        assertFalse(withdrawal.mWithdrawalSwitchView.dialog.isShowing());
    }

    /** A tap, then the main looper runs, as between two taps of a person (ButterKnife lets one tap through a frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result that a closed screen set back to the screen that opened it. */
    protected static void returnResult(Activity caller, Activity closed) {
        shadowOf(caller).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of a GET answer of the stand-in, as the app would read it. */
    static JsonElement get(BackendServer server, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", HttpTokenUtils.getToken());
        String body = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(body).getAsJsonObject().get("data");
    }

    /** Taps the row that shows the text, as a finger on it would: the nearest clickable view around it. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
