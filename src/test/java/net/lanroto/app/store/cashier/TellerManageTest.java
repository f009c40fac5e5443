/*
 * Exercises teller management against an owner-backed BackendServer through two screens built on
 * BaseActivity that share one routine, managesATeller. That routine signs the sample teller in and
 * waits for the list. It adds a teller through the form with a sub-store picked in
 * StoreListManageActivity, edits the signed-in teller's job name and then deletes the new teller.
 * Rows are counted with tellers and visible text is matched with shows. A third test opens
 * TellerListActivity in choose mode and checks what a row or the select-all button hands back.
 */
package net.lanroto.app.store.cashier;

import static net.lanroto.app.store.cashier.CashierFixture.click;
import static net.lanroto.app.store.cashier.CashierFixture.clickRow;
import static net.lanroto.app.store.cashier.CashierFixture.fill;
import static net.lanroto.app.store.cashier.CashierFixture.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.view.SettingCenterItem;
import com.talrovan.cash.register.IntelligentHomeActivity;
import com.talrovan.cash.register.smart.inventory.SmartInventoryActivity;

import backend.BackendServer;
import company.business.api.cashier.bean.Teller;

import net.lanroto.app.store.R;
import net.lanroto.app.store.smart.inventory.teller.TellerListActivity;
import net.lanroto.app.store.smart.inventory.teller.TellerLoginActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** The store's tellers: from the cash register home the owner adds them in a sub-store, edits and deletes them; the bill query picks one from the list. */
@RunWith(RobolectricTestRunner.class)
public class TellerManageTest {

    /**
     * Created in setUp and stopped in tearDown; the checks read its received log and the store
     * name in its state.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CashierFixture.ownerLoggedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The teller rows of the list, its load-more footer aside. */
    private static int tellers(RecyclerView list) {
        // Only laid-out children that hold a teller_name view count, so a footer without one is
        // skipped; an empty list gives 0.
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.teller_name) != null) rows++;
        }
        return rows;
    }

    /**
     * Matches anywhere in the activity's visible text, so a name in the list or in a form both
     * count.
     */
    private static boolean shows(Activity activity, String text) {
        return CashierFixture.screen(activity).toString().contains(text);
    }

    @Test
    public void fromTheCashRegisterHomeTheOwnerAddsEditsAndDeletesATellerInASubStore() throws Exception {
        IntelligentHomeActivity home = CashierFixture.home();
        click(home, R.id.teller_manage);
        managesATeller(next(home, SmartInventoryActivity.class).get());
    }

    /** The home menu's teller management is the other version's copy of the screen. */
    @Test
    public void fromTheHomeMenuTheOwnerManagesTellersTheSameWay() throws Exception {
        managesATeller(CashierFixture.homeMenu(R.id.cashier_management,
                net.lanroto.app.store.smart.inventory.SmartInventoryActivity.class).get());
    }

    private void managesATeller(BaseActivity manage) throws Exception {
        // The sample teller is signed in first so the list later shows it with its signed-in mark.
        CashierFixture.signIn(CashierFixture.homeMenu(R.id.teller_login, TellerLoginActivity.class).get());
        RecyclerView list = manage.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> tellers(list) == 1 && shows(manage, "Li Lei"));

        click(manage.mRight);
        // The add form opens inside the same activity, so its confirm view is awaited before it is
        // used.
        TestBackend.waitFor(() -> manage.findViewById(R.id.confirm) != null);
        click(manage, R.id.confirm);
        // Confirming with no sub-store chosen is refused with the choose-a-store toast before any
        // field is filled.
        assertEquals("请选择门店", CashierFixture.toast());
        click(manage, R.id.sc_sub_store);
        StoreListManageActivity stores = next(manage, StoreListManageActivity.class).get();
        RecyclerView storeList = stores.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> storeList.getChildCount() > 0);
        clickRow(storeList, 0, 0);
        // Hands the store list's result to manage by hand, pairing the intent manage started for a
        // result with the store screen's result code and data.
        shadowOf(manage).receiveResult(shadowOf(manage).getNextStartedActivityForResult().intent,
                shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        fill(manage, R.id.full_name, "Han Meimei");
        fill(manage, R.id.job_name, "Clerk");
        fill(manage, R.id.account, "13900000003");
        fill(manage, R.id.password, "clerk123");
        click(manage, R.id.confirm);
        // The list reloads after the add reply, so this waits for two teller rows, one of them the
        // new name.
        TestBackend.waitFor(() -> tellers(list) == 2 && shows(manage, "Han Meimei"));

        // the signed-in sample teller, below the new one, stays signed in when edited
        clickRow(list, 1, R.id.edit);
        TestBackend.waitFor(() -> manage.findViewById(R.id.confirm) != null);
        // For the sample teller, the edit form shows the main store's name followed by the "
        // (main)" suffix.
        assertEquals(server.state.storeName + " (main)", ((SettingCenterItem) manage.findViewById(R.id.sc_sub_store)).getInfo());
        fill(manage, R.id.job_name, "Head clerk");
        click(manage, R.id.confirm);
        // After saving, the form's confirm view is gone and the new job name is listed; the
        // request body must carry it as a JSON field.
        TestBackend.waitFor(() -> manage.findViewById(R.id.confirm) == null && shows(manage, "Head clerk"));
        assertTrue(server.received.toString().contains("\"jobName\":\"Head clerk\""));
        assertTrue(shows(manage, "已登录"));

        // Row 0 is now the new teller; deleting it needs the dialog's confirm and leaves one row.
        clickRow(list, 0, R.id.delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        TestBackend.waitFor(() -> tellers(list) == 1);
        assertFalse(shows(manage, "Han Meimei"));
    }

    @Test
    public void theBillQueryPicksATellerOrAll() {
        // isChoose puts the list in picking mode, and the same intent builds both choosing
        // activities below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TellerListActivity.class).putExtra("isChoose", true);
        TellerListActivity choose = Robolectric.buildActivity(TellerListActivity.class, open).setup().get();
        RecyclerView list = choose.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> tellers(list) == 1);
        clickRow(list, 0, 0);
        // A picked row returns result code 140, with the Teller as a serializable extra.
        assertEquals(140, shadowOf(choose).getResultCode());
        assertEquals("Li Lei", ((Teller) shadowOf(choose).getResultIntent().getSerializableExtra("teller")).getRealName());

        TellerListActivity all = Robolectric.buildActivity(TellerListActivity.class, open).setup().get();
        // Select all finishes the screen with a result that carries no teller extra.
        click(all, R.id.select_all);
        assertTrue(all.isFinishing());
        assertFalse(shadowOf(all).getResultIntent().hasExtra("teller"));
    }
}
