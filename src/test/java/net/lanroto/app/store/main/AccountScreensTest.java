/*
 * Covers account screens reached from home's page 4 and from the login screen. These are settings,
 * user data, logging out and back in, changing the avatar, nickname and phone, registering,
 * binding a WeChat union id, and real-name verification before a withdrawal. Each step taps an
 * entry, takes the screen the app started, and waits for back-end answers to appear in views or
 * caches. SMS codes are read back from the back end's inbox paths, and other() gives a code that
 * differs from the one received so refusals can be checked. The account map in StartRoutes.current
 * shows what the back end saved.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.common.utils.VersionUtils;
import com.pellatra.core.common.certification.CertificationPersonalActivity;
import com.pellatra.core.common.setting.SettingActivity;
import com.pellatra.core.common.third.ThirdBindActivity;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.user.UserInfoActivity;
import com.pellatra.core.common.view.SettingCenterItem;
import com.pellatra.core.common.web.AgentWebActivity;
import com.pellatra.core.common.withdrawal.WithdrawalActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.activity.FeedBackActivity;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.device.management.DeviceManagementActivity;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.register.RegisterActivity;
import net.lanroto.app.store.store.CreateStoreTest;
import net.lanroto.app.store.wallet.StoreWalletActivity;
import net.lanroto.app.store.wallet.StoreWalletDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendState;
import backend.StartRoutes;
import testsupport.TestBackend;

/** The account's screens: settings and the user's data from the service centre, logging out, and registering or binding a phone from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest extends ScreensFixture {

    /**
     * Logs in, opens home and reaches user data through the avatar on page 4.
     */
    private UserInfoActivity userData() {
        MainActivity home = loggedInHome().get();
        return userData(page(home, 4).findViewById(R.id.personalAvatar));
    }

    /** 个人资料, opened by a tap on the entry given, once it shows the account. */
    private UserInfoActivity userData(View entry) {
        tap(entry);
        UserInfoActivity info = next(UserInfoActivity.class);
        SettingCenterItem account = info.findViewById(R.id.settingAccount);
        // The account line is filled by a back-end answer; waiting for the phone means the screen
        // has its data before a test uses it.
        TestBackend.waitFor(() -> BackendState.PHONE.equals(account.getInfo()));
        return info;
    }

    private static String other(String code) {
        // Returns 222222 for 111111 and 111111 for anything else, so the result never equals the
        // code given.
        return code.equals("111111") ? "222222" : "111111";
    }

    @Test
    public void theSettingsCheckTheVersionAndOpenFeedbackAndTheUserData() {
        MainActivity home = loggedInHome().get();
        tap(page(home, 4).findViewById(R.id.personalSetting));
        SettingActivity settings = next(SettingActivity.class);
        SettingCenterItem version = settings.findViewById(R.id.settingVersion);
        assertEquals(VersionUtils.getVersionName(settings), version.getInfo());
        assertEquals(BackendState.PHONE, ((SettingCenterItem) settings.findViewById(R.id.settingPhone)).getInfo());
        // Tapping the version line checks with the back end, which answers that the version is
        // current.
        tap(version);
        waitForToast("已是最新版本");

        tap(settings.findViewById(R.id.settingFeedBack));
        assertStarted(FeedBackActivity.class);
        tap(settings.findViewById(R.id.settingUserInfo));
        assertStarted(UserInfoActivity.class);
    }

    @Test
    public void theUserLogsOutFromTheUserDataAndLogsInAgain() {
        UserInfoActivity info = userData();
        tap(info.findViewById(R.id.settingLogout));
        // Logging out first asks for confirmation; confirming clears the login state and store id
        // and finishes the user-data screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm).performClick();
        assertFalse(UserCache.getLoginState());
        assertEquals(-1L, StoreCache.getStoreId());
        assertTrue(info.isFinishing());

        // Logging out opens the login screen, which then signs in again with the same phone and
        // password.
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.login_user_name, BackendState.PHONE);
        type(login, R.id.login_password, server.state.password);
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
        assertTrue(UserCache.getLoginState());
        assertEquals(server.state.storeId, StoreCache.getStoreId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theUserDataChangesThePictureTheNicknameAndThePhoneWithCodesSentToTheOriginalAndTheNewPhone() throws Exception {
        // 个人资料 from the settings, which show the new phone on coming back
        tap(page(loggedInHome().get(), 4).findViewById(R.id.personalSetting));
        // Settings are built from the intent the app started and kept as a controller, so they can
        // be stopped now and restarted later to show the new phone.
        ActivityController<SettingActivity> settings = Robolectric.buildActivity(SettingActivity.class,
                assertStarted(SettingActivity.class)).setup();
        UserInfoActivity info = userData(settings.get().findViewById(R.id.settingUserInfo));
        // Paused and stopped while the user-data screen is in front; they are restarted later to
        // check the refreshed phone.
        settings.pause().stop();
        File photo = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 1200 by 1600 PNG, large enough to check that the avatar is shown scaled down.
            Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the picture picked in the gallery
        tap(info.findViewById(R.id.settingAvatar));
        // Item 1 of the picker dialog leads to the gallery; the gallery result is then handed back
        // as the file's Uri.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // The upload is done once the back-end account's headUrl points under the userPhoto upload
        // path.
        TestBackend.waitFor(() -> String.valueOf(StartRoutes.current.accounts.get(server.state.userId).get("headUrl"))
                .startsWith(server.baseUrl() + "upload/file/userPhoto/"));
        // a large photo shows as a small picture beside its caption
        SettingCenterItem avatar = info.findViewById(R.id.settingAvatar);
        TestBackend.waitFor(() -> avatar.getImgView().getDrawable() != null);
        // At most 48dp tall in pixels at the current density, while the title still has width, so
        // the picture does not crowd out the caption.
        assertTrue(avatar.getImgView().getHeight() <= 48 * info.getResources().getDisplayMetrics().density);
        assertTrue(avatar.mTitle.getWidth() > 0);

        // 支付宝 takes an account and a real name
        tap(info.findViewById(R.id.bind_ali));
        AlertDialog ali = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) shadowOf(ali).getView()).getChildAt(0)).setText("ali@example.com");
        ali.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast("请输入支付宝账号和姓名");
        // The dialog refuses before anything is saved, so the back-end account has no aliAccount.
        assertEquals(null, StartRoutes.current.accounts.get(server.state.userId).get("aliAccount"));

        SettingCenterItem nickname = info.findViewById(R.id.settingNickname);
        tap(nickname);
        AlertDialog edit = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(edit).getView()).setText("小王的店");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The line updates only after the back end accepts the new nickname.
        TestBackend.waitFor(() -> "小王的店".equals(nickname.getInfo()));

        // a code to the original phone and one to the new; a wrong original code is refused and keeps what was typed
        String phone = "13900000008";
        tap(info.findViewById(R.id.settingAccount));
        Dialog change = ShadowDialog.getLatestDialog();
        assertEquals("原手机号：" + BackendState.PHONE, ((TextView) change.findViewById(R.id.original_phone)).getText().toString());
        change.findViewById(R.id.bt_get_original_code).performClick();
        waitForToast("发送成功");
        // Each send puts a code in the back end's inbox for that phone, and the code is read from
        // there to be typed in.
        String originalCode = inbox("sms/inbox/" + BackendState.PHONE);
        // Clears the first 发送成功 toast, so the next wait needs a new one.
        ShadowToast.reset();
        ((EditText) change.findViewById(R.id.new_phone)).setText(phone);
        change.findViewById(R.id.bt_get_new_code).performClick();
        waitForToast("发送成功");
        String code = inbox("sms/inbox/" + phone);
        ((EditText) change.findViewById(R.id.et_original_sms_code)).setText(other(originalCode));
        ((EditText) change.findViewById(R.id.et_new_sms_code)).setText(code);
        // A wrong original code with a right new code is refused; the dialog stays open and keeps
        // the new code.
        change.findViewById(R.id.confirm).performClick();
        waitForToast("原手机号验证码错误");
        assertTrue(change.isShowing());
        assertEquals(code, ((EditText) change.findViewById(R.id.et_new_sms_code)).getText().toString());
        ((EditText) change.findViewById(R.id.et_original_sms_code)).setText(originalCode);
        change.findViewById(R.id.confirm).performClick();
        SettingCenterItem account = info.findViewById(R.id.settingAccount);
        // Success puts the new phone on the account line and closes the dialog.
        TestBackend.waitFor(() -> phone.equals(account.getInfo()));
        assertFalse(change.isShowing());
        info.finish();
        // Restarting and resuming settings makes them show the new phone.
        settings.restart().resume();
        assertEquals(phone, ((SettingCenterItem) settings.get().findViewById(R.id.settingPhone)).getInfo());
        settings.pause().stop().destroy();

        // the account logs in with its new phone only
        LoginActivity login = open(LoginActivity.class).get();
        type(login, R.id.login_user_name, BackendState.PHONE);
        type(login, R.id.login_password, server.state.password);
        login.findViewById(R.id.login).performClick();
        // The old phone no longer logs in with the same password.
        waitForToast("账号或密码错误");
        type(login, R.id.login_user_name, phone);
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
    }

    @Test
    public void aNewAccountRegistersFromTheLoginScreenAndLogsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class).get();
        login.findViewById(R.id.to_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        // 用户协议 opens the stand-in's page
        tap(register.findViewById(R.id.tv_register_agreement));
        // The agreement link opens a web screen with the agreement page's URL as web_content.
        String agreement = assertStarted(AgentWebActivity.class).getStringExtra("web_content");
        assertEquals(server.baseUrl() + "agreement/user.html", agreement);
        // The URL is fetched from the test back end to check that the page is served.
        try (InputStream in = new URL(agreement).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("用户协议"));
        }
        String phone = "13900000009";
        type(register, R.id.register_user_name, phone);
        type(register, R.id.register_password, "newuser1");
        type(register, R.id.et_promote_username, BackendState.PHONE);
        tap(register.findViewById(R.id.register_get_sms));
        waitForToast("发送成功");
        // Registration codes come from a different inbox path than phone-change codes.
        String code = inbox("sms/password/inbox/" + phone);

        type(register, R.id.register_sms, code);
        tap(register.findViewById(R.id.register));
        // With the agreement box unticked, registration is refused at once with a toast, so no
        // wait is needed.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        register.findViewById(R.id.cb_register_agreement).performClick();
        // With the box ticked, a wrong code is refused by the back end.
        type(register, R.id.register_sms, other(code));
        tap(register.findViewById(R.id.register));
        waitForToast("验证码错误");
        type(register, R.id.register_sms, code);
        tap(register.findViewById(R.id.register));
        TestBackend.waitFor(register::isFinishing);
        // Success shows a toast and finishes the register screen; the login screen opened earlier
        // is reused to sign in.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        type(login, R.id.login_user_name, phone);
        type(login, R.id.login_password, "newuser1");
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
        assertTrue(UserCache.getLoginState());
        // The new account has user type 1, unlike the owner's 2.
        assertEquals(1, UserCache.getUserType());

        // its own wallet, empty, and its own verification, none yet; not the owner's
        MainActivity home = open(MainActivity.class).get();
        // no nickname: the service centre names it by its masked phone
        TestBackend.waitFor(() -> "139****0009".equals(((TextView) page(home, 4).findViewById(R.id.personalName)).getText().toString()));
        // home's scrolling messages tell of it first
        ViewGroup marquee = page(home, 0).findViewById(R.id.single_marqueeView);
        // The marquee's first child must carry the new user's masked phone.
        TestBackend.waitFor(() -> marquee.getChildCount() > 0 && "新用户：139****0009 已注册".contentEquals(((TextView) marquee.getChildAt(0)).getText()));
        tap(page(home, 4).findViewById(R.id.sc_wallet));
        StoreWalletActivity wallet = next(StoreWalletActivity.class);
        // A total of 0.00 shows the account's own empty wallet, not the owner's.
        TestBackend.waitFor(() -> "0.00".equals(wallet.mTotalAmount.getText().toString()));
        tap(page(home, 4).findViewById(R.id.personalAvatar));
        SettingCenterItem verification = next(UserInfoActivity.class).findViewById(R.id.settingCertification);
        TestBackend.waitFor(() -> "未认证".equals(verification.getInfo()));
        // its own devices: none of the owner's
        tap(page(home, 4).findViewById(R.id.sc_device_management));
        DeviceManagementActivity devices = next(DeviceManagementActivity.class);
        // No devices are counted for the new account.
        TestBackend.waitFor(() -> "0台".equals(devices.mTotalCount.getText().toString()));
    }

    @Test
    public void aWeChatSignInThatNoAccountKnowsIsBoundToAPhoneAndSignsIn() throws Exception {
        LoginActivity login = open(LoginActivity.class).get();
        // the WeChat check's answer for a WeChat account that no account knows: the first commit
        // has no WeChat sign-in of its own to give it
        login.unionid = "wx-union-1";
        // Calls the callback directly with a union id no account has, which opens the bind screen.
        login.onWxNoExistence();
        ThirdBindActivity bind = next(ThirdBindActivity.class);
        type(bind, R.id.bindPhone, BackendState.PHONE);
        tap(bind.findViewById(R.id.bindGetcode));
        waitForToast("发送成功");
        String code = inbox("sms/password/inbox/" + BackendState.PHONE);
        // A wrong code is refused first.
        type(bind, R.id.bindCode, other(code));
        tap(bind.findViewById(R.id.bindConfirm));
        waitForToast("验证码错误");

        type(bind, R.id.bindCode, code);
        tap(bind.findViewById(R.id.bindConfirm));
        TestBackend.waitFor(bind::isFinishing);
        assertTrue(UserCache.getLoginState());
        assertEquals(server.state.storeId, StoreCache.getStoreId());
        // Binding stores the union id on the owner account whose phone was used and signs into
        // that account's store.
        assertEquals("wx-union-1", StartRoutes.current.accounts.get(server.state.userId).get("unionid"));
    }

    @Test
    public void aNewAccountVerifiesItsRealNameFromItsUserDataAndThenWithdraws() throws Exception {
        // Uses a new account for this phone through OrdersFixture instead of the owner.
        OrdersFixture.newAccountSignedIn(server, "13900000011");
        MainActivity home = open(MainActivity.class).get();
        tap(page(home, 4).findViewById(R.id.sc_wallet));
        tap(next(StoreWalletActivity.class).findViewById(R.id.ll_goods_amount));
        StoreWalletDetailActivity detail = next(StoreWalletDetailActivity.class);
        tap(detail.mWithdraw);
        // Withdrawal is refused until the account has a real-name verification.
        waitForToast("请先完成实名认证");

        tap(page(home, 4).findViewById(R.id.personalAvatar));
        UserInfoActivity info = next(UserInfoActivity.class);
        SettingCenterItem verification = info.findViewById(R.id.settingCertification);
        TestBackend.waitFor(() -> "未认证".equals(verification.getInfo()));
        tap(verification);
        CertificationPersonalActivity form = next(CertificationPersonalActivity.class);
        // Both sides of the ID card are picked through the same helper CreateStoreTest uses.
        CreateStoreTest.pickForOcr(form, R.id.certification_personal_idcard_positive, CreateStoreTest.picture());
        CreateStoreTest.pickForOcr(form, R.id.certification_personal_idcard_back, CreateStoreTest.picture());
        type(form, R.id.verified_name, "王小明");
        tap(form.findViewById(R.id.certification_personal_commit));
        // Without an ID number the form refuses locally, and the back end gets no userverify/apply
        // call.
        waitForToast("请输入身份证号");
        assertTrue(server.received.stream().noneMatch(call -> call.contains("userverify/apply")));
        type(form, R.id.verified_number, "440301199001011234");
        tap(form.findViewById(R.id.certification_personal_commit));
        TestBackend.waitFor(form::isFinishing);
        // Robolectric does not pass results between activities, so the form's result is handed to
        // the user-data screen here, which then shows the account as verified.
        shadowOf(info).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), null);
        TestBackend.waitFor(() -> "已认证".equals(verification.getInfo()));

        // 提现 now goes on to the withdrawal
        tap(detail.mWithdraw);
        // The withdrawal screen opens only after a back-end check, so the started activity is
        // awaited before it is taken.
        TestBackend.waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        next(WithdrawalActivity.class);
    }
}
