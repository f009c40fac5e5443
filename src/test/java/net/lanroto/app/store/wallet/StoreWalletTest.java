package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import net.lanroto.app.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import backend.CashierRoutes;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store wallet as the service centre opens it, and the goods balance's entries (newest first) and the subsidy detail it opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreWalletTest extends WalletTestSupport {

    @Test
    public void walletShowsBalancesAndOpensTheSubsidyDetail() throws Exception {
        StoreWalletActivity wallet = fromServiceCentre(R.id.sc_wallet, StoreWalletActivity.class);
        TestBackend.waitFor(() -> !"0.00".equals(wallet.mGoodsAmount.getText().toString()));

        assertEquals("1280.50", wallet.mGoodsAmount.getText().toString());
        // goods 1280.50 + service 356.20 + lock 88.00 + mall 120.00 + cash 30.25 + subsidy 45.30
        assertEquals("1920.25", wallet.mTotalAmount.getText().toString());

        // two payments into the store, a second apart: the store receives 9.94, then 19.88
        CashierRoutes.payerPays = true;
        try {
            pay("10.00");
            Thread.sleep(1100);
            pay("20.00");
        } finally {
            CashierRoutes.payerPays = false;
        }
        wallet.findViewById(R.id.ll_goods_amount).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(StoreWalletDetailActivity.class.getName(), next.getComponent().getClassName());
        StoreWalletDetailActivity detail = Robolectric.buildActivity(StoreWalletDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(detail.getWindow().getDecorView()).contains("订单补贴"));
        assertEquals("1310.32", detail.mTotalAmount.getText().toString());
        // newest first
        List<String> entries = ScreenText.of(detail.getWindow().getDecorView());
        List<Integer> order = List.of(entries.indexOf("+19.88"), entries.indexOf("+9.94"), entries.indexOf("补贴收入"), entries.indexOf("订单补贴"));
        assertEquals(entries.toString(), order.stream().sorted().toList(), order);
        assertFalse(order.contains(-1));

        // Withdrawing asks for the owner's verification first, then opens the withdrawal.
        detail.mWithdraw.performClick();
        TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The subsidy's row bears the name that its page and the withdrawal chooser give the balance.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapText(wallet.getWindow().getDecorView(), "优惠补贴");
        assertEquals("优惠补贴", shadowOf(wallet).getNextStartedActivity().getStringExtra("title"));
        // The contribution points and offline points rows open their own records.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(wallet.findViewById(R.id.ll_contribution_points));
        assertEquals(5, shadowOf(wallet).getNextStartedActivity().getIntExtra("type", 0));
        click(wallet.findViewById(R.id.ll_offline_integral));
        assertEquals(3, shadowOf(wallet).getNextStartedActivity().getIntExtra("type", 0));
    }

    /** A customer's payment of the amount to the owner's store's cash QR code. */
    private void pay(String amount) throws Exception {
        try (InputStream paid = new URL(server.baseUrl() + "pay/cash?storeId=" + server.state.storeId + "&amount=" + amount + "&payType=010").openStream()) {
            paid.readAllBytes();
        }
    }
}
