package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.pellatra.core.common.bankcard.BankCardActivity;
import com.pellatra.core.common.bankcard.EditBankCardActivity;

import company.business.api.bankcard.bean.UserBankCard;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** The owner's bank cards: the card on file, and adding one with its checks. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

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
    public void cardsAreListedAndANewCardIsAddedAndHandedBack() throws Exception {
        BankCardActivity cards = Robolectric.buildActivity(BankCardActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(cards.getWindow().getDecorView()).contains("尾号4567"));
        assertTrue(ScreenText.of(cards.getWindow().getDecorView()).contains("中国银行"));

        cards.findViewById(R.id.add_bank_card).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(EditBankCardActivity.class.getName(), next.getComponent().getClassName());
        EditBankCardActivity edit = Robolectric.buildActivity(EditBankCardActivity.class, next).setup().get();

        edit.findViewById(R.id.confirm_bank_card).performClick();
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        edit.findViewById(R.id.choose_bank).performClick();
        TestBackend.waitFor(() -> ScreenText.of(edit.mBankPop.getContentView()).contains("工商银行"));
        WalletTestSupport.tapText(edit.mBankPop.getContentView(), "工商银行");
        edit.findViewById(R.id.confirm_bank_card).performClick();
        assertEquals("请填写持卡人与卡号", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.cardholder_name)).setText("李四");
        ((EditText) edit.findViewById(R.id.card_number)).setText("6222020000001111");
        edit.findViewById(R.id.confirm_bank_card).performClick();
        TestBackend.waitFor(edit::isFinishing);

        assertEquals(112, shadowOf(edit).getResultCode());
        UserBankCard added = (UserBankCard) shadowOf(edit).getResultIntent().getSerializableExtra("bank_card");
        assertEquals("工商银行", added.getBankAddress());
        JsonArray onFile = WalletTestSupport.get(server, "userbankcard/list").getAsJsonArray();
        assertEquals(2, onFile.size());
        assertEquals("6222020000001111", onFile.get(1).getAsJsonObject().get("bankId").getAsString());
    }
}
