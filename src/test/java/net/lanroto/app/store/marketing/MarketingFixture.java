package net.lanroto.app.store.marketing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;

import backend.BackendServer;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The marketing tests' screen helpers. */
final class MarketingFixture {

    private MarketingFixture() {
    }

    /** A tap; ButterKnife's one-click-a-frame gate is opened as the next frame would. */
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
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Whether the screen, laid out on a phone-sized window, shows the text. */
    static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return ScreenText.of(root).stream().anyMatch(t -> t.contains(text));
    }

    static void waitForText(Activity activity, String text) {
        TestBackend.waitFor(() -> shows(activity, text));
    }

    static void waitForToast(String expected) {
        TestBackend.waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity that the given one starts next, built and shown. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        TestBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the result of a finished screen back to the screen that opened it. */
    static void returnResult(Activity caller, Activity finished) {
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown row of a list, laid out on a phone-sized screen. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    /** The shown page of the given type that a pager of the screen holds. */
    static <T> T page(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        T page = page(activity.getSupportFragmentManager().getFragments(), type);
        if (page == null) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return page;
    }

    /** Looks in the pages' own pagers too. */
    private static <T> T page(java.util.List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (!f.getUserVisibleHint()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? page(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** A picture in the screen's cache, as the gallery hands one back. */
    static java.io.File cover(Activity activity) throws java.io.IOException {
        java.io.File file = new java.io.File(activity.getCacheDir(), "cover.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether the app sent a request to the path. */
    static boolean sent(BackendServer server, String path) {
        synchronized (server.received) {
            return server.received.stream().anyMatch(r -> r.split(" ")[1].equals(path));
        }
    }

    /** The requests the app has sent to the path ("METHOD path body"), in order. */
    static java.util.List<String> requests(BackendServer server, String path) {
        synchronized (server.received) {
            return server.received.stream().filter(r -> r.split(" ")[1].equals(path)).collect(java.util.stream.Collectors.toList());
        }
    }
}
