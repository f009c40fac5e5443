/*
 * Opens entries on home's page 0 and checks the screens they lead to. The help centre lists
 * articles from the back end, and tapping a row opens a web page carrying that article. The
 * video-ad entry opens an activity that holds the ad feed fragment.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.ad.JlclAdActivity;
import com.pellatra.core.common.ad.JlclAdFragment;
import com.pellatra.core.common.web.WebShowUrlActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.base.BaseApplication;
import net.lanroto.app.store.help.HelpCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The home menu's help centre and video-ad entries. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuScreensTest extends ScreensFixture {

    @Test
    public void theHelpCentreListsItsArticlesAndARowOpensItsPage() {
        MainActivity home = open(MainActivity.class).get();
        tap(page(home, 0).findViewById(R.id.help_center));
        HelpCenterActivity help = next(HelpCenterActivity.class);
        RecyclerView list = help.findViewById(R.id.global_recyclerview);
        // Rows load asynchronously; the article titles and the first answer's text must all appear
        // before a row is tapped.
        TestBackend.waitFor(() -> ScreenText.of(list).containsAll(List.of("如何收款", "打开首页的收款码", "如何提现")));
        // Child 1 is the second row, 如何提现; its title and content travel to the web page as extras.
        tap(list.getChildAt(1));
        Intent article = assertStarted(WebShowUrlActivity.class);
        assertEquals("如何提现", article.getStringExtra("title"));
        assertTrue(article.getStringExtra("web_content").startsWith("在钱包中选择提现"));
    }

    @Test
    public void theVideoAdEntryShowsTheAdFeedOnAPageOfItsOwn() {
        ((BaseApplication) app()).initAdService(); // as the splash does
        MainActivity home = loggedInHome().get();
        tap(page(home, 0).findViewById(R.id.brush_video_area));
        JlclAdActivity ads = next(JlclAdActivity.class);
        // Idles the looper so the fragment transaction is committed before the container is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment feed = ads.getSupportFragmentManager().findFragmentById(R.id.single_container);
        assertTrue(feed instanceof JlclAdFragment);
        assertTrue(feed.getView().findViewById(R.id.ad_container) != null);
    }
}
