package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.screen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import company.business.api.bar.code.bean.BarCodeGoods;

import net.lanroto.app.store.R;
import net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose.ChooseBarCodeGoodsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Choosing bar-code goods for another screen: one goods picked and handed back. */
@RunWith(RobolectricTestRunner.class)
public class ChooseBarCodeGoodsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void handsBackThePickedGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseBarCodeGoodsActivity.class)
                .putExtra("single_select", true);
        ChooseBarCodeGoodsActivity choose = Robolectric.buildActivity(ChooseBarCodeGoodsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> screen(choose).contains("Green tea"));

        clickRow(choose.findViewById(R.id.global_recyclerview), 1, 0);
        assertEquals(116, shadowOf(choose).getResultCode());
        BarCodeGoods picked = (BarCodeGoods) shadowOf(choose).getResultIntent().getSerializableExtra("goods");
        assertEquals("Green tea", picked.getGoodsName());
    }
}
