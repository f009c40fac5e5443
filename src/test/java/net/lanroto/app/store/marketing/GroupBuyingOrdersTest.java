/*
 * Drives the store's group-buy income and order screens under Robolectric, each test against a
 * back end started in setUp and stopped in tearDown. Each test opens a screen and waits for its
 * adapter to fill from the server. It taps a row or button through the fixture helpers, then
 * builds the activity that tap started from its intent, so screens are walked in the order the app
 * opens them. The detail screen is kept in a field because the helper that reaches it and the
 * tests that act on it are separate methods. Exports are checked by reading the written sheet back
 * with jxl, and server calls by the server's log of received requests.
 */
package net.lanroto.app.store.marketing;

import static net.lanroto.app.store.marketing.MarketingFixture.click;
import static net.lanroto.app.store.marketing.MarketingFixture.fill;
import static net.lanroto.app.store.marketing.MarketingFixture.next;
import static net.lanroto.app.store.marketing.MarketingFixture.returnResult;
import static net.lanroto.app.store.marketing.MarketingFixture.row;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForText;
import static net.lanroto.app.store.marketing.MarketingFixture.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.share.ShareSDKUtils;
import com.galsalia.excel.ExcelUtils;
import com.pellatra.core.common.logistics.ChooseLogisticsActivity;

import java.io.File;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import net.lanroto.app.store.R;
import net.lanroto.app.store.bean.GroupBuyingIncome;
import net.lanroto.app.store.group.buying.MyGroupBuyingListActivity;
import net.lanroto.app.store.group.buying.income.GroupBuyingIncomeActivity;
import net.lanroto.app.store.group.buying.income.GroupBuyingIncomeDetailActivity;
import net.lanroto.app.store.group.buying.logistics.GroupBuyingLogisticsActivity;
import net.lanroto.app.store.group.buying.orderform.GroupBuyingUserOrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.TestBackend;

