/*
 * Starts the old wallet screen with no extras and checks the seven labels of its menu in order. It
 * then taps each entry and inspects the intent that entry started instead of launching it. The
 * third entry's intent is built into a real detail screen to see its balance load, and the back
 * view is checked to finish the wallet. tap() reads and removes the next started intent, so each
 * call sees only its own tap's intent.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.Arrays;

import net.lanroto.app.store.R;
import net.lanroto.app.store.gift.pack.payment.discount.PaymentSlipDiscountActivity;
import net.lanroto.app.store.wallet.subsidy.bill.SubsidiesBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The old wallet screen (nothing in the app opens it; started by intent): its menu and the balance an entry shows. */
@RunWith(RobolectricTestRunner.class)
public class StoreWalletOldTest extends WalletTestSupport {

    @Test
    public void menuOpensEachWalletAndTheOfflineIntegralShowsItsBalance() {
        StoreWalletOldActivity wallet = Robolectric.buildActivity(StoreWalletOldActivity.class).setup().get();
        // Idling lets the RecyclerView bind its rows before their labels and view holders are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("货款", "跨境收益", "线下积分", "商城补贴", "贡献分",
                wallet.getString(R.string.des_payment_slip_discount), "补贴对账"), ScreenText.of(wallet.mRcyMenu));

        // The first five open the wallet detail, each with its own type.
        for (int position = 0; position < 5; position++) {
            Intent next = tap(wallet, position);
            assertEquals(StoreWalletDetailActivity.class.getName(), next.getComponent().getClassName());
            // Types count from one: position 0 carries type 1, and position 2 carries type 3.
            assertEquals(position + 1, next.getIntExtra("type", 0));
        }
        assertEquals(PaymentSlipDiscountActivity.class.getName(), tap(wallet, 5).getComponent().getClassName());
        assertEquals(SubsidiesBillActivity.class.getName(), tap(wallet, 6).getComponent().getClassName());

        Intent offline = tap(wallet, 2);
        StoreWalletDetailActivity detail = Robolectric.buildActivity(StoreWalletDetailActivity.class, offline).setup().get();
        // The balance arrives asynchronously, so the test waits for it instead of asserting at
        // once.
        TestBackend.waitFor(() -> "66.60".equals(detail.mTotalAmount.getText().toString()));
        assertTrue(ScreenText.of(detail.getWindow().getDecorView()).contains("线下积分"));

        wallet.findViewById(R.id.wallet_back).performClick();
        assertTrue(wallet.isFinishing());
    }

    private static Intent tap(StoreWalletOldActivity wallet, int position) {
        wallet.mRcyMenu.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(wallet).getNextStartedActivity();
    }
}
