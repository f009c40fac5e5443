package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.android.common.utils.AppStatusManager;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/**
 * The back-end stand-in, and the screens a test opens: they are closed after it, so that no screen
 * of an earlier test still hears the app's events (a login) in the next.
 */
public abstract class HomeFixture {

    protected BackendServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUpHome() throws Exception {
        server = TestBackend.start();
        StartedScreens.routeFromThisApplication();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
    }

    @After
    public void tearDownHome() {
        for (ActivityController<?> controller : new ArrayList<>(opened)) {
            close(controller);
        }
        server.stop();
    }

    protected void close(ActivityController<?> controller) {
        opened.remove(controller);
        controller.pause().stop().destroy();
    }

    protected <T extends Activity> ActivityController<T> open(Class<T> screen) {
        return open(screen, null);
    }

    /** Opens the screen with the intent that the app started it with. */
    protected <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup();
    }

    /** Logs in through the login screen, then opens home as the login leaves it. */
    protected ActivityController<MainActivity> loggedInHome() {
        logIn();
        return open(MainActivity.class);
    }

    /** Logs in through the login screen. */
    protected void logIn() {
        LoginActivity login = open(LoginActivity.class).get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(BackendState.PHONE);
        ((EditText) login.findViewById(R.id.login_password)).setText(server.state.password);
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
        shadowOf(app()).clearNextStartedActivities();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Intent assertStarted(Class<?> screen) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertNotNull("nothing opened for " + screen.getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
