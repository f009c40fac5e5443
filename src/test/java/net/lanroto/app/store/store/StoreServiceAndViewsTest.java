/*
 * Covers the store service that is looked up by its ARouter path, and the store views screen. The
 * service loads the owner's store through a callback and then caches it in StoreCache. The views
 * screen shows member and other visits on two pager pages, with totals for the year, month and
 * day. A visit paid by a second account raises today's count when the owner opens the screen
 * again.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;

import com.pellatra.core.common.arouter.service.IStoreService;
import com.pellatra.core.common.store.detail.StoreDetailActivity;

import company.business.api.store.IStoreInfoView;
import company.business.api.store.bean.StoreViewsRecords;
import company.business.base.bean.StoreInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.store.views.StoreViewsActivity;
import net.lanroto.app.store.store.views.StoreViewsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.BackendState;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store service that login finds by its route, and the store views screen. */
@RunWith(RobolectricTestRunner.class)
public class StoreServiceAndViewsTest {

    /**
     * A fresh back-end with the owner signed in, started before each test and stopped after it.
     */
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
    public void storeServiceRouteLoadsAndCachesTheOwnersStore() {
        // The route must resolve to this app's StoreServiceImp, not just to any IStoreService.
        IStoreService service = (IStoreService) ARouterUtils.provide("/StoreClient/storeService");
        assertTrue(service instanceof StoreServiceImp);
        // A one-element array lets the anonymous callback hand back the store, since a captured
        // local cannot be reassigned.
        StoreInfo[] got = new StoreInfo[1];
        service.getMyStoreInfo(new IStoreInfoView() {
            @Override
            public void onStoreInfo(StoreInfo info) {
                got[0] = info;
            }

            @Override
            public void onStoreInfoErr(String error) {
                // A failed load throws from the callback, which fails the test with the server's
                // error text.
                throw new AssertionError(error);
            }
        });
        TestBackend.waitFor(() -> got[0] != null);
        assertEquals(server.state.storeId, got[0].getId().longValue());

        service.cacheStoreInfo(got[0]);
        // cacheStoreInfo stores the store so that StoreCache returns its id afterwards.
        assertEquals(server.state.storeId, StoreCache.getStoreId());
    }

    @Test
    public void storeViewsCountTheVisitsOfEachSpan() throws Exception {
        StoreViewsActivity activity = Robolectric.buildActivity(StoreViewsActivity.class).setup().get();
        // The first fragment is the members page, which loads as soon as the activity is set up.
        StoreViewsFragment members = (StoreViewsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        TestBackend.waitFor(() -> !members.mAdapter.getData().isEmpty());
        assertTrue(ScreenText.of(activity.getWindow().getDecorView()).contains("会员"));
        activity.mVp.setCurrentItem(1);
        // Fragment 1 is fetched only after the pager has moved to page 1.
        StoreViewsFragment others = (StoreViewsFragment) activity.getSupportFragmentManager().getFragments().get(1);
        TestBackend.waitFor(() -> !others.mAdapter.getData().isEmpty());

        // the figures count the visits that the two lists show, by the day, month and year of now
        List<StoreViewsRecords> visits = new ArrayList<>(members.mAdapter.getData());
        visits.addAll(others.mAdapter.getData());
        // The day in yyyy-MM-dd form: its first 4 characters are the year and its first 7 the year
        // and month.
        String now = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        TestBackend.waitFor(() -> String.valueOf(visits.size()).equals(activity.mTotalViewCount.getText().toString()));
        assertEquals(count(visits, now.substring(0, 4)), activity.mYearViewCount.getText().toString());
        assertEquals(count(visits, now.substring(0, 7)), activity.mMonthViewCount.getText().toString());
        assertEquals(count(visits, now), activity.mDayViewCount.getText().toString());
        // the spans differ: a visit of today, one of an earlier year
        assertTrue(Integer.parseInt(activity.mDayViewCount.getText().toString()) > 0);
        // A year count below the total proves that at least one visit falls in an earlier year.
        assertTrue(Integer.parseInt(activity.mYearViewCount.getText().toString()) < visits.size());

        // a second account opens the owner's store: the owner's screen, opened again, counts one more 今日
        int today = Integer.parseInt(activity.mDayViewCount.getText().toString());
        OrdersFixture.newAccountSignedIn(server, "13912340654");
        // Opening the detail of the owner's store as the second account records a visit to it.
        StoreDetailActivity store = Robolectric.buildActivity(StoreDetailActivity.class,
                new Intent().putExtra("store_id", server.state.storeId)).setup().get();
        // A non-empty store name shows the detail request was answered, and with it the visit
        // recorded.
        TestBackend.waitFor(() -> store.binding.storeName.getText().length() > 0);
        // The owner signs back in, so the new views screen loads the owner's counts.
        TestBackend.signIn(BackendState.PHONE, server.state.password);
        StoreViewsActivity again = Robolectric.buildActivity(StoreViewsActivity.class).setup().get();
        TestBackend.waitFor(() -> String.valueOf(today + 1).equals(again.mDayViewCount.getText().toString()));
    }

    private static String count(List<StoreViewsRecords> visits, String prefix) {
        // Counts the visits whose addTime starts with the prefix, so "yyyy-MM" matches every visit
        // in that month; this relies on addTime beginning in yyyy-MM-dd form.
        return String.valueOf(visits.stream().filter(v -> v.getAddTime().startsWith(prefix)).count());
    }
}
