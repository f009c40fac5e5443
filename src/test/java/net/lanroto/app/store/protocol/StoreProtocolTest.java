/*
 * Checks the store's protocol list against a local back-end with the owner signed in. Tapping the
 * first protocol signs it, and editing the third one's certificate phone sends the change. Each
 * test waits for three protocols to load, taps rows through a helper that lays out the
 * RecyclerView first, and follows started activities through the application shadow. The second
 * test reopens the list to read what the back-end kept.
 */
package net.lanroto.app.store.protocol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.lanroto.app.store.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** The store's protocols: the real-person check signs one; changed certificate details go back to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StoreProtocolTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * A RecyclerView creates its child rows only after measure and layout, and the 1000 by 2000
     * bounds leave room for them. position counts laid-out children, so the row must be among
     * those created.
     */
    private static void click(RecyclerView recyclerView, int position) {
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        recyclerView.getChildAt(position).performClick();
    }

    @Test
    public void theRealPersonCheckSignsTheProtocol() {
        StoreProtocolActivity activity = Robolectric.buildActivity(StoreProtocolActivity.class).setup().get();
        // The adapter fills asynchronously, and three items means the back-end's whole list has
        // arrived.
        TestBackend.waitFor(() -> activity.mAdapter.getData().size() == 3);
        assertEquals("Store cooperation agreement", activity.mAdapter.getItem(0).getDescription());

        click(activity.mRecyclerView, 0);
        // The first tap is done once the back-end reports status 4 for that protocol and the list
        // has refreshed.
        TestBackend.waitFor(() -> activity.mAdapter.getItem(0).getStatus() == 4);
        // Idled so the refreshed rows are bound before the second tap.
        shadowOf(Looper.getMainLooper()).idle();

        click(activity.mRecyclerView, 0);
        // A second tap on the signed protocol only shows a toast and starts nothing.
        assertEquals("已签署完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedCertificateDetailsAreSent() {
        StoreProtocolActivity list = Robolectric.buildActivity(StoreProtocolActivity.class).setup().get();
        TestBackend.waitFor(() -> list.mAdapter.getData().size() == 3);
        click(list.mRecyclerView, 2);
        // The third row opens the certificate screen, built here from the intent it was started
        // with.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        StoreProtocolCertificateInfoActivity info =
                Robolectric.buildActivity(StoreProtocolCertificateInfoActivity.class, intent).setup().get();
        EditText phone = info.findViewById(R.id.phone);
        assertEquals(BackendState.PHONE, phone.getText().toString());

        info.findViewById(R.id.commit).performClick();
        // Committing with the phone unchanged is refused on the screen, with no request.
        assertEquals("手机号未修改", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        phone.setText("13900000002");
        info.findViewById(R.id.commit).performClick();
        // The screen finishes only after the back-end accepts the new phone.
        TestBackend.waitFor(info::isFinishing);
        ShadowActivity shadow = shadowOf(info);
        assertEquals(StoreProtocolCertificateInfoActivity.UPDATE_CODE, shadow.getResultCode());

        StoreProtocolActivity again = Robolectric.buildActivity(StoreProtocolActivity.class).setup().get();
        TestBackend.waitFor(() -> again.mAdapter.getData().size() == 3);
        assertEquals("13900000002", again.mAdapter.getItem(2).getCompanyCertificate().getPhone());
        // Reopened from the back-end, the third protocol carries the new phone and status 1.
        assertEquals(1, (int) again.mAdapter.getItem(2).getStatus());
    }
}
