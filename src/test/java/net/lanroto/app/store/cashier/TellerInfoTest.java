package net.lanroto.app.store.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import backend.BackendServer;
import company.business.api.cashier.TellerCache;
import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.info.TellerInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teller's own profile, as the cash register home shows it to a teller without manage rights. */
@RunWith(RobolectricTestRunner.class)
public class TellerInfoTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.started();
        CashierFixture.tellerSignedIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheSignedInTeller() {
        Teller teller = new Teller();
        teller.setId(TellerCache.getTellerId());
        teller.setUserName(TellerCache.getUserName());
        teller.setJobName(TellerCache.getJobName());
        teller.setRealName(TellerCache.getFullName());
        teller.setCashier(TellerCache.getIsCashier());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TellerInfoActivity.class).putExtra("teller", teller);
        TellerInfoActivity info = Robolectric.buildActivity(TellerInfoActivity.class, intent).setup().get();

        assertEquals("Li Lei", CashierFixture.text(info, R.id.full_name));
        assertEquals(CashierFixture.TELLER, CashierFixture.text(info, R.id.account));
        assertFalse(info.findViewById(R.id.account).isEnabled());
        assertTrue(((CheckBox) info.findViewById(R.id.cashier_permission)).isChecked());
    }
}
