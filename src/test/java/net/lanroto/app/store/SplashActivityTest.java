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

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartShowsTheProtocolAndAgreeingIsRemembered() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertNotNull(protocol);
        assertTrue(protocol.isShowing());

        protocol.findViewById(com.pellatra.core.common.R.id.agree).performClick();
        assertFalse(protocol.isShowing());

        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second == null || !second.isShowing());
    }
}
