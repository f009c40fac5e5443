package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import net.lanroto.app.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The store wallet as the service centre opens it, and the subsidy detail it opens. */
@RunWith(RobolectricTestRunner.class)
public class StoreWalletTest extends WalletTestSupport {

    @Test
    public void walletShowsBalancesAndOpensTheSubsidyDetail() throws Exception {
        StoreWalletActivity wallet = fromServiceCentre(R.id.sc_wallet, StoreWalletActivity.class);
        TestBackend.waitFor(() -> !"0.00".equals(wallet.mGoodsAmount.getText().toString()));

        assertEquals("1280.50", wallet.mGoodsAmount.getText().toString());
        // goods 1280.50 + service 356.20 + lock 88.00 + mall 120.00 + cash 30.25 + subsidy 45.30
        assertEquals("1920.25", wallet.mTotalAmount.getText().toString());

        wallet.findViewById(R.id.ll_goods_amount).performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(StoreWalletDetailActivity.class.getName(), next.getComponent().getClassName());
        StoreWalletDetailActivity detail = Robolectric.buildActivity(StoreWalletDetailActivity.class, next).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(detail.getWindow().getDecorView()).contains("订单补贴"));
        assertEquals("1280.50", detail.mTotalAmount.getText().toString());

        // Withdrawing asks for the owner's verification first, then opens the withdrawal.
        detail.mWithdraw.performClick();
        TestBackend.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(WithdrawalActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // The subsidy's row bears the name that its page and the withdrawal chooser give the balance.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tapText(wallet.getWindow().getDecorView(), "优惠补贴");
        assertEquals("优惠补贴", shadowOf(wallet).getNextStartedActivity().getStringExtra("title"));
    }
}
