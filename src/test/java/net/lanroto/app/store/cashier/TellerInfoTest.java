/*
 * Signs a teller in at the cash register home with a BackendServer from CashierFixture.started,
 * taps the teller manage entry and checks the profile screen that opens.
 */
package net.lanroto.app.store.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.smart.inventory.teller.info.TellerInfoActivity;

import backend.BackendServer;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A teller's own profile, which the cash register home's account entry shows to a teller without manage rights. */
@RunWith(RobolectricTestRunner.class)
public class TellerInfoTest {

    private BackendServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheSignedInTeller() throws Exception {
        server = CashierFixture.started();
        IntelligentHomeActivity home = CashierFixture.tellerAtHome();
        CashierFixture.click(home, R.id.teller_manage);
        TellerInfoActivity info = CashierFixture.next(home, TellerInfoActivity.class).get();

        assertEquals("Li Lei", CashierFixture.text(info, R.id.full_name));
        assertEquals(CashierFixture.TELLER, CashierFixture.text(info, R.id.account));
        // The account is shown but disabled, so the teller cannot edit it on this screen.
        assertFalse(info.findViewById(R.id.account).isEnabled());
        assertTrue(((CheckBox) info.findViewById(R.id.cashier_permission)).isChecked());
    }
}
