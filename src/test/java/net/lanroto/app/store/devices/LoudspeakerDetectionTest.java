/*
 * Drives the loudspeaker detection screen in Robolectric against the backend server that
 * TestBackend.ownerSignedIn() starts before each test and that is stopped after it. One test opens
 * the screen for a known device name, checks the serial and state shown, then taps the
 * test-message button and checks that the request carried the full device name. The other opens it
 * for an unknown name and checks the toast text the server answers with.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import net.lanroto.app.store.R;
import net.lanroto.app.store.terminal.loudspeaker.iot.detection.LoudspeakerDetectionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.TestBackend;

/** Loudspeaker detection: the speaker's state is shown and a test voice reaches the speaker. */
@RunWith(RobolectricTestRunner.class)
public class LoudspeakerDetectionTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A new server is started per test, so requests recorded in server.received by one test
        // are not seen by another.
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs setup() on the built activity, so the screen has been created and resumed and has
     * started its loading before the caller asserts.
     */
    private LoudspeakerDetectionActivity open(String deviceName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoudspeakerDetectionActivity.class)
                .putExtra("device_name", deviceName);
        return Robolectric.buildActivity(LoudspeakerDetectionActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheStateAndSendsATestVoice() {
        LoudspeakerDetectionActivity screen = open("lanroto@LS0001");
        TextView state = screen.findViewById(R.id.loudspeaker_state);
        // The serial field shows only the part after the '@': "lanroto@LS0001" is shown as
        // "LS0001".
        assertEquals("LS0001", ((TextView) screen.findViewById(R.id.loudspeaker_serial_number)).getText().toString());
        // The state is waited for rather than asserted at once, since it arrives from the server
        // after setup.
        TestBackend.waitFor(() -> "在线".contentEquals(state.getText()));

        screen.findViewById(R.id.send_test_msg).performClick();
        // Waits for both the request and a toast, so the assertion below reads a received list
        // that already holds the request.
        TestBackend.waitFor(() -> server.received.stream().anyMatch(r -> r.contains("sendMsgToDevices"))
                && ShadowToast.getLatestToast() != null);
        // The request must carry the whole device name with its prefix, not just the serial shown
        // on screen.
        assertTrue(server.received.stream().anyMatch(r -> r.contains("sendMsgToDevices") && r.contains("lanroto@LS0001")));
    }

    @Test
    public void anUnknownSpeakerShowsTheBackEndsMessage() {
        open("lanroto@NOPE");
        // No request is triggered here other than the one setup starts, so the first toast to
        // appear is the server's answer for the unknown name.
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("音箱不存在", ShadowToast.getTextOfLatestToast());
    }
}
