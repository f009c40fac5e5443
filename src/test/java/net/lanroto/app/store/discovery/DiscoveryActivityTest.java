/*
 * Opens the store map through its route under Robolectric, against a fresh local backend, with
 * location permission granted unless a test denies it. The tests find a category tab by its title
 * with tab(), click it, and check the fragment's loaded stores, the cards in its pager and its
 * single marker. The first test follows that marker into the store detail and checks its score,
 * stars and header texts before switching to the bakery's tab. The second shows that the same
 * listing works with permission denied.
 */
package net.lanroto.app.store.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.common.utils.AppStatusManager;
import com.baidu.mapapi.map.Marker;
import com.pellatra.core.common.store.detail.StoreDetailActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.main.DiscoveryActivity;
import net.lanroto.app.store.main.DiscoveryFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * Nearby stores on the map, opened by its route. Without a location fix the failure is shown; a
 * category tab lists the stores of that category as markers and cards, and a marker opens its store.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started without the sign-in the other screen tests use.
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        StartedScreens.routeFromThisApplication();
        // Granted here for every test; the second test revokes them before navigating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCategoryTabMarksItsStoresAndAMarkerOpensOne() {
        // The route resolves to an activity start that Robolectric records without running, so the
        // intent is taken and the screen built by hand.
        ARouterUtils.navigation("/StoreClient/discovery");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class, intent).setup().visible().get();
        DiscoveryFragment map = (DiscoveryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.common_container);
        // The category list and the failure toast both arrive after setup; tabs can be found only
        // once storeClassList is set.
        TestBackend.waitFor(() -> map.storeClassList != null && "定位失败".equals(ShadowToast.getTextOfLatestToast()));

        // The first category's tab holds the sample store; its click replaces mData with that
        // category's stores.
        tab(map.mMagicIndicator, map.storeClassList.get(0).getClassName()).performClick();
        TestBackend.waitFor(() -> map.mData.size() == 1);
        assertEquals(server.state.storeName, map.mData.get(0).getMerchantName());
        // its card's 评分 is its detail's
        assertTrue(ScreenText.of(map.mViewPager).contains("5.0"));
        // Exactly one marker must stand for the one store in mData.
        List<Marker> markers = map.mBaiduMap.getMarkers();
        assertEquals(1, markers.size());

        // The marker tap starts StoreDetailActivity with store_id set to the backend's sample
        // store.
        map.mBaiduMap.performMarkerClick(markers.get(0));
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(server.state.storeId, detail.getExtras().get("store_id"));
        // its 评分 is the one its favourite and footprint rows show: the mean of its reviews
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class, detail).setup().get();
        // The score text arrives after setup, so it is waited for; the star rating must then equal
        // 5 exactly.
        TestBackend.waitFor(() -> "5.0".contentEquals(store.binding.score.getText()));
        assertEquals(5f, store.binding.storeScoreRating.getStarMark(), 0f);
        // its discount as its card gives it; no bare 销量 or 门店公告 (the sample has no description)
        List<String> head = ScreenText.of(store.binding.getRoot());
        // head.toString() is the failure message, so a failed check prints every text the header
        // shows.
        assertTrue(head.toString(), head.contains("9.5折") && !head.contains("销量") && !head.contains("门店公告"));

        // the bakery's card shows its short name and category
        tab(map.mMagicIndicator, "面包烘焙").performClick();
        // Waiting on the name as well as the size stops the previous single store from satisfying
        // the wait before the bakery tab's data arrives.
        TestBackend.waitFor(() -> map.mData.size() == 1 && "Corner Bakery".equals(map.mData.get(0).getMerchantName()));
        assertTrue(ScreenText.of(map.mViewPager).containsAll(List.of("Corner Bakery", "面包烘焙")));
    }

    @Test
    public void withoutLocationPermissionACategoryTabStillListsItsStores() {
        // Revoked before the route opens, so the screen starts without location access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ARouterUtils.navigation("/StoreClient/discovery");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DiscoveryActivity activity = Robolectric.buildActivity(DiscoveryActivity.class, intent).setup().visible().get();
        DiscoveryFragment map = (DiscoveryFragment) activity.getSupportFragmentManager().findFragmentById(R.id.common_container);
        // Only the category list is awaited here; no failure toast is checked.
        TestBackend.waitFor(() -> map.storeClassList != null);

        tab(map.mMagicIndicator, "面包烘焙").performClick();
        TestBackend.waitFor(() -> map.mData.size() == 1);
        assertTrue(ScreenText.of(map.mViewPager).contains("Corner Bakery"));
    }

    /**
     * Depth-first search for a TextView whose text equals title exactly, returning the first match
     * in child order. It returns null when none matches, and the caller's performClick then
     * throws, failing the test. contentEquals lets a styled CharSequence match too.
     */
    private static View tab(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tab(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
