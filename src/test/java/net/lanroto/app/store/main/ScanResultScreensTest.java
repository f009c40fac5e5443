/*
 * Robolectric tests of what home's scan button does with a decoded code, run against the test
 * server through the inherited screen helpers. scan() plays the whole round trip: it taps the scan
 * entry, builds the scanner from the intent home started for a result, feeds it the code and
 * returns the scanner's result to home. Each test then follows the next screen with next().
 * Integral codes carry a store id after a leading B, and package codes carry a type of 1 and an
 * order number. The server's route objects are read directly to check balances and order state.
 * Several tests switch the signed-in account, either through the app's own register and login
 * screens or through helpers, to check who may act on a code.
 */
package net.lanroto.app.store.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import android.customize.module.base.adapter.BaseFragmentPageAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.android.http.utils.HttpTokenUtils;
import com.google.gson.JsonObject;
import com.pellatra.core.common.activity.QRCodeScanActivity;
import com.pellatra.core.common.message.NotificationActivity;
import com.pellatra.core.common.pay.IntegralPayActivity;
import com.pellatra.core.common.user.UserInfoActivity;

import net.lanroto.app.store.R;
import net.lanroto.app.store.discount.center.StoreDiscountCenterActivity;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.order.OrdersFixture;
import net.lanroto.app.store.product.packag.ProductPackageCenterFragment;
import net.lanroto.app.store.product.packag.ProductPackageDetailActivity;
import net.lanroto.app.store.product.packag.ProductPackageListFragment;
import net.lanroto.app.store.product.packag.ProductPackagePurchasedFragment;
import net.lanroto.app.store.product.packag.ProductPackageWriteOffResultActivity;
import net.lanroto.app.store.register.RegisterActivity;
import net.lanroto.app.store.wallet.StoreWalletDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.MarketingRoutes;
import backend.WalletRoutes;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Home's scan: an integral pay code opens the integral payment, a package code is written off and its order shown, by the package's store only, and not once the package is made invalid. */
@RunWith(RobolectricTestRunner.class)
public class ScanResultScreensTest extends ScreensFixture {

