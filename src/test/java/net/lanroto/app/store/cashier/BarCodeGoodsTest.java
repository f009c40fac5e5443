/*
 * Drives the bar-code goods management screen against the test back end, opened from the cash
 * register home with the sample owner logged in. setUp waits until the first goods list shows
 * Green tea, so every test starts with the store's categories and goods loaded. goods holds the
 * first list on that screen, with Mineral water in row 0 and Green tea in row 1. Tests act through
 * CashierFixture clicks and fills, then wait on screen text or on the requests the back end
 * recorded in server.received. The back end is stopped after each test.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.customize.module.base.adapter.BaseFragmentPageAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import com.android.common.utils.FileUtils;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.barcodemanage.BarCodeManageActivity;
import com.talrovan.cash.register.barcodemanage.GoodsStockManageFragment;
import com.talrovan.cash.register.barcodemanage.goods.BarCodeGoodsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** Bar-code goods, from the cash register home: the store's categories and goods listed, a goods added with its picture, edited (its fields checked first) and deleted, the rows' edit and more sections shown on their buttons; a category added in its worded dialog, renamed and deleted (only when empty). */
@RunWith(RobolectricTestRunner.class)
public class BarCodeGoodsTest {

    private BackendServer server;
    private BarCodeManageActivity manage;
    private RecyclerView goods;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
        IntelligentHomeActivity home = CashierFixture.home();
        click(home, R.id.bar_code_management);
        manage = next(home, BarCodeManageActivity.class).get();
        // The first list load arrives asynchronously; waiting for a goods name makes the row
        // lookups in the tests reliable.
        TestBackend.waitFor(() -> screen(manage).contains("Green tea"));
        goods = manage.findViewById(R.id.global_recyclerview);
    }

    @After
    public void tearDown() {
        // Stopped after each test, since setUp starts a fresh back end every time.
        server.stop();
    }

    @Test
    public void listsAndDeletesGoods() {
        assertTrue(screen(manage).contains("Drinks"));
        assertTrue(screen(manage).contains("Mineral water"));
        // Outside edit mode the rows do not show the delete label.
        assertFalse(ScreenText.of(goods.getChildAt(1)).contains("删除"));

        click(manage, R.id.edit_goods);
        assertTrue(ScreenText.of(goods.getChildAt(1)).containsAll(Arrays.asList("编辑", "删除")));
        // Row 1 holds Green tea, so its deletion is seen as that name leaving the screen.
        clickRow(goods, 1, R.id.goods_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> !screen(manage).contains("Green tea"));
        // Checks the delete reached the back end and not only the list.
        assertTrue(server.received.toString().contains("barcodestore/delete/"));
    }

    @Test
    public void aHiddenCategoryThatReloadsLeavesTheShownOnesCount() {
        // Page 0 of the tab pager is the stock fragment, which keeps the shown category's goods
        // fragment in mCurrentF.
        GoodsStockManageFragment stock = (GoodsStockManageFragment) ((BaseFragmentPageAdapter) ((ViewPager) manage.findViewById(R.id.tab_vp)).getAdapter()).getItem(0);
        BarCodeGoodsFragment drinks = stock.mCurrentF;
        // Picking category row 1 swaps in another goods fragment; the wait needs both the swap and
        // the header reading zero goods.
        clickRow(manage.findViewById(R.id.bar_code_category), 1, 0);
        TestBackend.waitFor(() -> stock.mCurrentF != drinks && stock.mTotalGoods.getText().toString().equals("共0件商品"));
        // Clearing the count and reloading the hidden Drinks fragment makes it count its two goods
        // again. The header must still show the zero of the category on screen, so a hidden
        // fragment's reload does not write over it.
        drinks.totalGoodsCount = -1;
        drinks.requestGoodsList();
        TestBackend.waitFor(() -> drinks.totalGoodsCount == 2);
        assertEquals("共0件商品", stock.mTotalGoods.getText().toString());
    }

    @Test
    public void editsAGoodsWithAProductionDateAfterItsFieldsAreChecked() {
        click(manage, R.id.edit_goods);
        // Row 0 is Mineral water, whose edit button opens the edit screen filled with its fields.
        clickRow(goods, 0, R.id.goods_edit);
        BarCodeEditGoodsActivity edit = next(manage, BarCodeEditGoodsActivity.class).get();
        assertEquals("Mineral water", CashierFixture.text(edit, R.id.et_goods_name));

        // An empty name is refused with a toast before anything is sent.
        fill(edit, R.id.et_goods_name, "");
        click(edit, R.id.confirm);
        assertEquals("请完善商品基本信息", CashierFixture.toast());

        click(edit, R.id.add_date);
        Dialog date = ShadowDialog.getLatestDialog();
        ((EditText) date.findViewById(R.id.et_year)).setText("2026");
        ((EditText) date.findViewById(R.id.et_month)).setText("02");
        ((EditText) date.findViewById(R.id.et_day)).setText("30");
        ((EditText) date.findViewById(R.id.et_number)).setText("10");
        // Day 30 in month 02 does not exist, so the dialog refuses it with a toast and stays open;
        // the second confirm accepts day 28.
        click(date.findViewById(R.id.confirm));
        assertEquals("日期无效", CashierFixture.toast());
        ((EditText) date.findViewById(R.id.et_day)).setText("28");
        click(date.findViewById(R.id.confirm));

        fill(edit, R.id.et_goods_name, "Spring water");
        // A stock of 2.5 is refused as not a whole number and the screen stays open; 30 is then
        // accepted.
        fill(edit, R.id.et_goods_count, "2.5");
        click(edit, R.id.confirm);
        assertEquals("请输入整数库存数量", CashierFixture.toast());
        assertFalse(edit.isFinishing());
        fill(edit, R.id.et_goods_count, "30");
        click(edit, R.id.confirm);
        TestBackend.waitFor(edit::isFinishing);
        // The edit screen finishes with result code 127 once the update has been sent.
        assertEquals(127, shadowOf(edit).getResultCode());
        // The last request the back end received is the update. It must carry the new name, stock
        // 30 and the chosen production date, and no longer the old name.
        String update = server.received.get(server.received.size() - 1);
        assertTrue(update, update.startsWith("POST barcodestore/update") && update.contains("\"stock\":30")
                && update.contains("Spring water") && update.contains("2026-02-28"));
        assertFalse(update.contains("Mineral water"));
    }

    @Test
    public void addsACategory() {
        click(manage, R.id.edit_goods);
        ((ViewPager) manage.findViewById(R.id.tab_vp)).setCurrentItem(1);
        // With page 1, the category list, shown, the add button opens the one-field dialog whose
        // hint and confirm label are checked.
        click(manage, R.id.add_goods_category);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("请输入分类名称", ((EditText) dialog.findViewById(R.id.dialog_simple_edit)).getHint().toString());
        assertEquals("确定", ((TextView) dialog.findViewById(R.id.simple_confirm)).getText().toString());
        ((EditText) dialog.findViewById(R.id.dialog_simple_edit)).setText("Fruit");
        click(dialog.findViewById(R.id.simple_confirm));
        TestBackend.waitFor(() -> screen(manage).contains("Fruit"));
        // The category save request carries the typed name as JSON.
        assertTrue(server.received.toString().contains("POST barcodeclass/save {\"name\":\"Fruit\""));
        // the goods page that the refreshed categories show leaves edit mode
        TestBackend.waitFor(() -> "编辑".equals(CashierFixture.text(manage, R.id.edit_goods)));
        // the back-end's own message
        CashierFixture.waitForToast("添加成功");
    }

    @Test
    public void renamesACategoryAndDeletesOnlyAnEmptyOne() {
        ViewPager pages = manage.findViewById(R.id.tab_vp);
        // Page 1 is the category list; its RecyclerView is looked up in that page's fragment view,
        // not on the activity.
        pages.setCurrentItem(1);
        RecyclerView categories = ((BaseFragmentPageAdapter) pages.getAdapter()).getItem(1).getView()
                .findViewById(R.id.global_recyclerview);
        // Two categories load: row 0 still has goods and row 1 has none, as the two deletes below
        // show.
        TestBackend.waitFor(() -> categories.getChildCount() == 2);
        clickRow(categories, 1, R.id.edit);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_simple_edit)).setText("Sweets");
        click(rename.findViewById(R.id.simple_confirm));
        TestBackend.waitFor(() -> screen(manage).contains("Sweets"));

        // Row 0 still has goods, so the refusal arrives as a toast and the row stays.
        clickRow(categories, 0, R.id.delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        CashierFixture.waitForToast("分类下还有商品，不能删除");
        // The renamed row 1 has no goods; deleting it leaves one row and removes its name from the
        // screen.
        clickRow(categories, 1, R.id.delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> categories.getChildCount() == 1 && !screen(manage).contains("Sweets"));
    }

    /** The form drawn as a phone draws it: the picture grid's add button shows its orange plus, a finger's touch opens the picture source, and the picked photo is drawn in a cell of its own size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void addsAGoodsWithItsPictureToACategory() throws Exception {
        // Opens the add form, a different class from the edit screen with the same simple name.
        click(manage, R.id.add_goods);
        com.talrovan.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity add =
                next(manage, com.talrovan.cash.register.barcodemanage.goods.BarCodeEditGoodsActivity.class).get();
        fill(add, R.id.et_goods_code, "6901234567816");
        fill(add, R.id.et_goods_name, "Cola");
        fill(add, R.id.et_goods_count, "24");
        fill(add, R.id.et_sale_price, "3");
        fill(add, R.id.et_purchase_price, "1.8");
        fill(add, R.id.et_manufacturer, "Cola Co.");
        click(add, R.id.choose_category);
        // The category popup's flow layout holds one view per category; the first one is picked.
        click(((ViewGroup) add.mPop.getContentView().findViewById(R.id.flow_layout)).getChildAt(0));
        // Every field is filled except the picture, so confirm is refused for the missing picture
        // alone.
        click(add, R.id.confirm);
        assertEquals("请上传商品图片", CashierFixture.toast());

        // A 1200 by 1600 red PNG is written to the app's cache image directory, far larger than
        // the cell it will be shown in.
        File picture = new File(FileUtils.getCacheImageDir(), "cola.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap cola = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
            cola.eraseColor(0xFFE53935);
            cola.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Before any picture is picked, cell 0 of the picture grid holds the add button.
        View addPicture = ((RecyclerView) add.findViewById(R.id.rcy_goods_img)).getChildAt(0).findViewById(R.id.img_add);
        View form = add.getWindow().getDecorView();
        // With native graphics, the whole form is drawn into a bitmap the size of the decor view,
        // so pixels can be read at the button's window position.
        Bitmap drawn = Bitmap.createBitmap(form.getWidth(), form.getHeight(), Bitmap.Config.ARGB_8888);
        form.draw(new Canvas(drawn));
        int[] at = new int[2];
        addPicture.getLocationInWindow(at);
        boolean plus = false;
        // Scans every pixel of the button's rectangle; plus turns true if any one of them has the
        // plus's orange.
        for (int x = at[0]; x < at[0] + addPicture.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + addPicture.getHeight(); y++) {
                plus |= drawn.getPixel(x, y) == 0xFFFF9800;
            }
        }
        assertTrue("the add button is drawn", plus);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the button's centre go through the window's touch dispatch, so the
        // tap only works where the button is really drawn.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            form.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    at[0] + addPicture.getWidth() / 2f, at[1] + addPicture.getHeight() / 2f, 0));
        }
        // Lets the touch's click run and show the picture source dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog source = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(source).clickOnItem(1);
        // Answers the activity that item 1 started for a result with OK and the PNG's file URI, as
        // a picker would.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        ImageView shown = ((RecyclerView) add.findViewById(R.id.rcy_goods_img)).getChildAt(0).findViewById(R.id.img);
        // The picked picture loads asynchronously into cell 0's image view.
        TestBackend.waitFor(() -> shown.getDrawable() != null);
        // The form is redrawn after the load, and the centre pixel of the image view must be the
        // PNG's red.
        form.draw(new Canvas(drawn));
        shown.getLocationInWindow(at);
        assertEquals("the picked picture is drawn in its cell", 0xFFE53935,
                drawn.getPixel(at[0] + shown.getWidth() / 2, at[1] + shown.getHeight() / 2));
        // At xhdpi, 160 pixels are 80 dp; the 1600-pixel-tall photo must not stretch the cell.
        assertEquals("a photo keeps its cell's size", 160, shown.getHeight());
        fill(add, R.id.et_goods_count, "2.5");
        click(add, R.id.confirm);
        // With the picture in place, a count of 2.5 is refused with its own toast; 24 is then
        // accepted.
        CashierFixture.waitForToast("商品数量必须为整数");
        fill(add, R.id.et_goods_count, "24");
        click(add, R.id.confirm);
        TestBackend.waitFor(add::isFinishing);
        // The manage screen started the add form for a result; the form's code and intent are
        // handed back so the list reloads.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent,
                shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        TestBackend.waitFor(() -> screen(manage).contains("Cola"));
        // The manufacturer line stays hidden until the row's more section is opened.
        assertFalse(screen(manage).contains("生产厂家：Cola Co."));
        // the new goods on top
        clickRow(goods, 0, R.id.show_more_change);
        // The new goods is in row 0, and its more section shows the manufacturer and the sale
        // price with two decimals.
        assertTrue(ScreenText.of(goods.getChildAt(0)).containsAll(Arrays.asList("生产厂家：Cola Co.", "售价：¥3.00")));
        String save;
        // server.received is read under its own lock, as the back end may still be appending to
        // it.
        synchronized (server.received) {
            save = server.received.stream().filter(r -> r.startsWith("POST barcodestore/save")).findFirst().orElse("");
        }
        assertTrue(save, save.contains("upload/file/goods/"));
        // The upload path appears in the save request while goodsDetailImg is sent empty.
        assertTrue("the picture is uploaded once", save.contains("\"goodsDetailImg\":\"\""));
    }
}
