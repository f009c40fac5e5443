/*
 * Robolectric test for SplashActivity. On a first launch a protocol dialog appears, and tapping
 * agree closes it. A second launch then shows no visible dialog, which proves the agreement was
 * stored between the two activity instances. TestBackend supplies a server for the test and is
 * stopped at the end.
 */
package net.lanroto.app.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import testsupport.TestBackend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartShowsTheProtocolAndAgreeingIsRemembered() throws Exception {
        BackendServer server = TestBackend.start(); // the protocol's pages are the back-end's
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertNotNull(protocol);
        assertTrue(protocol.isShowing());

        protocol.findViewById(com.pellatra.core.common.R.id.agree).performClick();
        assertFalse(protocol.isShowing());

        // Clears the recorded dialogs, so getLatestDialog reflects only the second launch.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog second = ShadowDialog.getLatestDialog();
        // The check passes whether no dialog was created or a dialog exists but is hidden.
        assertTrue(second == null || !second.isShowing());
        server.stop();
    }
}
