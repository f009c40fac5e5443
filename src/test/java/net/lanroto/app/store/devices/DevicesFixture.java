package net.lanroto.app.store.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.lanroto.app.store.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The devices tests' screen helpers. */
final class DevicesFixture {

    private DevicesFixture() {
    }

    /** The screen that an earlier screen started, built from the intent it started it with. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown row of a list under root with a text that holds text, or null. */
    static View row(View root, String text) {
        if (root.getVisibility() != View.VISIBLE || !(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (root instanceof RecyclerView && ScreenText.of(child).stream().anyMatch(shown -> shown.contains(text))) {
                return child;
            }
            View found = row(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the pay password into the pay password dialog shown last. */
    static void payPassword(String password) {
        TestBackend.waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.pay_password) != null));
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            EditText field = shown.get(i).findViewById(R.id.pay_password);
            if (field != null) {
                field.setText(password);
                return;
            }
        }
    }

    /** Whether the stand-in received a request that starts with start ("POST path ") and holds each part. */
    static boolean sent(BackendServer server, String start, String... parts) {
        synchronized (server.received) {
            return server.received.stream().anyMatch(r -> r.startsWith(start) && java.util.Arrays.stream(parts).allMatch(r::contains));
        }
    }

    /** A tap, then what it leaves due on the main looper: ButterKnife lets the next tap through from there. */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
