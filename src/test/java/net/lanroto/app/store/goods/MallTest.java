/*
 * Exercises the mall against a back end where the owner is signed in. It covers the home floors,
 * the category tab's grid, the goods list that a category or a search opens, and that list's price
 * sort and points filter. Robolectric records started screens instead of launching them. Each test
 * takes the next started Intent from the application's shadow and builds that activity from it, so
 * the next screen reads the extras the app put in. The waits poll state that asynchronous back-end
 * answers fill.
 */
package net.lanroto.app.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import com.pellatra.core.common.search.SearchActivity;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.goods.list.GoodsListFragment;
import net.lanroto.app.store.goods.list.ReGoodsListActivity;
import net.lanroto.app.store.mall.category.TraditionalCategoryFragment;
import net.lanroto.app.store.mall.home.MallHomeActivity;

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

/** The mall: its floors and categories; a category's goods list; its search. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mallShowsFloorsAndACategoryListsItsGoodsAndItsPointsGoods() {
        MallHomeActivity mall = Robolectric.buildActivity(MallHomeActivity.class).setup().get();
        // the floor shows its goods on display, the category floor follows
        TestBackend.waitFor(() -> shown(mall).contains("今日推荐") && shown(mall).contains("乳品"));
        assertTrue(shown(mall).contains("Milk 1L"));
        // The floor lists Milk 1L but not Bread, so it shows a selection of the goods rather than
        // all of them.
        assertFalse(shown(mall).contains("Bread"));

        ((RadioButton) mall.findViewById(R.id.tab_category)).setChecked(true);
        // Idles the main looper so the fragment switch that checking the tab triggers is committed
        // before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        TraditionalCategoryFragment categories = null;
        for (androidx.fragment.app.Fragment f : mall.getSupportFragmentManager().getFragments()) {
            if (f instanceof TraditionalCategoryFragment) {
                categories = (TraditionalCategoryFragment) f;
            }
        }
        // Copied into an effectively final variable so the lambda below can use it; if several
        // match, the last one found is kept.
        TraditionalCategoryFragment shownCategories = categories;
        TestBackend.waitFor(() -> shownCategories.mCategories.size() == 2);
        GridView grid = shownCategories.mGrid;
        // Clicks position 1, the second category; the intent check below expects category id 2 for
        // it.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        // the category's goods, in the list the route opens
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReGoodsListActivity.class.getName(), opened.getComponent().getClassName());
        // -1 is the fallback when the extra is absent, so a missing id fails the comparison
        // instead of throwing.
        assertEquals(2L, opened.getLongExtra("category_id", -1));
        ReGoodsListActivity goods = Robolectric.buildActivity(ReGoodsListActivity.class, opened).setup().get();
        GoodsListFragment list = goods.mGoodsListFragment;
        TestBackend.waitFor(() -> list.mData.size() == 2);
        assertEquals("Croissant", list.mData.get(0).getGoodsName());
        // 价格 sorts from the lowest, then tapped again from the highest
        for (String first : new String[]{"Croissant", "Gift box"}) {
            shadowOf(Looper.getMainLooper()).idle();
            list.mPriceFilterRb.performClick();
            // Waiting for isRefresh to drop, as well as for the order, keeps the two-item list
            // from the previous sort from passing too early.
            TestBackend.waitFor(() -> !list.isRefresh && list.mData.size() == 2 && first.equals(list.mData.get(0).getGoodsName()));
        }
        // With two goods sorted from the highest price, Croissant is last.
        assertEquals("Croissant", list.mData.get(1).getGoodsName());
        // the 积分兑换 filter keeps the goods bought with points
        list.mExchangeFilterCb.performClick();
        // Of the two goods, only the one bought with points is left.
        TestBackend.waitFor(() -> list.mData.size() == 1);
        assertEquals("Gift box", list.mData.get(0).getGoodsName());
    }

    @Test
    public void theMallSearchListsTheGoodsOfTheTypedName() {
        MallHomeActivity mall = Robolectric.buildActivity(MallHomeActivity.class).setup().get();
        mall.findViewById(R.id.mall_head_search).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        // no words: refused before anything opens
        search.findViewById(R.id.searchDo).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.searchContent)).setText("croiss");
        search.findViewById(R.id.searchDo).performClick();
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReGoodsListActivity.class.getName(), opened.getComponent().getClassName());
        GoodsListFragment list = Robolectric.buildActivity(ReGoodsListActivity.class, opened).setup().get().mGoodsListFragment;
        TestBackend.waitFor(() -> !list.mData.isEmpty());
        assertEquals(1, list.mData.size());
        assertEquals("Croissant", list.mData.get(0).getGoodsName());
    }

    /**
     * Collects all text found under the activity's window, used to check what the floors show.
     */
    private static List<String> shown(MallHomeActivity mall) {
        return ScreenText.of(mall.getWindow().getDecorView());
    }
}
