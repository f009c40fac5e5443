/*
 * Robolectric tests for two web screens. WebShowUrlActivity is started with a title and a text and
 * must load that text into its WebView as HTML. AgentWebActivity is opened through its static open
 * call and must load the given page address. Before each test the app status is set to normal and
 * started screens are routed from this application; each test then builds the activity from its
 * intent and reads what the shadow WebView loaded last.
 */
package net.lanroto.app.store.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.android.common.utils.AppStatusManager;
import com.pellatra.core.common.web.AgentWebActivity;
import com.pellatra.core.common.web.WebShowUrlActivity;

import net.lanroto.app.store.StartedScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** The web screens show the page or the text they are given. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Before
    public void setUp() {
        // Sets the status that the splash screen leaves behind, as TestBackend also does, so the
        // screens start as they would after a normal launch.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        StartedScreens.routeFromThisApplication();
    }

    @Test
    public void webShowUrlShowsTheTextItIsGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebShowUrlActivity.class)
                .putExtra("title", "Opening hours").putExtra("web_content", "Open every day from 8:00.");
        WebShowUrlActivity activity = Robolectric.buildActivity(WebShowUrlActivity.class, intent).setup().get();
        // The shadow records the data of the last loadDataWithBaseURL call; only containment is
        // checked, so markup around the text does not matter.
        String html = shadowOf(activity.webview).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Open every day from 8:00."));
    }

    @Test
    public void agentWebOpensTheLocalPageByItsRoute() throws Exception {
        // A real file on disk gives a file: URI; only the URL is compared, so the page content is
        // never rendered.
        File page = File.createTempFile("page", ".html");
        Files.writeString(page.toPath(), "<html><body>Local page</body></html>");
        String url = page.toURI().toString();
        Application app = RuntimeEnvironment.getApplication();

        AgentWebActivity.open(app, "Help", url);
        // Robolectric records the intent that open() starts instead of launching it, so the test
        // builds the screen from that recorded intent itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        AgentWebActivity activity = Robolectric.buildActivity(AgentWebActivity.class, next).setup().get();
        // The WebView is found by walking the decor view, not through a field of the activity.
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertNotNull(web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search that checks a view before its children, visits the children in index
     * order and returns the first WebView it meets; gives null when the tree holds none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