/** The members' orders of a group buy: the store's income from it, each order's goods, and the received group buy's mailed order, exported from its detail and given its tracking number. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuyingOrdersTest {

    /**
     * A fresh server for each test; tests read its received request log and its state.
     */
    private BackendServer server;
    /**
     * Set by openMailedOrders, or by a test before it uses the detail screen; null until then.
     */
    private GroupBuyingIncomeDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        // Every screen below loads its data from this back end, so it must be running before any
        // activity is built.
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so no server outlives its test.
        server.stop();
    }

    /** The income list: the platform's apples of the first group buy (25.80, 10 % of it the store's), and the store's own strawberries of the received one (15.00). */
    private GroupBuyingIncomeActivity openIncome() {
        // setup() takes the activity to resumed, as opening it on a device would.
        GroupBuyingIncomeActivity income = Robolectric.buildActivity(GroupBuyingIncomeActivity.class).setup().get();
        // The list fills asynchronously, and waiting for exactly two rows also checks that the
        // server returns both group buys and no more.
        TestBackend.waitFor(() -> income.mAdapter.getData().size() == 2);
        GroupBuyingIncome first = income.mAdapter.getItem(0);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 25.8 would not equal 25.80.
        assertEquals(0, new java.math.BigDecimal("25.80").compareTo(first.getStoreTotalAmount()));
        // 25.80 × 0.10 = 2.58, the store's part of the platform goods.
        assertEquals(0, new java.math.BigDecimal("2.58").compareTo(first.getStorePgAmount()));
        // The second row is checked on its store-goods total, not on the store amounts used for
        // row 0.
        assertEquals(0, new java.math.BigDecimal("15.00").compareTo(income.mAdapter.getItem(1).getStoreGoodsTotalPrice()));
        return income;
    }

    /** The received group buy's orders, opened from its 查看详情 on the group buy list: its mailed order. */
    private void openMailedOrders() {
        MyGroupBuyingListActivity list = Robolectric.buildActivity(MyGroupBuyingListActivity.class).setup().get();
        // Row 1 of this list is the received group buy, and its detail opens from the button
        // inside the row, not from the row itself.
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 2);
        click(row(list.mRecyclerView, 1).findViewById(R.id.sc_check_detail));
        // next fails unless the tap started exactly this activity, then builds it from that intent
        // with whatever extras the list put in.
        detail = next(list, GroupBuyingIncomeDetailActivity.class).get();
        // Waiting for the single order row first keeps the text check from racing the load.
        TestBackend.waitFor(() -> detail.mAdapter.getData().size() == 1);
        waitForText(detail, "本店草莓 1斤 x1");
    }

    @Test
    public void orderShowsTheGoodsBought() {
        GroupBuyingIncomeActivity income = openIncome();
        // Row 0 is the first group buy, and tapping the whole row opens its income detail.
        click(row(income.mRecyclerView, 0));
        detail = next(income, GroupBuyingIncomeDetailActivity.class).get();
        TestBackend.waitFor(() -> detail.mAdapter.getData().size() == 1);
        // The goods button inside the order row opens that order's goods list.
        click(row(detail.mRecyclerView, 0).findViewById(R.id.check_goods_detail));
        GroupBuyingUserOrderDetailActivity order = next(detail, GroupBuyingUserOrderDetailActivity.class).get();
        TestBackend.waitFor(() -> order.mAdapter.getData().size() == 1);
        waitForText(order, "苹果 5斤");
    }

    @Test
    public void exportWritesTheMailedOrdersAndSharesTheSheet() throws Exception {
        openMailedOrders();
        // Requests already recorded on the share singleton are counted so the new one can be found
        // by index, whatever earlier tests left there.
        int shared = ShareSDKUtils.getInstance().getRequests().size();
        // Tapping mRight starts the export.
        click(detail.mRight);
        TestBackend.waitFor(() -> ShareSDKUtils.getInstance().getRequests().size() > shared);
        // Each recorded request is a list of strings, and the asserts below pin index 1 to the
        // share picture URL and index 2 to the written file path.
        List<String> request = ShareSDKUtils.getInstance().getRequests().get(shared);
        assertEquals(server.baseUrl() + "samples/share-excel.png", request.get(1));
        // The shared path must be the file the activity kept, so the sheet read next is the one
        // the app wrote.
        assertEquals(detail.excelFile.getPath(), request.get(2));
        Sheet sheet = Workbook.getWorkbook(new File(request.get(2))).getSheet(0);
        // Order 902 is found by its number, not by an assumed row, so header rows or row order
        // don't matter. Columns 2, 3 and 5 of that row hold the goods line, the recipient and the
        // address.
        int row = sheet.findCell("902").getRow();
        assertEquals("本店草莓 1斤 x1", sheet.getCell(2, row).getContents());
        assertEquals("王五", sheet.getCell(3, row).getContents());
        assertEquals("和平路2号", sheet.getCell(5, row).getContents());
        // Requests are logged as "METHOD path …" strings, and a GET to user/userShare/ with the
        // user's id must have reached the server.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("GET user/userShare/" + server.state.userId)));
    }

    /** A row that can't be written leaves no sheet, since the export takes a file that exists for success. */
    @Test
    public void failedRowLeavesNoSheet() {
        // The application's cache dir gives a writable path for this run.
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "failed.xls");
        // The header is written with the detail screen's own column titles, as its export uses
        // them.
        ExcelUtils.initExcel("邮寄信息", file.getPath(), GroupBuyingIncomeDetailActivity.EXCEL_TITLE);
        // The null second cell is what makes this single row unwritable.
        ExcelUtils.writeObjListToExcel(java.util.Collections.singletonList(java.util.Arrays.asList("901", null)), file.getPath());
        assertFalse(file.exists());
    }

    @Test
    public void mailedOrderGetsItsTrackingNumber() {
        openMailedOrders();
        // update_logistics in the only order row opens the tracking form for that order.
        click(row(detail.mRecyclerView, 0).findViewById(R.id.update_logistics));
        GroupBuyingLogisticsActivity logistics = next(detail, GroupBuyingLogisticsActivity.class).get();
        // A number with no company is refused: confirm must only toast.
        fill(logistics, R.id.logistics_number, "SF100200300");
        click(logistics, R.id.confirm);
        waitForToast("请完善物流信息");

        // The company is chosen on a separate screen that returns its pick as an activity result.
        click(logistics, R.id.sc_logistics_company);
        ChooseLogisticsActivity companies = next(logistics, ChooseLogisticsActivity.class).get();
        RecyclerView list = companies.findViewById(R.id.global_recyclerview);
        // The company list loads from the back end, and its first name is kept to check what the
        // form shows after the pick.
        TestBackend.waitFor(() -> !companies.mAdapter.getData().isEmpty());
        String company = companies.mAdapter.getItem(0).getCompanyName();
        click(row(list, 0));
        // Robolectric doesn't deliver results between activities by itself, so the pick is handed
        // back by hand.
        returnResult(logistics, companies);
        waitForText(logistics, company);

        click(logistics, R.id.confirm);
        // The form closes once the save is done, and only then is its result handed to the detail.
        TestBackend.waitFor(logistics::isFinishing);
        returnResult(detail, logistics);
        // The detail's row itself must now hold the number, not just the server.
        assertEquals("SF100200300", detail.mAdapter.getItem(0).getShipCode());
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("POST groupbuyorderform/merchantExpress")
                && r.contains("SF100200300")));
    }
}
