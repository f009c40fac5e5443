/*
 * Opens the bank cards the way the withdrawal does and checks the card on file. Deleting that card
 * empties both the screen and the back-end's list, and the withdrawal then drops it as its chosen
 * card once the card screen's result comes back.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.bankcard.BankCardActivity;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import net.lanroto.app.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ScreenText;
import testsupport.TestBackend;

/** The owner's bank cards, as the withdrawal opens them: the card on file, and deleting the card that the withdrawal holds. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest extends WalletTestSupport {

    @Test
    public void theCardsAreListedAndADeletedCardLeavesTheWithdrawal() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawal();
        choose(withdrawal, withdrawal.mWithdrawalSwitchView.mCashGoods, "1280.50");
        click(withdrawal.findViewById(R.id.choose_bank_card));
        RecyclerView list = withdrawal.mBankCardPop.binding.rcyBankCard;
        // The card popup fills asynchronously, so the first row is used only once its view holder
        // is bound.
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Choosing the first card puts its bank's name on the withdrawal.
        assertEquals("中国银行", withdrawal.mBankName.getText().toString());

        click(withdrawal.findViewById(R.id.add_new_card));
        // next builds the BankCardActivity that the add-card tap started.
        BankCardActivity cards = next(BankCardActivity.class);
        View screen = cards.getWindow().getDecorView();
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("尾号4567"));
        assertTrue(ScreenText.of(screen).contains("张三"));

        click(cards.findViewById(R.id.delete_card));
        // Deleting takes two taps: the delete entry, then the confirm in its dialog.
        click(cards.getDialogBinding().dialogDeleteConfirm);
        TestBackend.waitFor(() -> ScreenText.of(screen).contains("暂无银行卡"));
        // The back-end's card list is asked directly; an empty array shows the delete reached the
        // server and not just the screen.
        assertEquals(0, get(server, "userbankcard/list").getAsJsonArray().size());

        // Back on the withdrawal, the deleted card is no longer the one chosen.
        tapAfterAWhile(cards.getHeadBinding().headLeft);
        // The card screen's result goes back to the withdrawal, which clears mBankCard and shows
        // the choose-card entry again.
        returnResult(withdrawal, cards);
        assertNull(withdrawal.mBankCard);
        assertEquals(View.VISIBLE, withdrawal.mChooseBankCard.getVisibility());
    }
}
