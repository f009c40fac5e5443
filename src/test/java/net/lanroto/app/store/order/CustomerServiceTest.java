/*
 * Checks customer-service lists against a back-end started per test. A goods detail opens its
 * store's service list, whose single row's call button starts a dial intent with a tel: address. A
 * store id of -1 must bring a toast and leave the list empty. The platform's own service screen
 * must list two entries whose text appears on screen.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.pellatra.core.common.customer.service.PlatformCustomerServiceInfoActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.customer.service.ServiceActivity;
import net.lanroto.app.store.goods.GoodsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Customer service: each mall store's (from its goods) and the platform's (the service centre's "contact us"). */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStoresServiceIsListedFromItsGoodsAndCalled() {
        // the goods detail of the bakery's croissant opens its store's service
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goods_id", 40003L)).setup().get();
        // The detail is ready once its goods object is set from the back-end answer; clicking
        // earlier would find nothing to open.
        TestBackend.waitFor(() -> goods.mGoods != null);
        click(goods, R.id.goods_detail_customer_server);
        ServiceActivity service = OrdersFixture.next(goods, ServiceActivity.class).get();
        // Waiting on child count also waits for the row to be laid out, so its call button can be
        // found.
        TestBackend.waitFor(() -> service.mRecyclerView.getChildCount() == 1);
        assertTrue(ScreenText.of(service.mRecyclerView).contains("面包店客服小李"));

        click(service.mRecyclerView.getChildAt(0).findViewById(R.id.call));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler with the number filled in; nothing is called by the
        // test.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
    }

    @Test
    public void aStoreThatIsGoneHasNoService() {
        // Opening the service screen directly with store id -1 skips the goods detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceActivity.class).putExtra("store_id", -1L);
        ServiceActivity unknown = Robolectric.buildActivity(ServiceActivity.class, intent).setup().get();
        waitForToast("店铺不存在");
        // mData stays empty when the store is unknown, as the toast says.
        assertEquals(0, unknown.mData.size());
    }

    @Test
    public void thePlatformsServiceIsListed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformCustomerServiceInfoActivity.class);
        PlatformCustomerServiceInfoActivity contact = Robolectric.buildActivity(PlatformCustomerServiceInfoActivity.class, intent).setup().get();
        RecyclerView list = contact.mRecyclerView;
        TestBackend.waitFor(() -> contact.mAdapter.getData().size() == 2);
        // Idling after the adapter has its two items lets the rows bind before their text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(ScreenText.of(list).contains("平台客服"));
        assertTrue(ScreenText.of(list).contains("退换货咨询"));
    }
}