    /** The scan button of home, the camera seeing the code, and the scanner handing it back to home. */
    private void scan(MainActivity home, String code) {
        // Camera permission is granted first so that the scan tap starts the scanner instead of
        // asking for it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(page(home, 0).findViewById(R.id.qr_scan));
        // The scanner intent is taken from home's for-result starts and then cleared, so that the
        // test's next call to next() does not find it.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(app()).clearNextStartedActivities();
        // The scanner runs on the very intent home sent. Once fed the code it holds a result code
        // and intent, which are passed back to home, and the scanner is then torn down so a later
        // scan starts fresh.
        ActivityController<QRCodeScanActivity> scanner = Robolectric.buildActivity(QRCodeScanActivity.class, started.intent).setup();
        QRCodeView.feed(code);
        shadowOf(home).receiveResult(started.intent, shadowOf(scanner.get()).getResultCode(), shadowOf(scanner.get()).getResultIntent());
        scanner.pause().stop().destroy();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void integralIsPaidToTheScannedStoreWithTheRightPayPasswordOnly() {
        MainActivity home = loggedInHome().get();
        // An empty JSON object holds no code, so it is refused with a toast.
        scan(home, "{}");
        assertEquals("二维码无效", ShadowToast.getTextOfLatestToast());

        // the integral code that the store's QR page shows
        scan(home, "{\"code\":\"B20002\"}");
        // The pay screen names the scanned store and shows the payer's offline integral and the
        // 9.5 discount. Paying 10 therefore costs 9.50, which leaves 66.60 minus 9.50, that is
        // 57.10, as checked below.
        IntegralPayActivity pay = next(IntegralPayActivity.class);
        TestBackend.waitFor(() -> ScreenText.of(pay.getWindow().getDecorView())
                .containsAll(List.of("Corner Bakery", "可用线下积分：66.60", "积分支付享9.5折")));
        // a lone "." is no amount
        type(pay, R.id.pay_integral, ".");
        tap(pay.findViewById(R.id.confirm_pay));
        waitForToast("请输入支付积分");
        // With a valid amount, the wrong password 000000 is refused and the screen stays open for
        // another try.
        type(pay, R.id.pay_integral, "10");
        type(pay, R.id.pay_password, "000000");
        tap(pay.findViewById(R.id.confirm_pay));
        waitForToast("支付密码错误");
        assertFalse(pay.isFinishing());

        // The password 123456 finishes the screen and shows the success toast.
        type(pay, R.id.pay_password, "123456");
        tap(pay.findViewById(R.id.confirm_pay));
        TestBackend.waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The server's wallet now holds 57.10 as currentOutlineFee.
        WalletRoutes wallet = (WalletRoutes) server.routes.get(WalletRoutes.class);
        assertEquals(new BigDecimal("57.10"), wallet.userWallet.get("currentOutlineFee"));
        // and shows in the offline integral's 支出明细 (opened as the old wallet's menu opens it)
        StoreWalletDetailActivity detail = open(StoreWalletDetailActivity.class,
                new Intent().putExtra("type", StoreWalletDetailActivity.OFFLINE_INTEGRAL)).get();
        // Index 2 is that tab, and its list must include the payment entry at -9.50.
        detail.mViewPager.setCurrentItem(2);
        TestBackend.waitFor(() -> ScreenText.of(detail.mViewPager).containsAll(List.of("积分支付", "-9.50")));
    }

    @Test
    public void anIntegralPaymentIsToldToTheStoresOwnerAndNotToThePayer() throws Exception {
        // a registered account's store, as its application makes it
        OrdersFixture.newAccountSignedIn(server, "13900000021");
        // The new account's token is kept so its store can be applied for over HTTP and its user
        // id looked up afterwards.
        String other = HttpTokenUtils.getToken();
        // A plain HTTP POST to the store application route carries the token header and a JSON
        // merchant name. Reading the whole response makes sure the server has handled it before
        // the scan.
        HttpURLConnection apply = (HttpURLConnection) new URL(server.baseUrl() + "sellerstore/apply").openConnection();
        apply.setRequestMethod("POST");
        apply.setDoOutput(true);
        apply.setRequestProperty("token", other);
        apply.setRequestProperty("Content-Type", "application/json");
        apply.getOutputStream().write("{\"merchantName\":\"Tea House\"}".getBytes(StandardCharsets.UTF_8));
        apply.getInputStream().readAllBytes();

        // The code is B followed by the store id that the server maps to the new account's user,
        // which is found through its token.
        scan(loggedInHome().get(), "{\"code\":\"B" + server.state.storeOfUser.applyAsLong(server.state.tokens.get(other)) + "\"}");
        IntegralPayActivity pay = next(IntegralPayActivity.class);
        type(pay, R.id.pay_integral, "10");
        type(pay, R.id.pay_password, "123456");
        tap(pay.findViewById(R.id.confirm_pay));
        TestBackend.waitFor(pay::isFinishing);
        // Back as the payer, the notification list loads ten items, and the first is titled 收款到账
        // #12.
        NotificationActivity payer = open(NotificationActivity.class).get();
        TestBackend.waitFor(() -> payer.mData.size() == 10);
        assertEquals("收款到账 #12", payer.mData.get(0).getTitle());
        // Signed in as the store's owner, the list has exactly one notice, whose body names the 10
        // integral paid.
        TestBackend.signIn("13900000021", "lotus123");
        NotificationActivity owner = open(NotificationActivity.class).get();
        TestBackend.waitFor(() -> owner.mData.size() == 1);
        assertEquals("您的门店收到一笔积分付款，10积分。", owner.mData.get(0).getContext());
    }

    @Test
    public void aScannedPackageCodeIsWrittenOffOnceAndItsOrderShown() {
        MainActivity home = loggedInHome().get();
        // The first package order held by the server's marketing routes supplies the order number.
        JsonObject order = ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).packageUsers.get(0);
        // the code that the customer's package order shows
        String code = "{\"type\":1,\"orderNumber\":" + order.get("orderNumber") + "}";
        scan(home, code);
        // The first scan writes the order off and opens the result screen. That screen must show
        // the package's name, its contents, the buyer's phone and both prices.
        waitForToast("核销成功");
        ProductPackageWriteOffResultActivity result = next(ProductPackageWriteOffResultActivity.class);
        List<String> shown = ScreenText.of(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("双人套餐", "两份主食两份饮料", "13800000002", "¥88.00", "¥120.00")));

