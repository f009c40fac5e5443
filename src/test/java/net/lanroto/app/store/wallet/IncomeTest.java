/*
 * Follows today's income from a cash-desk collection through the store and sub-store income
 * screens, the wallet balance and its entries. It also covers the daily single-income list with
 * its day detail and the daily overview. Tests reach screens through the home menu and the service
 * centre by WalletTestSupport helpers. Scanned payments succeed only while the static
 * CashierRoutes.payerPays flag is set, and it is reset after every test.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.pellatra.core.common.activity.QRCodeScanActivity;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.pay.BarCodePayResultActivity;
import net.lanroto.app.store.intelligent.cash.register.pay.scan.QuickCollectionActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.store.today.income.TodayIncomeActivity;
import net.lanroto.app.store.wallet.income.assets.SingleIncomeActivity;
import net.lanroto.app.store.wallet.income.assets.SingleIncomeDetailActivity;
import net.lanroto.app.store.wallet.income.assets.overview.EveryDayOverviewAdapter;
import net.lanroto.app.store.wallet.income.assets.overview.IncomeOverviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.CashierRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Today's income of the store and of the sub-store the owner leads, one kind of income a day with its detail, and the daily overview. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest extends WalletTestSupport {

    @After
    public void payerPaysNoMore() {
        // The flag is static and shared by every test in the run, so it is turned off again
        // whatever the test did.
        CashierRoutes.payerPays = false;
    }

    @Test
    public void aCashDeskCollectionShowsInTodaysIncomeAndTheBalance() throws Exception {
        // Turned on for this test only, so the scanned code's payment goes through.
        CashierRoutes.payerPays = true;
        // The camera permission is granted so that the scanner screen can open.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        QuickCollectionActivity quick = fromHomeMenu(R.id.menu_quick_collection, QuickCollectionActivity.class);
        ((EditText) quick.findViewById(R.id.amount)).setText("12.50");
        click(quick.findViewById(R.id.confirm));
        QRCodeScanActivity scanner = next(QRCodeScanActivity.class);
        // Feeds a code to the scanner as if the camera had read it.
        QRCodeView.feed("284567890123456789");
        // The scanner's result goes back to the quick collection, which starts the pay result
        // screen.
        returnResult(quick, scanner);
        BarCodePayResultActivity result = next(BarCodePayResultActivity.class);
        assertEquals("收款成功", ((TextView) result.findViewById(R.id.pay_result_msg)).getText().toString());
        // The wallet is asked a second later: the collection's entry still carries its pay time.
        Thread.sleep(1100);

        // Today: 38.00 and 120.50 of the sample and the 12.50 collected; the store receives 37.77, 119.77 and 12.42.
        TodayIncomeActivity income = fromHomeMenu(R.id.menu_today_income, TodayIncomeActivity.class);
        // 37.77 + 119.77 + 12.42 = 169.96 received over the three orders.
        TestBackend.waitFor(() -> "169.96".equals(income.mMoney.getText().toString()));
        assertEquals("共3笔", income.mCount.getText().toString());
        TestBackend.waitFor(() -> ScreenText.of(income.mRecyclerView).contains("12.42"));
        assertTrue(ScreenText.of(income.mRecyclerView).containsAll(List.of("119.77", "37.77")));
        // The goods balance is read from the back-end itself; after the 12.42 received it stands
        // at 1292.92.
        assertEquals(new BigDecimal("1292.92"),
                get(server, "sellerstorewallet/info").getAsJsonObject().get("currentGoodsFee").getAsBigDecimal());
        // The pay time of the 12.42 order, found by its real price, is what the wallet entry must
        // also show.
        String paid = income.mAdapter.getData().stream().filter(order -> "12.42".equals(order.getRealPrice().toString())).findFirst().get().getPayTime();
        StoreWalletActivity wallet = fromServiceCentre(R.id.sc_wallet, StoreWalletActivity.class);
        click(wallet.findViewById(R.id.ll_goods_amount));
        View entries = next(StoreWalletDetailActivity.class).getWindow().getDecorView();
        TestBackend.waitFor(() -> ScreenText.of(entries).contains("+12.42"));
        // The list of texts is the failure message, so a mismatch shows what the screen held.
        assertTrue(ScreenText.of(entries).toString(), ScreenText.of(entries).contains(paid));
    }

    @Test
    public void aSubStoresTodayIncomeShowsOnlyItsOwnOrders() throws Exception {
        // The owner leads the main sub-store, where today's 38.00 was paid; 120.50 was paid at the other.
        TodayIncomeActivity income = fromHomeMenu(R.id.menu_sub_store_today_income, TodayIncomeActivity.class);
        // Of 38.00 paid at the led sub-store, 37.77 is received; 119.77 from the other sub-store
        // must not appear.
        TestBackend.waitFor(() -> "37.77".equals(income.mMoney.getText().toString()));
        assertEquals("共1笔", income.mCount.getText().toString());
        TestBackend.waitFor(() -> ScreenText.of(income.mRecyclerView).contains("37.77"));
        assertFalse(ScreenText.of(income.mRecyclerView).contains("119.77"));
    }

    @Test
    public void theHarbourBranchsContactSeesItsOrdersAsItsSubStoresTodayIncome() throws Exception {
        // 13800000002, the contact of the sample's Harbour branch (where today's 120.50 was paid), signs in; home's entry opens it.
        OrdersFixture.newAccountSignedIn(server, "13800000002");
        // Started activities are cleared so that fromHomeMenu takes the screen this account opens,
        // not one left from sign-in.
        shadowOf(app()).clearNextStartedActivities();
        TodayIncomeActivity income = fromHomeMenu(R.id.menu_sub_store_today_income, TodayIncomeActivity.class);
        // This contact sees only the 119.77 received of the 120.50 paid at its branch.
        TestBackend.waitFor(() -> "119.77".equals(income.mMoney.getText().toString()));
        assertEquals("共1笔", income.mCount.getText().toString());
        TestBackend.waitFor(() -> ScreenText.of(income.mRecyclerView).contains("119.77"));
        assertFalse(ScreenText.of(income.mRecyclerView).contains("37.77"));
    }

    @Test
    public void singleIncomeStepsBackADayUntilItsFirstRecordAndOpensTheDaysEntries() {
        // Type 2 with the title of goods payment income selects that kind.
        Intent intent = new Intent().putExtra("title", "货款收入").putExtra("type", 2);
        SingleIncomeActivity income = Robolectric.buildActivity(SingleIncomeActivity.class, intent).setup().get();
        // Each day back loads as the list's end comes into sight, until the day before the first order.
        TestBackend.waitFor(() -> ScreenText.of(income.mRecyclerView).contains("没有更多数据了"));
        // Four days, newest first: 157.54 today, 14.91 yesterday, 0 for the day with no orders,
        // and 65.60 three days back, the first record.
        assertEquals(List.of("157.54", "14.91", "0", "65.60"),
                income.mAdapter.getData().stream().map(day -> day.getIncome().toPlainString()).toList());

        income.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(income).getNextStartedActivity();
        // A day's row opens the detail of its entries.
        assertEquals(SingleIncomeDetailActivity.class.getName(), next.getComponent().getClassName());
        SingleIncomeDetailActivity detail = Robolectric.buildActivity(SingleIncomeDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> detail.mAdapter.getData().size() == 2);
        // newest first: 120.50 was paid at 12:01, 38.00 at 12:00
        List<String> entries = ScreenText.of(detail.mRecyclerView);
        // The 119.77 entry must appear before 37.77, since newer entries come first.
        assertTrue(entries.toString(), entries.indexOf("+119.77") >= 0 && entries.indexOf("+119.77") < entries.indexOf("+37.77"));
    }

    @Test
    public void overviewShowsEachKindOfTheDaysIncome() {
        IncomeOverviewActivity overview = Robolectric.buildActivity(IncomeOverviewActivity.class).setup().get();
        View screen = overview.getWindow().getDecorView();
        // Today: the goods payments received (157.54), the cash consumption integral (12.50) and the
        // store's income of its group buyings, which the stand-in holds under marketing
        BigDecimal group = BigDecimal.ZERO;
        // The group buying income is summed from the back-end's records, store parts storePgAmount
        // and storeSgAmount of each, so the check follows whatever the records hold.
        for (com.google.gson.JsonObject income : ((backend.MarketingRoutes) server.routes.get(backend.MarketingRoutes.class)).groupIncomes()) {
            group = group.add(income.get("storePgAmount").getAsBigDecimal()).add(income.get("storeSgAmount").getAsBigDecimal());
        }
        // 157.54 + 12.50 = 170.04, plus the group buying income, makes the day's total.
        String total = new BigDecimal("170.04").add(group).toPlainString();
        TestBackend.waitFor(() -> ScreenText.of(screen).contains(total));
        List<String> texts = ScreenText.of(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("每日收入", "157.54", "12.50", group.toPlainString())));
        // Scrolled on, the days go back one at a time and end at the first record, the order of three days back.
        androidx.recyclerview.widget.RecyclerView days = overview.findViewById(R.id.global_recyclerview);
        // The scroll is redone on every check, so each newly loaded day is scrolled past until the
        // list reports no more data.
        TestBackend.waitFor(() -> {
            days.scrollToPosition(days.getAdapter().getItemCount() - 1);
            return ScreenText.of(days).contains("没有更多数据了");
        });
        List<String> dates = ((EveryDayOverviewAdapter) days.getAdapter()).getData().stream().map(day -> day.getDate()).toList();
        // The days run from today back to three days ago, one per row, including the day with no
        // orders.
        assertEquals(List.of(LocalDate.now().toString(), LocalDate.now().minusDays(1).toString(),
                LocalDate.now().minusDays(2).toString(), LocalDate.now().minusDays(3).toString()), dates);
    }
}
