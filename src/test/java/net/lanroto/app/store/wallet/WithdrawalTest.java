/*
 * Both tests reach the withdrawal screen through openWithdrawal, which leaves its type chooser
 * open, so each test first picks a type with choose. The first test walks the form's refusals in
 * the order the screen checks them: no bank card, no amount, an amount above the balance, no SMS
 * code, then a wrong code. The second adds a bank card along the way and carries each finished
 * screen's result back to its caller with returnResult. It withdraws with the code read from the
 * server's inbox, then checks the server's card list, its cash record and the remaining balance.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.bank.BankBranchActivity;
import com.pellatra.core.common.bankcard.BankCardActivity;
import com.pellatra.core.common.bankcard.EditBankCardActivity;
import com.pellatra.core.common.user.UserInfoActivity;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import java.math.BigDecimal;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.CreateStoreTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendState;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Withdrawal from the store wallet: the type chooser, the form's checks, and a withdrawal to a card added on the way. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends WalletTestSupport {

    @Test
    public void theTypeChooserPicksTheBalanceAndTheFormChecksWayCardAmountAndCode() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawal();
        choose(withdrawal, withdrawal.mWithdrawalSwitchView.mCashSmallChange, "30.25");
        assertEquals("零钱余额", withdrawal.mWithdrawTypeDes.getText().toString());
        // Tapping the type row reopens the chooser; choose then checks that the second pick closes
        // it again.
        click(withdrawal.mWithdrawTypeLayout);
        // The goods type loads 1280.50, the same goods balance the wallet shows, and the amounts
        // tried below are measured against it.
        choose(withdrawal, withdrawal.mWithdrawalSwitchView.mCashGoods, "1280.50");
        assertEquals(withdrawal.getString(R.string.des_subsidy_fee), withdrawal.mWithdrawTypeDes.getText().toString());

        // Alipay takes a bound account: the screen stays on the bank card and opens the owner's info.
        click(withdrawal.findViewById(R.id.rb_ali));
        assertEquals("请先绑定支付宝", ShadowToast.getTextOfLatestToast());
        assertStarted(UserInfoActivity.class);
        assertTrue(((RadioButton) withdrawal.findViewById(R.id.rb_bank)).isChecked());

        // No card is chosen yet, so confirm stops at the card check before it looks at the amount.
        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_please_select_bank_card), ShadowToast.getTextOfLatestToast());
        click(withdrawal.findViewById(R.id.choose_bank_card));
        RecyclerView cards = withdrawal.mBankCardPop.binding.rcyBankCard;
        TestBackend.waitFor(() -> cards.findViewHolderForAdapterPosition(0) != null);
        // The first card in the list is the one whose bank name is then shown.
        click(cards.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("中国银行", withdrawal.mBankName.getText().toString());

        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_please_enter_cash_withdrawal_amount), ShadowToast.getTextOfLatestToast());
        // 2000 is above the 1280.50 balance, so the amount passes the empty check and fails the
        // balance check.
        withdrawal.mCashNumber.setText("2000");
        click(withdrawal.findViewById(R.id.confirm_cash));
        assertEquals(withdrawal.getString(R.string.promote_cash_fee_no_more), ShadowToast.getTextOfLatestToast());

        // 100 is within the balance, so confirm now opens the code pop-up instead of showing a
        // toast.
        withdrawal.mCashNumber.setText("100");
        click(withdrawal.findViewById(R.id.confirm_cash));
        View pop = withdrawal.mPop.getContentView();
        click(pop.findViewById(R.id.confirm));
        assertEquals(withdrawal.getString(R.string.des_please_enter_sms_code), ShadowToast.getTextOfLatestToast());
        // A code that the phone was not sent is refused; the screen stays.
        ((EditText) pop.findViewById(R.id.et_sms_code)).setText("000000");
        click(pop.findViewById(R.id.confirm));
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdrawal.isFinishing());
    }

    @Test
    public void aCardAddedOnTheWayTakesTheWithdrawal() throws Exception {
        WithdrawalActivity withdrawal = openWithdrawal();
        // This test withdraws from the profit income, whose balance is 12.00.
        choose(withdrawal, withdrawal.mWithdrawalSwitchView.mProfitIncome, "12.00");

        click(withdrawal.findViewById(R.id.add_new_card));
        BankCardActivity cards = next(BankCardActivity.class);
        click(cards.findViewById(R.id.add_bank_card));
        EditBankCardActivity edit = next(EditBankCardActivity.class);
        click(edit.findViewById(R.id.confirm_bank_card));
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.search_bank_address));
        // Searching for a branch before a bank is chosen is refused as well.
        assertEquals("请选择开户行", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.choose_bank));
        TestBackend.waitFor(() -> ScreenText.of(edit.mBankPop.getContentView()).contains("工商银行"));
        tapText(edit.mBankPop.getContentView(), "工商银行");
        click(edit.findViewById(R.id.confirm_bank_card));
        assertEquals("请选择银行支行", ShadowToast.getTextOfLatestToast());
        // the area (province and city), then the bank's branch found by name
        click(edit.findViewById(R.id.choose_address_root));
        SelectAddressActivity areas = next(SelectAddressActivity.class);
        CreateStoreTest.pickArea(areas, "广东省");
        CreateStoreTest.pickArea(areas, "深圳市");
        // Robolectric does not return results on its own, so the test passes the area screen's
        // result to the edit screen, which then shows it.
        returnResult(edit, areas);
        assertEquals(List.of("广东省 深圳市"), ScreenText.of(edit.findViewById(R.id.choose_address)));
        click(edit.findViewById(R.id.search_bank_address));
        BankBranchActivity branch = next(BankBranchActivity.class);
        branch.mBankName.setText("科技园");
        click(branch.findViewById(R.id.bank_search));
        // The branch search answers with a dialog of matches, and the first item is taken.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        returnResult(edit, branch);
        click(edit.findViewById(R.id.confirm_bank_card));
        assertEquals("请填写持卡人与卡号", ShadowToast.getTextOfLatestToast());
        edit.mHolderName.setText("李四");
        edit.mCardNumber.setText("6222020000001111");
        click(edit.findViewById(R.id.confirm_bank_card));
        TestBackend.waitFor(edit::isFinishing);

        // The new card goes back through the card screen to the withdrawal, which shows it.
        returnResult(cards, edit);
        assertTrue(cards.isFinishing());
        returnResult(withdrawal, cards);
        assertEquals("工商银行深圳科技园支行", withdrawal.mBankName.getText().toString());
        // The number is shown masked: of 6222020000001111, only the last three digits, 111,
        // remain.
        assertEquals("**** **** **** **** 111", withdrawal.mBankCardNumber.getText().toString());
        // 我的银行卡 shows the new card, on top, with its area and branch
        click(withdrawal.findViewById(R.id.add_new_card));
        BankCardActivity again = next(BankCardActivity.class);
        // The list shows the last four digits of the new card, 1111.
        TestBackend.waitFor(() -> ScreenText.of(again.getWindow().getDecorView()).contains("尾号1111"));
        assertEquals("开户地区：广东省 深圳市", again.getBinding().bankLocation.getText().toString());
        assertEquals("开户支行：工商银行深圳科技园支行", again.getBinding().bankBranchName.getText().toString());

        withdrawal.mCashNumber.setText("10");
        click(withdrawal.findViewById(R.id.confirm_cash));
        View pop = withdrawal.mPop.getContentView();
        click(pop.findViewById(R.id.bt_get_code));
        // The disabled button is taken as the sign that the code request went out, so the inbox
        // read below finds the code.
        TestBackend.waitFor(() -> !pop.findViewById(R.id.bt_get_code).isEnabled());
        String code = get(server, "sms/inbox/" + BackendState.PHONE).getAsString();
        // a mistyped code is refused, and the code that was sent still takes the withdrawal
        ((EditText) pop.findViewById(R.id.et_sms_code)).setText(code.equals("000000") ? "111111" : "000000");
        click(pop.findViewById(R.id.confirm));
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pop.findViewById(R.id.et_sms_code)).setText(code);
        click(pop.findViewById(R.id.confirm));
        TestBackend.waitFor(withdrawal::isFinishing);
        assertEquals(127, shadowOf(withdrawal).getResultCode());

        // The withdrawal went to the card that was added: its id, as the owner's card list holds it, on top.
        JsonArray onFile = get(server, "userbankcard/list").getAsJsonArray();
        // Index 0 is taken as the new card because the list puts it first, as the earlier check on
        // the card screen also showed.
        JsonObject added = onFile.get(0).getAsJsonObject();
        assertEquals("6222020000001111", added.get("bankId").getAsString());
        JsonObject cash = get(server, "orderformcash/list").getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        // The cash record refers to the card by the card's server id, not by its number.
        assertEquals(added.get("id").getAsString(), cash.get("bankId").getAsString());
        // 12.00 minus the 10 withdrawn leaves 2.00; BigDecimal.equals is scale-sensitive, so two
        // decimals are required.
        assertEquals(new BigDecimal("2.00"),
                get(server, "sellerstorewallet/info").getAsJsonObject().get("currentRebateFee").getAsBigDecimal());
        // 分润收益's withdrawal is no entry of the goods balance
        click(fromServiceCentre(R.id.sc_wallet, StoreWalletActivity.class).findViewById(R.id.ll_goods_amount));
        StoreWalletDetailActivity goods = next(StoreWalletDetailActivity.class);
        TestBackend.waitFor(() -> ScreenText.of(goods.mViewPager).contains("订单补贴"));
        // Waiting for 订单补贴 first makes sure the entries have loaded before checking that no 提现
        // entry is among them.
        assertFalse(ScreenText.of(goods.mViewPager).contains("提现"));
    }
}
