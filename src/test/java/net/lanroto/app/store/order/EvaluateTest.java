/*
 * Drives the review screens under Robolectric against a local test backend that setUp starts
 * signed in as the store owner and tearDown stops. The first test starts at the order centre's
 * evaluate button and goes into the evaluate centre. There it writes a rated goods review with an
 * album photo, hands the review screen's result back so the reviewed goods leave the list, and
 * then reads the service-review tab. The second test navigates by route path to one goods' review
 * list and reads its first row.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.OrdersRoutes;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.evaluate.EvaluateCenterActivity;
import net.lanroto.app.store.evaluate.EvaluateListActivity;
import net.lanroto.app.store.evaluate.InsertMallEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The evaluate centre (goods and service reviews to write) and a goods' review list. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest {

    /**
     * Created in setUp and stopped in tearDown; the tests read its base URL to check that the
     * photo upload went through it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // Runs after sign-in, before any screen is built in a test.
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theCentreListsTheGoodsAndOrdersToReviewAndDropsAReviewedOne() throws IOException {
        // the order centre's "to evaluate" tab: its evaluate button opens the centre
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderKey", 40);
        // setup() drives create, start and resume, which lets the fragment begin loading its
        // orders.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, intent).setup().get();
        OrderFragment tab = orders.currentFragment;
        // Loading is asynchronous, so this polls until the order fetched with orderKey 40 appears
        // as the one group.
        TestBackend.waitFor(() -> tab.mExAdapter.getGroupCount() == 1);
        // The operate row with the buttons is the second-to-last child of a group; with four
        // children it is child 2.
        int operate = tab.mExAdapter.getChildrenCount(0) - 2;
        click(tab.mExAdapter.getChildView(0, operate, false, null, new FrameLayout(orders)).findViewById(R.id.item_order_btn2));
        // Opening the evaluate centre finishes the order screen.
        assertTrue(orders.isFinishing());
        EvaluateCenterActivity centre = OrdersFixture.next(orders, EvaluateCenterActivity.class).get();
        RecyclerView goods = centre.mBeEvaluateF.mRecyclerView;
        // Two goods await a review before one is written.
        TestBackend.waitFor(() -> centre.mBeEvaluateF.mData.size() == 2);
        assertTrue(ScreenText.of(goods).contains("Sample soap"));

        click(goods.getChildAt(0).findViewById(R.id.to_evaluate));
        // The intent is peeked before next() takes it, because returnResult later needs it to
        // route the review screen's result back to the centre.
        Intent opened = shadowOf(centre).peekNextStartedActivityForResult().intent;
        InsertMallEvaluateActivity review = OrdersFixture.next(centre, InsertMallEvaluateActivity.class).get();
        OrdersFixture.touchStar(review.mScoreRating, 5);
        review.mEvaluateDes.setText("很好");
        // a picture from the album, uploaded with the review
        click(review.evaluation.evaluateImg1);
        // Item 1 of the picture-source dialog is the album choice, which then starts an activity
        // for a result.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Intent album = shadowOf(review).getNextStartedActivityForResult().intent;
        // Hands back the temp file's URI as if the album had picked it, which starts the upload.
        shadowOf(review).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        // One stored photo means the upload finished; the next picture slot shows only after that.
        TestBackend.waitFor(() -> review.photoMap.size() == 1);
        assertEquals(View.VISIBLE, review.evaluation.evaluateImg2.getVisibility());
        click(review, R.id.evaluateConfirm);
        TestBackend.waitFor(review::isFinishing);
        // The saved photo URL starting with the server's base URL shows that the upload went to
        // this server.
        assertTrue(OrdersRoutes.current.goodsComments.get(0).get("photoUrls").getAsString().startsWith(server.baseUrl()));
        // Gives the finished review's result to the centre, which reloads and drops the reviewed
        // goods.
        OrdersFixture.returnResult(centre, opened, review);
        TestBackend.waitFor(() -> centre.mBeEvaluateF.mData.size() == 1);
        assertEquals("Sample towel", ScreenText.of(goods).get(0));

        click(centre, R.id.be_service_evaluate);
        TestBackend.waitFor(() -> centre.mServiceEvaluateF.mExAdapter.getGroupCount() == 1);
        // The service tab lists the order still awaiting a service review, identified by its order
        // number.
        assertEquals(202400000004L, (long) centre.mServiceEvaluateF.helper.getSourceData(0).getOrderNumber());
    }

    /**
     * A temp file with a .jpg name and three bytes is enough to be picked from the album and
     * uploaded.
     */
    private static File photo() throws IOException {
        File photo = File.createTempFile("review", ".jpg");
        Files.write(photo.toPath(), new byte[]{4, 5, 6});
        return photo;
    }

    @Test
    public void aGoodsReviewListShowsItsReviews() {
        ARouter.getInstance().build("/StoreClient/evaluate/list").withLong("goods_id", 106L).navigation();
        // ARouter starts the list through the application, so the started intent is taken from the
        // application's shadow and built by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> list.mData.size() == 1);
        ListView rows = list.mPtrView.getRefreshableView();
        // The adapter builds the first row directly, without waiting for layout.
        assertTrue(ScreenText.of(rows.getAdapter().getView(0, null, rows)).contains("杯子很结实"));
    }
}
