/*
 * Robolectric tests that start the local backend, plant a cached Baidu location fix, and check the
 * nearby-store list and a store's detail page. setUp grants both location permissions and stores a
 * BDLocation with its time stamp in BDLocationWrapper's static fields, so the list's location
 * request can be answered from that cache. tearDown clears the static and stops the server, so
 * neither outlives the test. The list test lays the window out by hand in a polling loop until two
 * store rows are bound, then reads names, distances and categories from the visible rows. The
 * favourite test signs in through LoginActivity, then opens the detail screen directly with the
 * bakery's id.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.android.common.utils.AppStatusManager;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.pellatra.core.common.store.detail.StoreDetailActivity;
import com.support.map.BDLocationWrapper;

import net.lanroto.app.store.R;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.store.list.NearStoreListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.BackendState;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Nearby stores: after the first location fix the list shows the stores, nearest first, with their distances; a store opens with its favourite heart. */
@RunWith(RobolectricTestRunner.class)
public class NearStoreListTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Starts the backend without the owner signed in; the favourite test signs in by itself
        // through the login screen.
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation here = new BDLocation();
        // at the owner's store
        here.setLatitude(22.54);
        here.setLongitude(113.95);
        Address address = new Address();
        address.province = "广东省";
        address.city = "深圳市";
        here.setAddr(address);
        // The fix is stored with the current time beside it, so the wrapper can hand it back as
        // the phone's position.
        BDLocationWrapper.lastLocation = here;
        BDLocationWrapper.lastLocationTime = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        // The fix is a static, so it would carry into later tests in the same process unless it is
        // cleared here.
        BDLocationWrapper.lastLocation = null;
        server.stop();
    }

    @Test
    public void nearbyStoresAreListedNearestFirstWithTheirDistances() {
        NearStoreListActivity activity = Robolectric.buildActivity(NearStoreListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // Insertion order is kept, so the keySet comparison below also checks the rows' screen
        // order.
        Map<String, String> distances = new LinkedHashMap<>();
        Map<String, String> categories = new LinkedHashMap<>();
        // Each pass advances the main looper 100 ms, so the delayed fix and the backend's answer
        // can arrive, then lays the window out again and rereads the rows.
        TestBackend.waitFor(() -> {
            // the cached fix comes 50 ms after the location starts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The RecyclerView binds rows only after a measure and layout with a real size; the
            // tall 4000 px height leaves room for both rows at once.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            // Cleared on each pass, so rows counted on an earlier pass do not satisfy the size
            // check; categories are only overwritten by name.
            distances.clear();
            RecyclerView list = root.findViewById(R.id.global_recyclerview);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.store_name);
                // Children without a store_name view are not store rows and are skipped.
                if (name != null) {
                    distances.put(name.getText().toString(),
                            ((TextView) list.getChildAt(i).findViewById(R.id.store_distance)).getText().toString());
                    categories.put(name.getText().toString(),
                            ((TextView) list.getChildAt(i).findViewById(R.id.store_category)).getText().toString());
                }
            }
            return distances.size() == 2;
        });
        List<String> shown = ScreenText.of(root);
        assertTrue(shown.contains("广东省 深圳市"));
        // the owner's store, where the phone is, then the bakery about 1.5 km away (0.01° north and west)
        assertEquals(List.of(server.state.storeName, "Corner Bakery"), new ArrayList<>(distances.keySet()));
        assertEquals("0m", distances.get(server.state.storeName));
        // The text ends in "m"; stripping it leaves the metres. Worked: 0.01° of latitude is about
        // 1112 m, 0.01° of longitude at 22.54° is about 1027 m, so the distance is about √(1112² +
        // 1027²) ≈ 1514 m, inside the window below.
        int metres = Integer.parseInt(distances.get("Corner Bakery").replace("m", ""));
        // The message is the metre value, so a failure shows the distance that was read.
        assertTrue(String.valueOf(metres), metres > 1450 && metres < 1580);
        assertTrue(shown.contains("广东省 深圳市 南山区 科技园 一路1号"));
        assertTrue(shown.contains("9.5折") && !shown.contains("浏览"));
        assertEquals("面包烘焙", categories.get("Corner Bakery"));
        // a tap on the bakery's row opens its detail
        RecyclerView list = root.findViewById(R.id.global_recyclerview);
        // Rows are found by name rather than by position.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.store_name);
            if (name != null && "Corner Bakery".contentEquals(name.getText())) list.getChildAt(i).performClick();
        }
        // Robolectric records the intent the tap started without launching the activity, so its
        // extras can be read here.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), opened.getComponent().getClassName());
        // With a default of 0, a missing extra fails the check.
        assertEquals(20002L, opened.getLongExtra("store_id", 0));
    }

    /** The bakery, a favourite already, opens with its heart lit; a tap takes it off the favourites and the heart goes out. */
    @Test
    public void aFavouriteStoreOpensWithItsHeartLitAndATapTakesItOff() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(BackendState.PHONE);
        ((EditText) login.findViewById(R.id.login_password)).setText(server.state.password);
        login.findViewById(R.id.login).performClick();
        // The login screen finishing marks a successful sign-in before the detail screen is built.
        TestBackend.waitFor(login::isFinishing);
        // as the nearby list opens a store
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("store_id", 20002L);
        StoreDetailActivity detail = Robolectric.buildActivity(StoreDetailActivity.class, open).setup().get();
        // Waits until the detail has loaded from the backend, since the name is empty before that.
        TestBackend.waitFor(() -> "Corner Bakery".contentEquals(detail.binding.storeName.getText()));
        assertEquals("暂无评分", detail.binding.score.getText().toString());
        // A positive width shows the heart is laid out, not only activated.
        assertTrue(detail.binding.storeFavorite.isActivated() && detail.binding.storeFavorite.getWidth() > 0);
        detail.binding.storeFavorite.performClick();
        // The heart goes dark only after the tap is handled; the server's log of received requests
        // then shows the save call.
        TestBackend.waitFor(() -> !detail.binding.storeFavorite.isActivated());
        assertTrue(server.received.toString().contains("sellerstorecollect/save"));
    }
}
