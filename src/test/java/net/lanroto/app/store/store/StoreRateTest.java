/*
 * Walks an owner's store rates from the rate screen to an application for a change and back to the
 * records list. The rate screen is opened with a TeamStore built from the back-end's store id and
 * name. The apply and records screens are built from the intents the rate screen starts. Every
 * click goes through tap, which first waits out the screens' half-second guard against repeated
 * clicks.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pellatra.core.common.store.rate.ApplyStoreRateActivity;
import com.pellatra.core.common.store.rate.RateManagementActivity;
import com.pellatra.core.common.store.rate.StoreRateRecordsActivity;

import company.business.api.team.bean.TeamStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** A store's rates: shown, a change applied for, the application among the records. */
@RunWith(RobolectricTestRunner.class)
public class StoreRateTest {

    /**
     * A fresh back-end with the owner signed in, started before each test and stopped after it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rateChangeIsAppliedForAndRecorded() throws Exception {
        TeamStore store = new TeamStore();
        store.setStoreId(server.state.storeId);
        store.setStoreName(server.state.storeName);
        // The store travels to the rate screen as the extra team_store; only its id and name are
        // set.
        RateManagementActivity rates = Robolectric.buildActivity(RateManagementActivity.class,
                new Intent().putExtra("team_store", store)).setup().get();
        // an agent may apply for a change
        TestBackend.waitFor(() -> rates.getBinding().applyChange.getVisibility() == View.VISIBLE
                && "0.38".equals(rates.getBinding().storeAliRate.getText().toString()));

        tap(rates.getBinding().applyChange);
        // The apply screen is started for a result, so its finish can report back to the rate
        // screen.
        ShadowActivity.IntentForResult toApply = shadowOf(rates).getNextStartedActivityForResult();
        ApplyStoreRateActivity apply = Robolectric.buildActivity(ApplyStoreRateActivity.class, toApply.intent).setup().get();
        apply.getBinding().storeWxRate.setText("");
        tap(apply.getBinding().confirm);
        // With the WeChat rate left empty, confirm is refused with a toast and the screen stays
        // open.
        assertEquals("请完善费率信息", ShadowToast.getTextOfLatestToast());
        // one step up: 0.01%
        tap(apply.getBinding().storeAliAdd);
        // One tap of the add button raises 0.38 by 0.0001, giving 0.3801.
        assertEquals("0.3801", apply.getBinding().storeAliRate.getText().toString());
        apply.getBinding().storeWxRate.setText("0.3");
        tap(apply.getBinding().confirm);
        TestBackend.waitFor(apply::isFinishing);
        // A successful application finishes the screen with result code 127.
        assertEquals(127, shadowOf(apply).getResultCode());

        // the records, opened from the title bar, hold the application
        tap(rates.getHeadBinding().headRight);
        // The records screen is opened with a plain start, so it is taken with
        // getNextStartedActivity rather than the for-result variant.
        StoreRateRecordsActivity records = Robolectric.buildActivity(StoreRateRecordsActivity.class,
                shadowOf(rates).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(records.getBinding().globalRecyclerview).contains("0.3801"));
        assertTrue(ScreenText.of(records.getBinding().globalRecyclerview).contains("0.3"));
        // applied for now, for this store
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
        assertTrue(ScreenText.of(records.getBinding().globalRecyclerview).stream().anyMatch(t -> t.startsWith("申请时间：" + today)));
    }

    /** These screens take a click only half a second after the last one. */
    private static void tap(View view) throws InterruptedException {
        // Sleeping 510 ms puts each click just past the 500 ms window in which a second click is
        // ignored.
        Thread.sleep(510);
        view.performClick();
    }
}
