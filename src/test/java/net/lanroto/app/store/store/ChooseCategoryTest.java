/*
 * Tests the two category pickers against a local back-end. The store-category list finishes with
 * the row tapped. The WeChat-category list moves down one level per tap, until a class with no
 * children is tapped. Each list loads asynchronously, so the tests wait on adapter sizes or names
 * before tapping. They then read the result code and the serialized extra the activity finished
 * with.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.AppStatusManager;

import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.bean.WxClass;

import net.lanroto.app.store.store.category.ChooseCategoryActivity;
import net.lanroto.app.store.store.category.ChooseWxAliCategoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Picking the store's category and its WeChat category from the lists the back-end keeps. */
@RunWith(RobolectricTestRunner.class)
public class ChooseCategoryTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // The app's start marks it running; screens opened directly need the same.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeCategoryIsPickedFromTheList() {
        ChooseCategoryActivity activity = Robolectric.buildActivity(ChooseCategoryActivity.class).setup().get();
        // Two categories are loaded, and the one at row 1 is the one whose name is checked.
        TestBackend.waitFor(() -> activity.adapter.getData().size() == 2);
        assertTrue(ScreenText.of(activity.getWindow().getDecorView()).contains("面包烘焙"));

        click(activity.mRecyclerView, 1);

        ShadowActivity shadow = shadowOf(activity);
        // The store-category picker finishes with result code 113.
        assertEquals(113, shadow.getResultCode());
        // The chosen category comes back as a Serializable under "store_category".
        SellerStoreClass picked = (SellerStoreClass) shadow.getResultIntent().getSerializableExtra("store_category");
        assertEquals("面包烘焙", picked.getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wxCategoryGoesDownToTheLastLevel() {
        // "is_wx" set to true makes this screen show the WeChat lists.
        Intent intent = new Intent().putExtra("is_wx", true);
        // The component is set by class name on the same intent handed to buildActivity.
        ActivityController<ChooseWxAliCategoryActivity> controller =
                Robolectric.buildActivity(ChooseWxAliCategoryActivity.class, intent.setClassName(
                        "net.lanroto.app.store", ChooseWxAliCategoryActivity.class.getName())).setup();
        ChooseWxAliCategoryActivity activity = controller.get();
        TestBackend.waitFor(() -> activity.mWxAdapter.getData().size() == 1);
        assertEquals("零售", activity.mWxAdapter.getItem(0).getName());

        click(activity.mRecyclerView, 0);
        // The first tap replaces the list with the tapped class's children. Waiting for the new
        // first name keeps the next tap off the stale row.
        TestBackend.waitFor(() -> "便利店".equals(activity.mWxAdapter.getItem(0).getName()));
        click(activity.mRecyclerView, 0);
        // The last level has no children: the class tapped is the result.
        TestBackend.waitFor(activity::isFinishing);

        ShadowActivity shadow = shadowOf(activity);
        // The WeChat picker finishes with result code 119 and the class under "wx_category".
        assertEquals(119, shadow.getResultCode());
        WxClass picked = (WxClass) shadow.getResultIntent().getSerializableExtra("wx_category");
        assertEquals("W101", picked.getClassId());
    }

    /**
     * Rows exist only after measure and layout. position counts laid-out children within the 1000
     * by 2000 bounds.
     */
    private static void click(RecyclerView recyclerView, int position) {
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        recyclerView.getChildAt(position).performClick();
    }
}
