package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.util.List;

import net.lanroto.app.store.store.today.income.TodayIncomeActivity;
import net.lanroto.app.store.wallet.income.assets.SingleIncomeActivity;
import net.lanroto.app.store.wallet.income.assets.SingleIncomeDetailActivity;
import net.lanroto.app.store.wallet.income.assets.overview.IncomeOverviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Today's income, one kind of income a day with its detail, and the daily overview. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        WalletTestSupport.login(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void todayIncomeShowsTotalCountAndTodaysOrders() {
        TodayIncomeActivity income = Robolectric.buildActivity(TodayIncomeActivity.class).setup().get();
        // Today: 38.00 and 120.50 paid, 37.77 and 119.77 received.
        TestBackend.waitFor(() -> "157.54".equals(income.mMoney.getText().toString()));
        assertEquals("共2笔", income.mCount.getText().toString());
        TestBackend.waitFor(() -> ScreenText.of(income.mRecyclerView).contains("119.77"));
        assertTrue(ScreenText.of(income.mRecyclerView).contains("37.77"));
    }

    @Test
    public void singleIncomeStepsBackADayAndOpensTheDaysEntries() {
        Intent intent = new Intent().putExtra("title", "货款收入").putExtra("type", 2);
        SingleIncomeActivity income = Robolectric.buildActivity(SingleIncomeActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> income.mAdapter.getData().size() >= 1);
        assertEquals("+158.50", ScreenText.of(income.mRecyclerView).get(0));

        // Load-more asks for the day before: yesterday's 15.00.
        income.onLoadMoreRequested();
        TestBackend.waitFor(() -> income.mAdapter.getData().size() >= 2);
        assertEquals("15.00", income.mAdapter.getData().get(1).getIncome().toPlainString());

        income.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(income).getNextStartedActivity();
        assertEquals(SingleIncomeDetailActivity.class.getName(), next.getComponent().getClassName());
        SingleIncomeDetailActivity detail = Robolectric.buildActivity(SingleIncomeDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> detail.mAdapter.getData().size() == 2);
        assertTrue(ScreenText.of(detail.mRecyclerView).contains("+119.77"));
    }

    @Test
    public void overviewListsEachDaysIncome() {
        IncomeOverviewActivity overview = Robolectric.buildActivity(IncomeOverviewActivity.class).setup().get();
        View screen = overview.getWindow().getDecorView();
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("158.50"));
        List<String> texts = ScreenText.of(screen);
        assertTrue(texts.toString(), texts.contains("每日收入"));
    }
}
