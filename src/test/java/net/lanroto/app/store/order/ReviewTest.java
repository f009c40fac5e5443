/*
 * Drives the two review screens of a received mall order against a local back-end that starts with
 * the owner signed in, then checks what the back-end recorded. Each test builds its screen from an
 * intent carrying the order item or the order and presses confirm once with a score missing, which
 * must be refused with a toast. It then completes the scores, waits for the screen to finish and
 * reads the back-end's recorded comments and order JSON. The goods test also opens that goods'
 * review list to check the row's writer and date.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import backend.BackendServer;
import backend.OrdersRoutes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformItem;
import net.lanroto.app.store.evaluate.EvaluateListActivity;
import net.lanroto.app.store.evaluate.InsertMallEvaluateActivity;
import net.lanroto.app.store.evaluate.InsertServiceEvaluateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Reviews of a received mall order: the goods, then the store's service. */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest {

    /**
     * Started in each setUp and stopped in tearDown, so tests never share back-end state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The review screens send their requests as the owner signed in here.
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGoodsReviewNeedsAScoreAndIsSavedSignedByItsWriterToday() {
        OrderformItem item = new OrderformItem();
        item.setItemId(4L);
        item.setGoodsId(104L);
        item.setStoreId(20001L);
        // The item reaches the screen only through the "order_item_data" extra. Its goods id 104
        // is the one the review list is opened with further down.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertMallEvaluateActivity.class)
                .putExtra("order_item_data", item);
        InsertMallEvaluateActivity review = Robolectric.buildActivity(InsertMallEvaluateActivity.class, intent).setup().get();
        ((EditText) review.findViewById(R.id.evaluateDes)).setText("香皂很好用");
        // Confirm with text but no stars is refused before any request, so the toast can be waited
        // for directly.
        click(review, R.id.evaluateConfirm);
        waitForToast("请为商品评分");

        // the fourth star touched
        OrdersFixture.touchStar(review.findViewById(R.id.score_rating), 4);
        click(review, R.id.evaluateConfirm);
        // Submission is asynchronous, and the screen finishing marks that the back-end has
        // answered.
        TestBackend.waitFor(review::isFinishing);
        assertEquals("香皂很好用", OrdersRoutes.current.goodsComments.get(0).get("context").getAsString());
        assertEquals(4, OrdersRoutes.current.goodsComments.get(0).get("totalScore").getAsInt());
        // Reviewing gives the order's first item a "commented" field, and only its presence is
        // checked.
        assertTrue(OrdersRoutes.current.orders.get(202400000004L).getAsJsonArray("items").get(0)
                .getAsJsonObject().has("commented"));

        // the goods' review list names the writer as the app names the owner (no nickname: the store's), dated today
        EvaluateListActivity list = Robolectric.buildActivity(EvaluateListActivity.class,
                new Intent().putExtra("goods_id", 104L)).setup().get();
        // Waiting for exactly one row means the list loaded this review and no other for goods
        // 104.
        TestBackend.waitFor(() -> list.mData.size() == 1);
        ListView rows = list.mPtrView.getRefreshableView();
        // getView with a null convert view inflates a fresh row, so its texts can be read without
        // laying out the list.
        List<String> shown = ScreenText.of(rows.getAdapter().getView(0, null, rows));
        assertTrue(shown.contains(server.state.storeName));
        // Locale.ROOT keeps the date digits the same whatever the device locale. The row's date
        // only has to begin with today's yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        assertTrue(shown.stream().anyMatch(text -> text.startsWith(today)));
    }

    @Test
    public void aServiceReviewNeedsEveryScoreAndCompletesTheOrder() {
        Orderform order = new Orderform();
        order.setOrderNumber(202400000004L);
        order.setStoreId(20001L);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InsertServiceEvaluateActivity.class)
                .putExtra("order_data", order);
        InsertServiceEvaluateActivity review = Robolectric.buildActivity(InsertServiceEvaluateActivity.class, intent).setup().get();
        // Only two of the three ratings are set, so the first confirm is refused.
        OrdersFixture.touchStar(review.mRating2, 5);
        OrdersFixture.touchStar(review.mRating3, 4);
        click(review, R.id.evaluateConfirm);
        waitForToast("请完善评价");

        OrdersFixture.touchStar(review.mRating4, 3);
        click(review, R.id.evaluateConfirm);
        TestBackend.waitFor(review::isFinishing);
        assertTrue(OrdersRoutes.current.storeComments.contains(202400000004L));
        // Once the service review is accepted, the back-end's copy of the order reads status 50.
        assertEquals(50, OrdersRoutes.current.orders.get(202400000004L).get("status").getAsInt());
    }
}
