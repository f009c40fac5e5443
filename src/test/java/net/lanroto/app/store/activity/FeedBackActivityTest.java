/*
 * Opens the feedback screen through its route path and checks what confirm does. With no text it
 * shows a refusal toast and keeps the screen open; with text it finishes the screen. setUp sets
 * the app status to normal and points the router at this test's Application, so the intent the
 * route starts can be read from that Application's shadow.
 */
package net.lanroto.app.store.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import android.customize.module.base.arouter.ARouterUtils;

import com.android.common.utils.AppStatusManager;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback, opened by its route: an empty text is refused; a text closes the screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() {
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        StartedScreens.routeFromThisApplication();
    }

    @Test
    public void anEmptyTextIsRefused() {
        ARouterUtils.navigation("/StoreClient/feedBack");
        // The route starts the screen on the Application, so the intent is taken from there and
        // the activity built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();

        activity.findViewById(R.id.feedBackConfirm).performClick();
        assertEquals("请输入意见", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Runs what the first click posted on the main looper before the second click.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.feedBackEdit)).setText("The print button is hard to find.");
        activity.findViewById(R.id.feedBackConfirm).performClick();
        assertTrue(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
