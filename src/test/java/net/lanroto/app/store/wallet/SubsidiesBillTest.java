package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import net.lanroto.app.store.R;
import net.lanroto.app.store.wallet.subsidy.bill.SubsidiesBillActivity;
import net.lanroto.app.store.wallet.subsidy.bill.SubsidiesBillDetailActivity;

import java.io.InputStream;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.CashierRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The subsidy bill: today's totals, the week's, and one kind of subsidy's entries. */
@RunWith(RobolectricTestRunner.class)
public class SubsidiesBillTest extends WalletTestSupport {

    @Test
    public void billTotalsFollowTheRangeAndOpenTheEntries() throws Exception {
        SubsidiesBillActivity bill = Robolectric.buildActivity(SubsidiesBillActivity.class).setup().get();
        View screen = bill.getWindow().getDecorView();
        TextView income = bill.findViewById(R.id.income_total_amount);
        // Today holds only the preferential subsidy.
        TestBackend.waitFor(() -> "45.30".equals(income.getText().toString()));

        tapText(screen, "按周");
        // The week adds the order subsidy of the two days before: 45.30 + 1235.20 + 45.30.
        TestBackend.waitFor(() -> "1325.80".equals(income.getText().toString()));

        TestBackend.waitFor(() -> ScreenText.of(screen).contains("订单补贴"));
        tapText(screen, "订单补贴");
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(SubsidiesBillDetailActivity.class.getName(), next.getComponent().getClassName());
        SubsidiesBillDetailActivity detail = Robolectric.buildActivity(SubsidiesBillDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(detail.getWindow().getDecorView()).contains("+1235.20"));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("订单补贴"));
        // The row opens its own entry, not the other entries of its group (the 补贴收入 of 45.30).
        assertEquals(1, detail.getMAdapter().getData().size());

        // A customer's payment to the cash QR code is today's 货款收入, its entry named by its order's number.
        CashierRoutes.payerPays = true;
        try (InputStream paid = new URL(server.baseUrl() + "pay/cash?storeId=" + server.state.storeId + "&amount=10.00&payType=010").openStream()) {
            paid.readAllBytes();
        } finally {
            CashierRoutes.payerPays = false;
        }
        String number = server.state.orders.get(0).get("orderPayNumber").getAsString();
        SubsidiesBillActivity today = Robolectric.buildActivity(SubsidiesBillActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(today.getWindow().getDecorView()).contains("货款收入"));
        tapText(today.getWindow().getDecorView(), "货款收入");
        SubsidiesBillDetailActivity entry = Robolectric.buildActivity(SubsidiesBillDetailActivity.class, shadowOf(today).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(entry.getWindow().getDecorView()).contains("订单号：" + number));
    }
}
