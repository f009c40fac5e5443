/*
 * Runs the app end to end under Robolectric against a local test back end and prints the text of
 * each screen it reaches. The splash activity is built first and its protocol dialog agreed to if
 * one shows. Then up to three following screens are each taken from the activity the application
 * last started, built, settled and printed. settle advances the main looper clock while giving the
 * back end's threads real time to answer, and waitForNextScreen repeats it until a started
 * activity appears.
 */
package net.lanroto.app.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * The start (README): the back-end stand-in, then the app from its launcher activity, as a user
 * who agrees to the protocol and allows the phone permission; prints what each screen shows.
 * Run by its own command, not among the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer server = TestBackend.start();
        System.out.println("Back-end stand-in at " + server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the splash screen is built, so the phone permission is already held when
        // it starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        Dialog protocol = ShadowDialog.getLatestDialog();
        // The dialog is only agreed to when one is showing; otherwise the loop below just waits
        // for the next screen.
        if (protocol != null && protocol.isShowing()) {
            System.out.println("[dialog] " + ScreenText.of(protocol.getWindow().getDecorView()));
            protocol.findViewById(com.pellatra.core.common.R.id.agree).performClick();
            System.out.println("(agreed to the protocol)");
        }
        // At most three screens follow the splash; the loop ends early when none starts in time.
        for (int step = 0; step < 3; step++) {
            Intent next = waitForNextScreen(app);
            if (next == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            screen = Robolectric.buildActivity(type, next).setup().get();
            // Lets the freshly built screen receive its back-end answers and run its timers before
            // its text is printed.
            settle();
            print(screen);
        }
        server.stop();
    }

    private static Intent waitForNextScreen(Application app) {
        // Fifty rounds of settle, each advancing the looper one second, give a screen up to fifty
        // seconds of looper time (about fifteen seconds of real sleep) to start the next activity.
        for (int i = 0; i < 50; i++) {
            settle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Lets the screen take the stand-in's answers and its timers run. */
    private static void settle() {
        // Ten steps of 100 ms move the main looper one second; the 30 ms real sleep in each lets
        // replies from other threads arrive between steps.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller and stops settling at once.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void print(Activity screen) {
        System.out.println("[" + screen.getClass().getSimpleName() + "] "
                + ScreenText.of(screen.getWindow().getDecorView()));
    }
}
