package net.lanroto.app.store.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import testsupport.TestBackend;

/** Opens the screens that home, its menus and the login screen start, as they start them. */
abstract class ScreensFixture extends HomeFixture {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @After
    public void closeStarted() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    /** The screen that the app started last, opened with the intent that started it. */
    <T extends Activity> T next(Class<T> type) {
        Intent intent = assertStarted(type);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** A tap, past the app's guard against a second tap within a moment. */
    static void tap(View view) {
        try {
            Field lastClick = Class.forName("com.android.common.extendsion.ViewClickKt").getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static void waitForToast(String expected) {
        TestBackend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A page of home: 0 the cash desk home with its menus, 4 the service centre. */
    static View page(MainActivity home, int item) {
        home.findViewById(item == 4 ? R.id.tab_service_center : R.id.tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = home.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, item)).getView();
    }

    /** What a person reads off the SMS that the stand-in sent to the phone. */
    String inbox(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return answer.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
    }
}
