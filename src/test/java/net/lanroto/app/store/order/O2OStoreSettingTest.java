/*
 * Opens the O2O store settings screen from the order centre's store-orders tab, with the owner
 * signed in. It then checks two things. Edited fields reach the backend's o2oConfig once confirm
 * passes the screen's checks. Tapping the rider row while a refusal reason shows sets
 * openRiderDispatch back to 1. setUp waits until the notice field shows its loaded value, so every
 * test starts from the fetched settings rather than the layout's defaults.
 */
package net.lanroto.app.store.order;

import static net.lanroto.app.store.order.OrdersFixture.click;
import static net.lanroto.app.store.order.OrdersFixture.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendServer;
import backend.OrdersRoutes;

import java.time.Duration;

import net.lanroto.app.store.R;
import net.lanroto.app.store.o2o.O2OStoreSettingActivity;
import net.lanroto.app.store.o2o.order.O2OOrderCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** The O2O store settings, opened from the order centre's 商家订单 tab: loaded from the stand-in, saved back, the rider service applied for again. */
@RunWith(RobolectricTestRunner.class)
public class O2OStoreSettingTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets a fresh backend and fresh order
     * state.
     */
    private BackendServer server;
    private O2OStoreSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        // the order centre's 商家订单 tab, and its 外卖设置
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), O2OOrderCenterActivity.class).putExtra("tab_index", 1);
        // setup() takes the centre through create, start and resume, so its current fragment and
        // the settings button exist before the click.
        O2OOrderCenterActivity centre = Robolectric.buildActivity(O2OOrderCenterActivity.class, intent).setup().get();
        click(centre.mCurrentF.getView().findViewById(R.id.o2o_setting));
        // Built from the intent the centre recorded on the click; next fails the test if the last
        // started activity is not the settings screen.
        settings = OrdersFixture.next(centre, O2OStoreSettingActivity.class).get();
        // the screen asks for its settings a moment after it opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Without this wait, the assertions could read layout defaults, because the load finishes
        // after the screen opens.
        TestBackend.waitFor(() -> "欢迎光临".equals(text(R.id.store_notice)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void theSettingsAreSaved() {
        assertEquals("08:00", text(R.id.start_business_time));
        fill(settings, R.id.store_notice, "今日八折");
        fill(settings, R.id.packing_price, "2.5");
        // a distance with decimals is refused, a whole one saved
        fill(settings, R.id.store_distribution_distance, "1.5");
        // This first confirm must be refused by the whole-number check on distance, so the screen
        // stays open and nothing is saved yet.
        click(settings, R.id.confirm);
        OrdersFixture.waitForToast("派送距离请输入整数");
        assertTrue(!settings.isFinishing());
        fill(settings, R.id.store_distribution_distance, "3");
        click(settings, R.id.confirm);
        // The screen finishing is the sign that the save succeeded; the config is read only after
        // that.
        TestBackend.waitFor(settings::isFinishing);
        assertEquals("今日八折", OrdersRoutes.current.o2oConfig.get("noticeContext").getAsString());
        assertEquals("2.5", OrdersRoutes.current.o2oConfig.get("packagePrice").getAsString());
        // Read as an int, so the "3" typed into the field arrives as the number 3.
        assertEquals(3, OrdersRoutes.current.o2oConfig.get("deliveryDistance").getAsInt());
    }

    @Test
    public void aRefusedRiderServiceIsAppliedForAgain() {
        // The refusal reason shows only once the settings have loaded, so this wait comes before
        // the tap on the rider row.
        TestBackend.waitFor(() -> text(R.id.rider_refuse_reason).contains("营业执照不清晰"));
        click(settings, R.id.apply_rider_layout);
        OrdersFixture.confirmDialog();
        TestBackend.waitFor(() -> "审核中".equals(text(R.id.apply_rider_state)));
        // Applying again writes 1 to openRiderDispatch while the settings screen stays open,
        // showing the pending state.
        assertEquals(1, OrdersRoutes.current.o2oConfig.get("openRiderDispatch").getAsInt());
        assertTrue(!settings.isFinishing());
    }
}
