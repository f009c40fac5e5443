/*
 * Drives the group-buying goods screens through Robolectric against a BackendServer that setUp
 * creates and tearDown stops. The list's right header button leads to the edit screen, and the
 * edit screen's choose control opens the bar-code goods chooser. Backend answers arrive
 * asynchronously, so each check on the chooser polls its visible text. The test switches category
 * rows, picks a goods row and returns to the edit screen to read the price and stock it received.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.returnTo;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.talrovan.cash.register.barcodemanage.goods.choose.ChooseBarCodeGoodsActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.group.buying.goods.StoreGroupBuyingGoodsEditActivity;
import net.lanroto.app.store.group.buying.goods.StoreGroupBuyingGoodsListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestBackend;

/**
 * Choosing bar-code goods for the group-buying goods edit screen (its choose button opens the
 * chooser): the categories switch the goods shown, and the goods picked is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseBarCodeGoodsTest {

    /**
     * Set fresh for each test by setUp, and stopped in tearDown so no backend outlives its test.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void handsBackThePickedGoods() {
        StoreGroupBuyingGoodsListActivity list = Robolectric.buildActivity(StoreGroupBuyingGoodsListActivity.class).setup().get();
        click(list.mRight);
        StoreGroupBuyingGoodsEditActivity edit = next(list, StoreGroupBuyingGoodsEditActivity.class).get();
        click(edit, R.id.cl_choose_goods);
        ChooseBarCodeGoodsActivity choose = next(edit, ChooseBarCodeGoodsActivity.class).get();
        // The goods list loads after the chooser opens, so this polls until the sample goods
        // appear rather than asserting at once.
        TestBackend.waitFor(() -> screen(choose).contains("Green tea"));
        assertFalse(screen(choose).contains("删除"));

        RecyclerView categories = choose.findViewById(R.id.bar_code_category);
        // Picking the second category row must hide both sample goods, and picking the first row
        // afterwards must bring them back.
        clickRow(categories, 1, 0);
        TestBackend.waitFor(() -> !screen(choose).contains("Green tea"));
        assertFalse(screen(choose).contains("Mineral water"));
        clickRow(categories, 0, 0);
        TestBackend.waitFor(() -> screen(choose).contains("Green tea"));

        // Row 1 of the goods list is the goods whose price 3.50 and stock 20 the edit screen must
        // show once returnTo has run.
        clickRow(choose.findViewById(R.id.global_recyclerview), 1, 0);
        returnTo(edit, choose);
        assertEquals("3.50", edit.mGoodsPrice.getText().toString());
        assertEquals("20", edit.mGoodsStock.getText().toString());
    }
}