        // The same code scanned again is refused as already written off.
        scan(home, code);
        waitForToast("该套餐已核销");
    }

    /** A list's first row, laid out on a phone-sized screen. */
    private static android.view.View row(RecyclerView list) {
        // measure(0, 0) passes unspecified sizes. Laying the list out at 1000 by 2000 pixels gives
        // it room to create its rows, so child 0 is the first row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0);
    }

    @Test
    public void aPackageMadeInvalidTakesItsBoughtOnesWithIt() {
        MainActivity home = loggedInHome().get();
        tap(page(home, 0).findViewById(R.id.my_store_coupon));
        StoreDiscountCenterActivity centre = next(StoreDiscountCenterActivity.class);
        // Tab 1 of the discount centre is the package centre, and its first inner list must hold
        // the one running package.
        centre.mVp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        ProductPackageCenterFragment tabs = (ProductPackageCenterFragment) centre.fragments.get(1);
        ProductPackageListFragment going = tabs.fragments.get(0);
        TestBackend.waitFor(() -> going.mAdapter.getData().size() == 1);
        tap(row(going.binding.globalRecyclerview).findViewById(R.id.btn1)); // 立即失效 on 双人套餐, and 确定
        // Confirming in the dialog makes the package invalid.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        waitForToast("修改成功");
        // on 已结束, its detail's 已失效 tab lists the bought one, and its code is no longer written off
        tabs.mVp.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        ProductPackageListFragment ended = tabs.fragments.get(2);
        TestBackend.waitFor(() -> ended.mAdapter.getData().size() == 1);
        tap(row(ended.binding.globalRecyclerview).findViewById(R.id.item_root));
        ProductPackageDetailActivity detail = next(ProductPackageDetailActivity.class);
        // The detail's pager has an adapter only once the detail has loaded, so the wait must come
        // before page 3 is chosen.
        TestBackend.waitFor(() -> detail.mVp.getAdapter() != null);
        detail.mVp.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // Page 3 is read from the adapter as the purchased list. It must hold the single bought
        // order, number 3001, whose code the scan below refuses.
        ProductPackagePurchasedFragment invalid = (ProductPackagePurchasedFragment) ((BaseFragmentPageAdapter) detail.mVp.getAdapter()).getItem(3);
        TestBackend.waitFor(() -> invalid.mAdapter.getData().size() == 1);
        assertEquals(3001L, (long) invalid.mAdapter.getItem(0).orderNumber);
        scan(home, "{\"type\":1,\"orderNumber\":3001}");
        waitForToast("该套餐已失效");
    }

    @Test
    public void anotherAccountsScanOfAPackageCodeIsRefusedAndItsIntegralPayAsksForAPayPassword() throws Exception {
        // a new account, registered and logged in on the app's screens, with no store
        LoginActivity login = open(LoginActivity.class).get();
        // Registration opens from the login screen. The SMS code is read from the test server's
        // inbox for that phone, the agreement box is ticked, and the register screen finishes on
        // success.
        login.findViewById(R.id.to_register).performClick();
        RegisterActivity register = next(RegisterActivity.class);
        type(register, R.id.register_user_name, "13900000019");
        type(register, R.id.register_password, "newuser1");
        tap(register.findViewById(R.id.register_get_sms));
        waitForToast("发送成功");
        type(register, R.id.register_sms, inbox("sms/password/inbox/13900000019"));
        register.findViewById(R.id.cb_register_agreement).performClick();
        tap(register.findViewById(R.id.register));
        TestBackend.waitFor(register::isFinishing);
        // Back on the same login screen, the new credentials sign in. Its starts are then cleared
        // so that next() sees only what follows.
        type(login, R.id.login_user_name, "13900000019");
        type(login, R.id.login_password, "newuser1");
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
        shadowOf(app()).clearNextStartedActivities();

        JsonObject order = ((MarketingRoutes) server.routes.get(MarketingRoutes.class)).packageUsers.get(0);
        MainActivity home = open(MainActivity.class).get();
        // This account has no store, so the package code is refused and the order's status is
        // still 20.
        scan(home, "{\"type\":1,\"orderNumber\":" + order.get("orderNumber") + "}");
        waitForToast("核销码无效");
        assertEquals(20, order.get("status").getAsInt());

        // with no pay password set yet, paying integral opens the user's data to set one
        scan(home, "{\"code\":\"B20002\"}");
        // With no pay password set, the pay tap sends the user to the user info screen. There the
        // password dialog opens from settingPayPassword, with the account's phone already filled
        // in.
        IntegralPayActivity pay = next(IntegralPayActivity.class);
        type(pay, R.id.pay_integral, "10");
        type(pay, R.id.pay_password, "123456");
        tap(pay.findViewById(R.id.confirm_pay));
        waitForToast("请先设置支付密码");
        // which it sets there with the code sent to its phone, a wrong code refused first
        UserInfoActivity info = next(UserInfoActivity.class);
        tap(info.findViewById(R.id.settingPayPassword));
        assertEquals("13900000019", info.payPassword.etPhone.getText().toString());
        tap(info.payPassword.btGetCode);
        waitForToast("发送成功");
        // The real code with no password is refused first. A code certain to differ from the real
        // one, 111111 when the real one is 000000 and 000000 otherwise, is refused next. The real
        // code with 654321 then closes the dialog.
        String code = inbox("sms/inbox/13900000019");
        info.payPassword.etSmsCode.setText(code);
        tap(info.payPassword.commit);
        waitForToast("请输入密码");
        info.payPassword.etPayPassword.setText("654321");
        info.payPassword.etSmsCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(info.payPassword.commit);
        waitForToast("验证码错误");
        info.payPassword.etSmsCode.setText(code);
        tap(info.payPassword.commit);
        TestBackend.waitFor(() -> !info.payPasswordDialog.isShowing());
        // Paying again with 123456 still typed is now checked against the new password 654321 and
        // refused.
        tap(pay.findViewById(R.id.confirm_pay));
        waitForToast("支付密码错误");
    }
}
