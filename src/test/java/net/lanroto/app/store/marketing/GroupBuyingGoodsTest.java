/*
 * Tests the store's own group-buying goods list, which setUp builds and waits on until its two
 * starting goods have loaded. Edit screens are opened from the list with next, and their results
 * are handed back with returnResult, after which the list reloads. The first test adds a goods
 * from the bar-code chooser, stepping through the missing-field toasts. It then finds the goods
 * offered for editing and in the release screen's own-goods chooser. The second test changes one
 * goods' stock, with zero rejected, and then deletes that goods.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.fill;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.returnResult;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static net.lanroto.app.store.marketing.MarketingFixture.shows;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForText;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.talrovan.cash.register.barcodemanage.goods.choose.ChooseBarCodeGoodsActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.MyGroupBuyingListActivity;
import net.lanroto.app.store.group.buying.goods.ChooseGroupBuyingGoodsActivity;
import net.lanroto.app.store.group.buying.goods.StoreGroupBuyingGoodsEditActivity;
import net.lanroto.app.store.group.buying.goods.StoreGroupBuyingGoodsListActivity;
import net.lanroto.app.store.group.buying.release.ReleaseGroupBuyingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store's own goods for group buys: adding one from the bar-code goods (with its unit; approved at once, its row offers 编辑/删除 and the release screen's chooser offers it under its class), changing and deleting one. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingGoodsTest {

    private BackendServer server;
    private StoreGroupBuyingGoodsListActivity list;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        list = Robolectric.buildActivity(StoreGroupBuyingGoodsListActivity.class).setup().get();
        // Every test starts from this loaded list of two goods.
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void barCodeGoodsJoinsTheGroupBuyingGoods() {
        click(list.mRight);
        StoreGroupBuyingGoodsEditActivity edit = next(list, StoreGroupBuyingGoodsEditActivity.class).get();
        // Committing with no goods chosen must stop on the choose-goods toast.
        click(edit, R.id.commit);
        waitForToast(edit.getString(R.string.promote_please_choose_group_buying_goods));

        click(edit, R.id.cl_choose_goods);
        ChooseBarCodeGoodsActivity choose = next(edit, ChooseBarCodeGoodsActivity.class).get();
        TestBackend.waitFor(() -> shows(choose, "Green tea"));
        // Picks the second bar-code goods, and its result is handed back to the edit screen, which
        // fills the stock from it.
        click(row(choose.findViewById(R.id.global_recyclerview), 1));
        returnResult(edit, choose);
        assertEquals("20", edit.mGoodsStock.getText().toString());

        fill(edit, R.id.des_group_buying_max_buy, "5");
        click(edit, R.id.commit);
        // A maximum alone is not enough; the minimum order is asked for next.
        waitForToast(edit.getString(R.string.promote_please_choose_group_buying_min));
        fill(edit, R.id.group_buying_min, "2");
        click(edit, R.id.commit);
        TestBackend.waitFor(edit::isFinishing);
        // Passing the edit screen's result to the list makes it reload, and the new goods appears
        // first with 3 rows in all.
        returnResult(list, edit);
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 3);
        assertEquals("Green tea", list.mAdapter.getItem(0).getGoodsName());
        assertEquals(2, (int) list.mAdapter.getItem(0).getLeastCount());
        assertEquals(20, (int) list.mAdapter.getItem(0).getStock());
        // The row shows the minimum order together with the goods' unit.
        assertTrue(ScreenText.of(row(list.mRecyclerView, 0)).contains("起订量：2 bottle"));

        // no one reviews here: it passes at once, its row offers 编辑, and the release screen's own-goods chooser offers it under its class
        assertEquals(android.view.View.VISIBLE, row(list.mRecyclerView, 0).findViewById(R.id.edit).getVisibility());
        MyGroupBuyingListActivity buyings = Robolectric.buildActivity(MyGroupBuyingListActivity.class).setup().get();
        click(buyings.mRight);
        ReleaseGroupBuyingActivity release = next(buyings, ReleaseGroupBuyingActivity.class).get();
        click(release, R.id.sc_goods_type);
        // Choosing the own-store goods type makes the goods picker open the own-goods chooser.
        click(release.groupBuyingGoodsTypePop.getContentView().findViewById(R.id.self_store));
        click(release, R.id.sc_goods);
        ChooseGroupBuyingGoodsActivity own = next(release, ChooseGroupBuyingGoodsActivity.class).get();
        waitForText(own, "Green tea");
        // The chooser's first class is Drinks, and its current page lists just the one goods added
        // above.
        assertEquals("Drinks", own.mAdapter.getItem(0).name);
        assertEquals(1, own.mCurrentF.mAdapter.getData().size());
    }

    @Test
    public void groupBuyingGoodsIsChangedThenDeleted() {
        click(row(list.mRecyclerView, 1).findViewById(R.id.edit));
        StoreGroupBuyingGoodsEditActivity edit = next(list, StoreGroupBuyingGoodsEditActivity.class).get();
        EditText stock = edit.mGoodsStock;
        // The second row opens with a stock of 100.
        assertEquals("100", stock.getText().toString());
        stock.setText("0");
        click(edit, R.id.commit);
        // A stock of 0 is refused with a toast, and the edit screen stays open.
        waitForToast("库存数量必须大于0");
        stock.setText("30");
        click(edit, R.id.commit);
        TestBackend.waitFor(edit::isFinishing);
        returnResult(list, edit);
        // Still two rows after the reload, with row 1 now at 30, so the edit replaced the goods
        // instead of adding one.
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2 && list.mAdapter.getItem(1).getStock() == 30);

        RecyclerView rows = list.mRecyclerView;
        click(row(rows, 1).findViewById(R.id.delete));
        // Delete asks first, and only the dialog's confirm button removes the goods.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 1);
        // The remaining goods keeps its own unit in the minimum-order text.
        assertEquals("本店草莓 1斤", list.mAdapter.getItem(0).getGoodsName());
        assertTrue(ScreenText.of(row(rows, 0)).contains("起订量：1 盒"));
    }
}
