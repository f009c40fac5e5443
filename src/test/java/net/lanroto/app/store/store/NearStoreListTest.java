package net.lanroto.app.store.store;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.android.common.utils.AppStatusManager;
import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.support.map.BDLocationWrapper;

import net.lanroto.app.store.store.list.NearStoreListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Nearby stores: after the first location fix the list shows the stores the back-end keeps. */
@RunWith(RobolectricTestRunner.class)
public class NearStoreListTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        BDLocation here = new BDLocation();
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        Address address = new Address();
        address.province = "上海市";
        address.city = "上海市";
        here.setAddr(address);
        BDLocationWrapper.lastLocation = here;
        BDLocationWrapper.lastLocationTime = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        BDLocationWrapper.lastLocation = null;
        server.stop();
    }

    @Test
    public void nearbyStoresAreListedAfterTheFix() {
        NearStoreListActivity activity = Robolectric.buildActivity(NearStoreListActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        TestBackend.waitFor(() -> {
            // the cached fix comes 50 ms after the location starts
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            String text = ScreenText.of(root).toString();
            return text.contains(server.state.storeName) && text.contains("上海市 上海市");
        });
    }
}
