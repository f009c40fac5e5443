/*
 * Edits a bar-code goods from the cash register home against an owner-backed BackendServer.
 * Management lists the goods, and the first row's edit button opens the edit screen, whose extra
 * section holds the shelf life field and the unit pop-up mLifePop. The test types 12, picks the
 * month item, checks the unit label and confirms. It then reads the last request the server
 * received, which must be the update carrying both the number and the unit.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import net.lanroto.app.store.R;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.barcodemanage.BarCodeManageActivity;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestBackend;

/** A bar-code goods' shelf life: its number and the unit picked in the unit pop-up are saved together. */
@RunWith(RobolectricTestRunner.class)
public class ShelfLifeTest {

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
    public void theShelfLifeIsSavedWithThePickedUnit() {
        IntelligentHomeActivity home = CashierFixture.home();
        click(home, R.id.bar_code_management);
        BarCodeManageActivity manage = next(home, BarCodeManageActivity.class).get();
        // Goods arrive from the backend after the screen opens, so the row is clicked only once
        // the sample goods shows.
        TestBackend.waitFor(() -> screen(manage).contains("Mineral water"));
        RecyclerView goods = manage.findViewById(R.id.global_recyclerview);
        clickRow(goods, 0, R.id.goods_edit);
        BarCodeEditGoodsActivity edit = next(manage, BarCodeEditGoodsActivity.class).get();

        // Opens the extra fields; the shelf life input is filled only after this click.
        click(edit, R.id.more_layout_change);
        fill(edit, R.id.et_shelf_life, "12");
        click(edit, R.id.choose_life_unit);
        assertTrue(edit.mLifePop.isShowing());
        View month = edit.mLifePop.getContentView().findViewById(R.id.month);
        click(month);
        assertEquals("个月", CashierFixture.text(edit, R.id.choose_life_unit));

        click(edit, R.id.confirm);
        // Waits for the edit screen to finish, so the update request is in the server log before
        // it is read.
        TestBackend.waitFor(edit::isFinishing);
        // The update is the newest request, so it is taken from the end of the log; passing it as
        // the assertion message prints it if a check fails.
        String update = server.received.get(server.received.size() - 1);
        assertTrue(update, update.startsWith("POST barcodestore/update") && update.contains("dateNumber")
                && update.contains("12") && update.contains("个月"));
    }
}
