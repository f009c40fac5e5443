/*
 * Drives the goods-management screen against a back end where the store owner is already signed
 * in. The selling list loads one item. That row's remove button, followed by the confirmation
 * dialog, takes the item off sale. The warehouse tab then lists the item next to the goods already
 * stored there. The test reads the fragments' data lists and adapter directly and waits on the
 * back end's asynchronous answers rather than on laid-out views.
 */
package net.lanroto.app.store.goods;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.goods.manager.GoodsManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import testsupport.TestBackend;

/** The goods on sale of the own store, and taking one off the shelf into the warehouse. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManageTest {

    /**
     * Created in setUp and stopped in tearDown, so each test gets its own back-end data.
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
    public void goodsOnSaleGoIntoTheWarehouse() {
        GoodsManageActivity activity = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        // The selling list fills asynchronously; waiting on its size keeps the name check below
        // from reading an empty list.
        TestBackend.waitFor(() -> activity.sellingFragment.mDatas.size() == 1);
        assertEquals("Milk 1L", activity.sellingFragment.mDatas.get(0).getGoodsName());

        // the row's button, then the confirmation
        ListView list = activity.sellingFragment.mPtrView.getRefreshableView();
        // Builds the row straight from the adapter with a null convertView, so its button can be
        // clicked without laying out the ListView.
        View row = activity.sellingFragment.mAdapter.getView(0, null, list);
        TextView remove = row.findViewById(R.id.pop_goods_manage_remove);
        assertEquals("下架", remove.getText().toString());
        remove.performClick();
        // The remove tap opens a confirmation dialog, and the removal is confirmed through that
        // dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        TestBackend.waitFor(() -> activity.sellingFragment.mDatas.isEmpty());

        // the warehouse tab
        RadioButton warehouse = activity.findViewById(R.id.rb_goodsmanage_depository);
        assertEquals("仓库中", warehouse.getText().toString());
        warehouse.performClick();
        // Runs the main looper's pending work so the tab switch takes effect before the warehouse
        // data is awaited.
        ShadowLooper.idleMainLooper();
        // the warehouse now holds the bread it had and the milk taken off the shelf
        TestBackend.waitFor(() -> activity.warehouseFragment.mDatas.size() == 2);
        java.util.Set<String> names = new java.util.HashSet<>();
        activity.warehouseFragment.mDatas.forEach(g -> names.add(g.getGoodsName()));
        // Compared as sets, so the order in which the warehouse lists its two goods does not
        // matter.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Milk 1L", "Bread")), names);
    }
}
