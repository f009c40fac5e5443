/*
 * Tests the daily check-up account and the custom query it opens. Each list page is one day, and
 * loading more steps back to the next day that has orders. A type filter picked from a popup
 * narrows the list. The custom query rejects a missing or reversed range, then lists and exports
 * the orders in it. Dates are picked by turning the wheels of the latest dialog to a Calendar's
 * fields.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.android.tools.share.ShareSDKUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.bill.CheckUpAccountActivity;
import net.lanroto.app.store.store.bill.CustomQueryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The daily check-up account, opened as the home menu opens it, and the custom query that it opens. */
@RunWith(RobolectricTestRunner.class)
public class BillTest extends WalletTestSupport {

    @Test
    public void eachPageIsADayAndScrollingLoadsTheDayBefore() throws Exception {
        CheckUpAccountActivity bill = openCheckUpAccount();
        View list = bill.findViewById(R.id.global_recyclerview);
        // Today: 38.00 of an ordinary order and 120.50 of a split one.
        TestBackend.waitFor(() -> ScreenText.of(list).contains("收款157.54\n入账158.50"));
        assertTrue(ScreenText.of(list).contains("普通订单"));

        // The load-more callback is called directly, as the list would call it at its end.
        bill.onLoadMoreRequested();
        // Yesterday holds one order: 14.91 received of 15.00.
        TestBackend.waitFor(() -> ScreenText.of(list).contains("收款14.91\n入账15.00"));
        // The day after that has no orders: the page after is three days back.
        bill.onLoadMoreRequested();
        TestBackend.waitFor(() -> ScreenText.of(list).contains("收款65.60\n入账66.00"));

        bill.findViewById(R.id.query_type).performClick();
        // The type popup is the latest popup window of the application; choosing split orders
        // reloads the list with that type only.
        tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "分账订单");
        TestBackend.waitFor(() -> !ScreenText.of(list).contains("普通订单"));
        // Only the split order's 119.77 of 120.50 remains.
        assertTrue(ScreenText.of(list).contains("收款119.77\n入账120.50"));

        // A type's row opens the custom query of its day, which runs at once.
        tapText(list, "分账订单");
        Intent next = shadowOf(bill).getNextStartedActivity();
        // The row passes its type as order_type; split orders are type 2.
        assertEquals(2, next.getIntExtra("order_type", 0));
        CustomQueryActivity query = Robolectric.buildActivity(CustomQueryActivity.class, next).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(query.mRecyclerView).contains("119.77(入账120.50)"));
        // The ordinary 38.00 order of the same day is left out of the split-order query.
        assertFalse(ScreenText.of(query.mRecyclerView).contains("37.77(入账38.00)"));
    }

    @Test
    public void customQueryChecksItsRangeThenListsAndExportsTheOrders() throws Exception {
        CheckUpAccountActivity bill = openCheckUpAccount();
        // The entry is found by the text of the string resource, so a change in that text still
        // matches.
        tapText(bill.getWindow().getDecorView(), bill.getString(R.string.des_custom_query));
        CustomQueryActivity query = Robolectric.buildActivity(CustomQueryActivity.class, shadowOf(bill).getNextStartedActivity()).setup().get();

        click(query.mConfirm);
        // Confirming with no start time is refused by a toast.
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 0);
        yesterday.set(Calendar.MINUTE, 0);
        // Yesterday at 00:00:00; its milliseconds are never set, but pick only reads fields down
        // to the second.
        yesterday.set(Calendar.SECOND, 0);
        click(query.mScStartTime);
        pick(yesterday);
        click(query.mConfirm);
        // With only a start set, the end time is asked for next.
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());

        yesterday.set(Calendar.HOUR_OF_DAY, 23);
        yesterday.set(Calendar.MINUTE, 59);
        yesterday.set(Calendar.SECOND, 59);
        click(query.mScEndTime);
        // The end is yesterday at 23:59:59, so the range covers the whole day.
        pick(yesterday);
        // A start after the end is refused; the start stays.
        click(query.mScStartTime);
        pick(Calendar.getInstance());
        // Picking the current time as the start would put it after the end, so it is refused and
        // yesterday's midnight start stays.
        assertEquals("时间区间不合法", ShadowToast.getTextOfLatestToast());

        click(query.mConfirm);
        TestBackend.waitFor(() -> ScreenText.of(query.mRecyclerView).contains("14.91(入账15.00)"));
        assertTrue(ScreenText.of(query.mRecyclerView).contains("收款14.91\n入账15.00"));
        // A query that runs hides its confirm button.
        assertFalse(query.mConfirm.isShown());

        // The export hands the sheet of the same orders to the share.
        tapText(query.getWindow().getDecorView(), "导出数据");
        TestBackend.waitFor(() -> !ShareSDKUtils.getInstance().getRequests().isEmpty());
        // The third entry of the first share request is taken as the path of the exported sheet
        // file.
        Workbook workbook = Workbook.getWorkbook(new File(ShareSDKUtils.getInstance().getRequests().get(0).get(2)));
        Sheet sheet = workbook.getSheet(0);
        // Two rows: one header and the single 15.00 order of yesterday; the amount is in column 5
        // of row 1.
        assertEquals(2, sheet.getRows());
        assertEquals("15.00", sheet.getCell(5, 1).getContents());
        workbook.close();
    }

    private CheckUpAccountActivity openCheckUpAccount() throws Exception {
        return fromHomeMenu(R.id.checking_account, CheckUpAccountActivity.class);
    }

    /** Turns the open date picker's wheels to the time and confirms it. */
    private static void pick(Calendar time) {
        // The date picker is the latest dialog; its wheels are collected from its whole view tree.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(picker, wheels);
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        for (int i = 0; i < fields.length; i++) {
            // Each wheel's value is the field minus the wheel's tag; for a wheel tagged 1 and a
            // day of 15, the value set is 14. The first six wheels must come in the order year,
            // month, day, hour, minute, second.
            wheels.get(i).setValue(time.get(fields[i]) - (Integer) wheels.get(i).getTag());
        }
        tapText(picker, "确定");
        // Idling lets the confirm's listeners apply the picked time before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        // The search is depth-first in child order, so wheels are collected in layout order, which
        // pick relies on.
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
