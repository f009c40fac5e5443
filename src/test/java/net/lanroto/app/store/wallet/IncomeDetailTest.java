/*
 * Opens the income detail by its route and through an agent intent, and switches between tabs.
 * Each tab loads one kind of income into its own list. The agent's upgrade page can pick a date
 * range and show that range's count and sum.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.customize.module.base.arouter.ARouterUtils;
import android.view.View;
import android.widget.TextView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.wallet.income.IncomeDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The income detail (nothing in the app opens it; started by its route): one list a kind of income. */
@RunWith(RobolectricTestRunner.class)
public class IncomeDetailTest extends WalletTestSupport {

    @Test
    public void routeOpensTheUpgradeIncomeAndEachTabLoadsItsKind() {
        // Navigating by the route starts the activity on the application, so its intent is taken
        // from there and built.
        ARouterUtils.navigation("/StoreClient/incomeDetail");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class, next).setup().get();
        View screen = income.getWindow().getDecorView();
        // The first tab is the upgrade income, whose +200 entry marks that it has loaded.
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("+200"));
        assertTrue(ScreenText.of(screen).contains("店铺升级"));

        // Integral consumption lists the integral-paid orders.
        tapText(screen, "积分消费");
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("-30.00积分"));
        // Switching to the integral tab replaces the list, so the upgrade entry is gone.
        assertFalse(ScreenText.of(screen).contains("+200"));
        assertTrue(ScreenText.of(screen).contains("Sample Store"));

        // The store owner also sees the goods payments: each order's received amount.
        tapText(screen, "货款收入");
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("+119.77"));
    }

    @Test
    public void agentSeesTheTotalsOfAPickedRange() {
        // is_agent true makes the screen load an agent's incomes, here +60 and +100.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class).putExtra("is_agent", true);
        IncomeDetailActivity income = Robolectric.buildActivity(IncomeDetailActivity.class, intent).setup().get();
        View screen = income.getWindow().getDecorView();
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("+60"));
        assertTrue(ScreenText.of(screen).contains("+100"));

        // Today to today: the statistic of the range, with its count and sum.
        View page = income.mUpgradeF.getView();
        page.findViewById(R.id.select_time).performClick();
        // The first confirm keeps today as the start.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The second confirm keeps today as the end.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        TextView result = page.findViewById(R.id.req_result);
        // Today holds one entry of 100 integral, shown as its count and sum.
        TestBackend.waitFor(() -> "1笔/100积分".equals(result.getText().toString()));
        // The range also filters the list, so the +60 entry from another day is gone.
        assertFalse(ScreenText.of(screen).contains("+60"));
    }
}
