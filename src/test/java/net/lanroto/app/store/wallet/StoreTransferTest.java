/*
 * Drives the transfer screen opened with cash_type 6, after the login that WalletTestSupport
 * performs. In turn it checks the convertible amount the screen loads, an over-balance amount
 * refused as it is typed, a wrong pay password that keeps the screen open, and a right one that
 * finishes it. It then reads the wallet info from the server to see that the fee fell by the
 * amount moved. typePayPassword writes into the latest dialog, so it must run right after the
 * confirm click that shows the password dialog.
 */
package net.lanroto.app.store.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Converting the store's service fee, opened as the wallet detail opens it (cash_type 6). */
@RunWith(RobolectricTestRunner.class)
public class StoreTransferTest extends WalletTestSupport {

    @Test
    public void transferMovesServiceFeeAndRejectsAWrongPassword() throws Exception {
        Intent intent = new Intent().putExtra("cash_type", 6);
        StoreTransferActivity transfer = Robolectric.buildActivity(StoreTransferActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> transfer.mConfirm.isEnabled());
        assertEquals("可转化金额356.2", transfer.mCanTransferFee.getText().toString());

        // More than the balance is refused as it is typed.
        transfer.mTransferAmount.setText("400");
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        // The refused amount is also cleared from the field, not just reported.
        assertEquals("", transfer.mTransferAmount.getText().toString());

        transfer.mTransferAmount.setText("10");
        transfer.mConfirm.performClick();
        typePayPassword("000000");
        TestBackend.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(transfer.isFinishing());

        transfer.mConfirm.performClick();
        typePayPassword("123456");
        TestBackend.waitFor(transfer::isFinishing);
        assertEquals(127, shadowOf(transfer).getResultCode());
        // 356.20 minus the 10 transferred gives 346.20; BigDecimal.equals also compares scale, so
        // the expected value keeps two decimals.
        assertEquals(new BigDecimal("346.20"),
                get(server, "sellerstorewallet/info").getAsJsonObject().get("currentServiceFee").getAsBigDecimal());
    }

    private static void typePayPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.pay_password)).setText(password);
    }
}
