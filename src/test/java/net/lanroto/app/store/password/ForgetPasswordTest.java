/*
 * Walks the forgotten-password flow against a local back-end: from the login screen to step one
 * (phone and SMS code), then to step two (the new password twice), and finally checks the password
 * the back-end stores. The helper next follows whatever activity the previous screen started.
 * inbox reads the code the back-end sent to a phone. The main looper is idled after typing so text
 * listeners run before the next click. A second test opens step two directly with a code the
 * back-end never sent and checks that the stored password is unchanged.
 */
package net.lanroto.app.store.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.android.common.utils.AppStatusManager;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** Resetting the password from the login screen: phone and SMS code, then the new password twice. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // Screens built directly skip the app start that would otherwise set this status.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        StartedScreens.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        // Pending main-thread work runs before the back-end stops, so late callbacks do not reach
        // a closed server.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /**
     * Asserts that the screen started last is exactly type, then builds it from that intent so its
     * extras arrive as they were sent.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Reads the code the back-end keeps for phone over plain HTTP. The regex keeps only the digits
     * of the "data" field, so a body like {"data":"123456"} gives 123456. A body without that
     * field is returned unchanged.
     */
    private String inbox(String phone) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "sms/password/inbox/" + phone).openStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return answer.replaceAll(".*\"data\":\"(\\d+)\".*", "$1");
        }
    }

    @Test
    public void theNewPasswordThenLogsIn() throws Exception {
        Robolectric.buildActivity(LoginActivity.class).setup().get().findViewById(R.id.forget_password).performClick();
        ForgetPasswordStep1Activity step1 = next(ForgetPasswordStep1Activity.class);

        step1.findViewById(R.id.forget_next).performClick();
        // Next with an empty phone is refused at once, so the toast is already the latest one
        // without waiting.
        assertEquals(step1.getString(R.string.des_please_enter_phone), ShadowToast.getTextOfLatestToast());

        type(step1, R.id.et_forget_phonenum, BackendState.PHONE);
        // Idled so the screen sees the typed phone before the send button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        step1.findViewById(R.id.bt_forget_get_code).performClick();
        TestBackend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful send the get-code button stays disabled.
        assertFalse(step1.findViewById(R.id.bt_forget_get_code).isEnabled());
        // The code is read only after the send toast, by which time the back-end has stored it.
        type(step1, R.id.et_forget_recode, inbox(BackendState.PHONE));
        shadowOf(Looper.getMainLooper()).idle();
        step1.findViewById(R.id.forget_next).performClick();
        ForgetPasswordStep2Activity step2 = next(ForgetPasswordStep2Activity.class);

        type(step2, R.id.et_findpass_pass1, "newpass1");
        type(step2, R.id.et_find_pass_pass2, "newpass2");
        step2.findViewById(R.id.tv_find_pass_commit).performClick();
        // Mismatched passwords are refused on the screen, with no request made.
        assertEquals(step2.getString(R.string.pwd_atypism), ShadowToast.getTextOfLatestToast());

        type(step2, R.id.et_find_pass_pass2, "newpass1");
        shadowOf(Looper.getMainLooper()).idle();
        step2.findViewById(R.id.tv_find_pass_commit).performClick();
        // The screen finishes only after the back-end accepts the reset.
        TestBackend.waitFor(step2::isFinishing);
        assertEquals("newpass1", server.state.password);
        // A non-empty token from login shows that the back-end accepts the new password.
        assertTrue(server.state.login(BackendState.PHONE, "newpass1").length() > 0);
    }

    @Test
    public void aWrongCodeIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordStep2Activity.class)
                .putExtra("phone", BackendState.PHONE).putExtra("code", "000000");
        ForgetPasswordStep2Activity step2 = Robolectric.buildActivity(ForgetPasswordStep2Activity.class, intent).setup().get();
        type(step2, R.id.et_findpass_pass1, "newpass1");
        type(step2, R.id.et_find_pass_pass2, "newpass1");
        step2.findViewById(R.id.tv_find_pass_commit).performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen open for another try.
        assertFalse(step2.isFinishing());
        // The back-end's password keeps its starting value.
        assertEquals("store123", server.state.password);
    }
}
