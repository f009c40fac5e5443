/*
 * Opens the loudspeaker list for terminal T0001 through its terminal_id extra and unbinds the one
 * speaker listed, through the row's settings popup and a confirm dialog. It then binds the speaker
 * again by typing its device name into the add dialog. Finally it checks that the list shows one
 * row again and that the bind request carried both the device name and the terminal id.
 */
package net.lanroto.app.store.devices;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.terminal.loudspeaker.LoudspeakerListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.TestBackend;

/** A terminal's loudspeakers, opened as the terminal settings open them: the list, and its speaker unbound and bound again. */
@RunWith(RobolectricTestRunner.class)
public class LoudspeakerListTest {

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
    public void listsTheTerminalsSpeakersAndBindsOne() {
        // The terminal_id extra selects whose speakers load; the test expects the server to hold
        // exactly one for T0001.
        LoudspeakerListActivity screen = Robolectric.buildActivity(LoudspeakerListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoudspeakerListActivity.class).putExtra("terminal_id", "T0001"))
                .setup().get();
        RecyclerView list = screen.findViewById(R.id.global_recyclerview);
        TestBackend.waitFor(() -> list.getChildCount() == 1);
        // DevicesFixture.click idles the main looper after the tap, so the popup the setting
        // button opens exists before the next line reads screen.mPop.
        DevicesFixture.click(list.getChildAt(0).findViewById(R.id.loudspeaker_setting));
        DevicesFixture.click(screen.mPop.getContentView().findViewById(R.id.btn_unbind));
        // The list only drops to zero rows once the server has acknowledged the unbind, hence the
        // wait that follows.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm).performClick();
        TestBackend.waitFor(() -> list.getChildCount() == 0);

        // mRightIv opens a dialog with a text field, used here to bind a speaker by name.
        screen.mRightIv.performClick();
        // Earlier dialogs stay in getShownDialogs, so the newest one, last in the list, is the
        // bind dialog just opened.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Dialog dialog = shown.get(shown.size() - 1);
        ((EditText) dialog.findViewById(R.id.dialog_simple_edit)).setText("lanroto@LS0001");
        dialog.findViewById(R.id.simple_confirm).performClick();

        TestBackend.waitFor(() -> list.getChildCount() == 1);
        // Each recorded request starts with its method and path; its JSON body must carry both
        // deviceName and terminalId.
        assertTrue(server.received.stream().anyMatch(r -> r.startsWith("POST iotdevice/bindVoice ")
                && r.contains("\"deviceName\":\"lanroto@LS0001\"") && r.contains("\"terminalId\":\"T0001\"")));
    }
}
