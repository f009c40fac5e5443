package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.user.UserInfoActivity;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** Withdrawal of the store subsidy: its checks of way, card, amount and SMS code, then the stand-in's balance. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest {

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
    public void withdrawalChecksCardAmountAndCodeThenTakesTheBalance() throws Exception {
        Intent intent = new Intent().putExtra("cash_type", 5);
        WithdrawalActivity withdrawal = Robolectric.buildActivity(WithdrawalActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> withdrawal.mTotalFee.signum() > 0);
        assertEquals(new BigDecimal("1280.50"), withdrawal.mTotalFee);

        // Alipay takes a bound account: the screen stays on the bank card and opens the owner's info.
        click(withdrawal.findViewById(R.id.rb_ali));
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertEquals(UserInfoActivity.class.getName(), shadowOf(withdrawal).getNextStartedActivity().getComponent().getClassName());
        assertTrue(((RadioButton) withdrawal.findViewById(R.id.rb_bank)).isChecked());

        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_please_select_bank_card), ShadowToast.getTextOfLatestToast());

        click(withdrawal.findViewById(R.id.choose_bank_card));
        RecyclerView cards = withdrawal.mBankCardPop.getContentView().findViewById(R.id.rcy_bank_card);
        TestBackend.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        click(cards.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(View.VISIBLE, withdrawal.mBankCardRoot.getVisibility());
        assertEquals("中国银行", withdrawal.mBankName.getText().toString());

        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_please_enter_cash_withdrawal_amount), ShadowToast.getTextOfLatestToast());
        withdrawal.mCashNumber.setText("2000");
        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_cash_fee_no_more), ShadowToast.getTextOfLatestToast());

        withdrawal.mCashNumber.setText("100");
        click(withdrawal.findViewById(R.id.confirm_cash));
        View pop = withdrawal.mPop.getContentView();
        click(pop.findViewById(R.id.confirm));
        assertEquals(withdrawal.getString(R.string.des_please_enter_sms_code), ShadowToast.getTextOfLatestToast());

        click(pop.findViewById(R.id.bt_get_code));
        TestBackend.waitFor(() -> !pop.findViewById(R.id.bt_get_code).isEnabled());
        String code = WalletTestSupport.get(server, "sms/inbox/" + BackendState.PHONE).getAsString();
        ((EditText) pop.findViewById(R.id.et_sms_code)).setText(code);
        click(pop.findViewById(R.id.confirm));
        TestBackend.waitFor(withdrawal::isFinishing);

        assertEquals(127, shadowOf(withdrawal).getResultCode());
        assertEquals(new BigDecimal("1180.50"),
                WalletTestSupport.get(server, "sellerstorewallet/info").getAsJsonObject().get("currentGoodsFee").getAsBigDecimal());
    }

    /** A tap, then the main looper runs, as between two taps of a person (ButterKnife lets one tap through a frame). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
