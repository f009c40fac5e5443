/*
 * Runs a whole store application for a second account against a local back-end. setUp registers
 * and logs in that account through the app's screens. The test then moves from screen to screen by
 * following each started activity and handing back results as the system would, picking files
 * through the content picker. The helpers keep the order Robolectric needs: opened waits for the
 * next started screen of a class, answer delivers a finished screen's result to its opener, and
 * click idles the main looper first. Afterwards the test reads the back-end's records over HTTP
 * with each account's token, pays into the new store, signs in again, and checks home, store
 * management and the map.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;
import com.pellatra.core.common.bank.BankBranchActivity;
import com.pellatra.core.common.bank.TopBankActivity;
import com.pellatra.core.common.user.UserCache;

import company.business.api.area.bean.Area;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;

import javax.imageio.ImageIO;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.main.DiscoveryActivity;
import net.lanroto.app.store.main.DiscoveryFragment;
import net.lanroto.app.store.main.MainActivity;
import net.lanroto.app.store.main.MenuSwitch;
import net.lanroto.app.store.login.LoginActivity;
import net.lanroto.app.store.register.RegisterActivity;
import net.lanroto.app.store.store.category.ChooseCategoryActivity;
import net.lanroto.app.store.store.category.ChooseWxAliCategoryActivity;
import net.lanroto.app.store.store.create.CreateIdentityInformationActivity;
import net.lanroto.app.store.store.create.CreateStoreAddressActivity;
import net.lanroto.app.store.store.create.CreateStoreBankInfoActivity;
import net.lanroto.app.store.store.create.CreateStoreInfoActivity;
import net.lanroto.app.store.store.create.CreateStoreStateShowActivity;
import net.lanroto.app.store.store.create.MerchantsTypeActivity;
import net.lanroto.app.store.store.create.bank.BankAccountTypeActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;
import net.lanroto.app.store.store.manage.SubStoreSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import backend.CashierRoutes;
import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * Applying for a store, each step on its own screen: the merchant type, the store's info with its
 * categories and photos, the address and its place, the legal person's identity card (read by the
 * OCR stand-in from picked pictures), finished as a basic application, then re-applied from the
 * state screen to open payments with the account type and the private account's bank card; then
 * the open store's default sub-store.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateStoreTest {

    /**
     * Started in each setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        // a second account, registered and logged in on the app's screens, applies for a store of its own
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.register_user_name, "13912340077");
        type(register, R.id.register_password, "lotus123");
        // The SMS code is fetched only after the send toast, by which time the back-end holds it
        // for this phone.
        register.findViewById(R.id.register_get_sms).performClick();
        TestBackend.waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The regex keeps the digits of the reply's "data" field as the code.
        type(register, R.id.register_sms, new String(new URL(server.baseUrl() + "sms/password/inbox/13912340077").openStream()
                .readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"data\":\"(\\d+)\".*", "$1"));
        // The agreement box is ticked before register is pressed.
        register.findViewById(R.id.cb_register_agreement).performClick();
        register.findViewById(R.id.register).performClick();
        // The register screen finishing marks the account as created, so logIn can use it.
        TestBackend.waitFor(register::isFinishing);
        logIn();
    }

    @After
    public void tearDown() {
        // payerPays is static and set to true mid-test. Resetting it here keeps it off for later
        // tests, even when an assertion fails before that point.
        CashierRoutes.payerPays = false;
        server.stop();
    }

    @Test
    public void storeIsAppliedForStepByStep() throws Exception {
        CreateStoreStateShowActivity state = Robolectric.buildActivity(CreateStoreStateShowActivity.class).setup().get();
        click(state, R.id.go_create_store);
        CreateStoreInfoActivity info = opened(state, CreateStoreInfoActivity.class);

        click(info, R.id.create_store);
        // With no merchant type chosen, submit is refused on the screen.
        assertEquals("请选择商户类型", ShadowToast.getTextOfLatestToast());
        // each type shows as its entry names it; a non-legal person's private account is refused
        chooseMerchantsType(info, R.id.merchants_type_3);
        // merchants_type_3 passes the picker but is refused on submit.
        click(info, R.id.create_store);
        assertEquals("无效的进件类型", ShadowToast.getTextOfLatestToast());
        chooseMerchantsType(info, R.id.merchants_type_1);
        click(info, R.id.choose_categories);
        ChooseCategoryActivity category = opened(info, ChooseCategoryActivity.class);
        // tapRow waits for the category list to load, then taps its first row.
        tapRow(category, 0);
        answer(info, category);
        click(info, R.id.choose_wx_category);
        ChooseWxAliCategoryActivity wx = opened(info, ChooseWxAliCategoryActivity.class);
        tapRow(wx, 0);
        // The second level is awaited before the next tap, or the first level's row would be
        // tapped again.
        TestBackend.waitFor(() -> ScreenText.of(wx.getWindow().getDecorView()).contains("便利店"));
        tapRow(wx, 0);
        answer(info, wx);
        // The WeChat category shown is the last level tapped.
        assertEquals("便利店", info.mWxCategory.getText().toString());

        type(info, R.id.create_store_name, "Corner Bakery");
        type(info, R.id.create_store_simple_name, "Tea");
        type(info, R.id.store_description, "Tea and snacks");
        type(info, R.id.store_contact_people, "Lee");
        type(info, R.id.store_contact_phone, "13800000009");
        type(info, R.id.email_address, "lee@example");
        type(info, R.id.store_consumer_hotline, "075500000");
        type(info, R.id.business_license_num, "91440300MA5");
        type(info, R.id.business_license_address, "深圳市南山区");
        click(info, R.id.create_store);
        // The first submit is refused for the email, before the licence date and photos have been
        // set.
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        type(info, R.id.email_address, "lee@example.com");
        click(info, R.id.license_start_time);
        // Two years back puts the licence start in the past. returnData hands the picker's date
        // back as a confirm would.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -2);
        info.mStartTimePicker.setDate(start);
        info.mStartTimePicker.returnData();
        // Each photo slot goes through the picture dialog and the content picker (see
        // pickFromGallery).
        for (int photo : new int[]{R.id.faced_img, R.id.indoor_img, R.id.company_business_license}) {
            pickFromGallery(info, photo);
        }
        click(info, R.id.create_store);
        // The back-end refuses the first name as already used, so its answer is awaited before
        // renaming.
        TestBackend.waitFor(() -> "店铺名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        type(info, R.id.create_store_name, "Harbour Tea");
        click(info, R.id.create_store);
        CreateStoreAddressActivity address = opened(info, CreateStoreAddressActivity.class);

        click(address, R.id.address_next);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        click(address, R.id.choose_address);
        SelectAddressActivity areas = opened(address, SelectAddressActivity.class);
        // Each area is picked from the top of its level, and each pick loads the next level (see
        // pickArea).
        for (String area : new String[]{"广东省", "深圳市", "南山区"}) {
            pickArea(areas, area);
        }
        answer(address, areas);
        // the place: the map moved to it (as a drag would), then the place found there tapped
        click(address, R.id.geographic_location);
        SendLocationActivity place = opened(address, SendLocationActivity.class);
        // Moving the map centre gives the place list coordinates to search around. These are the
        // 22.55, 113.88 that later appear in the merchant address.
        place.getBinding().sendLocationMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(22.55, 113.88)));
        tapRow(place.getBinding().locationRecycler, 0);
        answer(address, place);
        type(address, R.id.address_details, "Unit 5");
        click(address, R.id.address_next);
        // 完成申请: the basic application opens the store without payments (12); its state screen offers them
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_cancel));
        TestBackend.waitFor(address::isFinishing);
        assertEquals(12, StoreCache.getStoreStatus());
        CreateStoreStateShowActivity openPay = Robolectric.buildActivity(CreateStoreStateShowActivity.class).setup().get();
        // approveState loads asynchronously and must match the cached status of 12 before the
        // button text is read.
        TestBackend.waitFor(() -> openPay.approveState == 12L);
        assertEquals("立即开通店铺支付功能", text(openPay, R.id.go_create_store));
        // the re-application keeps the info and the address, and goes straight on to the identity card
        click(openPay, R.id.go_create_store);
        CreateStoreInfoActivity infoAgain = opened(openPay, CreateStoreInfoActivity.class);
        // Info and address keep their earlier values, so each submit goes straight on to the next
        // screen.
        click(infoAgain, R.id.create_store);
        CreateStoreAddressActivity addressAgain = opened(infoAgain, CreateStoreAddressActivity.class);
        click(addressAgain, R.id.address_next);
        CreateIdentityInformationActivity identity = opened(addressAgain, CreateIdentityInformationActivity.class);

        // both sides of the identity card come from the OCR stand-in, which reads no words and no file but a picture
        click(identity, R.id.front_view);
        // A text file handed to the card read is refused with a toast, and the front slot stays
        // unread.
        picked(identity, notAPicture());
        TestBackend.waitFor(() -> "请上传正确图片".equals(ShadowToast.getTextOfLatestToast()));
        // Each side is read from a picture and is filled once the slot's image is set.
        pickForOcr(identity, R.id.front_view, picture());
        pickForOcr(identity, R.id.back_view, picture());
        type(identity, R.id.legal_name, "Lee Wan");
        type(identity, R.id.identityNumber, "440301199001011234");
        // A start date in the future is refused on the screen. A past date then lets the identity
        // step through.
        type(identity, R.id.id_start_time, "2999-01-01");
        click(identity, R.id.identity_next_step);
        assertEquals("证件开始时间无效", ShadowToast.getTextOfLatestToast());
        type(identity, R.id.id_start_time, "2020-01-01");
        click(identity, R.id.identity_next_step);
        CreateStoreBankInfoActivity bank = opened(identity, CreateStoreBankInfoActivity.class);

        // the account type: changed to a private account on its own screen
        assertEquals("对公结算", text(bank, R.id.bank_card_type));
        click(bank, R.id.choose_bank_card_type);
        BankAccountTypeActivity account = opened(bank, BankAccountTypeActivity.class);
        click(account, R.id.type_2);
        answer(bank, account);
        assertEquals("对私结算", text(bank, R.id.bank_card_type));
        // The private type shows the bank card photo row, which submit then requires.
        assertEquals(View.VISIBLE, bank.findViewById(R.id.bank_card_photo_layout).getVisibility());

        click(bank, R.id.choose_bank);
        TopBankActivity topBank = opened(bank, TopBankActivity.class);
        tapRow(topBank, 0);
        answer(bank, topBank);
        click(bank, R.id.search_bank_address);
        BankBranchActivity branch = opened(bank, BankBranchActivity.class);
        type(branch, R.id.bank_name, "科技园");
        click(branch, R.id.bank_search);
        // The branch search answers in an alert dialog, and its first item is the branch whose
        // name is checked.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        answer(bank, branch);
        assertEquals("工商银行深圳科技园支行", text(bank, R.id.bank_branch_info));
        type(bank, R.id.bank_card_phone, "13800000009");
        click(bank, R.id.cb_protocol);
        click(bank, R.id.create_store_now);
        // With no card photo yet, submit is refused on the screen.
        assertEquals("请完善银行卡照片", ShadowToast.getTextOfLatestToast());
        click(bank, R.id.bank_card_photo);
        picked(bank, notAPicture());
        // A text file fails the card read with a toast, so the real picture is picked next.
        TestBackend.waitFor(() -> "银行卡识别失败".equals(ShadowToast.getTextOfLatestToast()));
        pickForOcr(bank, R.id.bank_card_photo, picture());
        type(bank, R.id.bank_card_number, "6222000011112222");
        // The back of the card is a plain gallery pick, not a card read.
        pickFromGallery(bank, R.id.bank_card_back_photo);
        click(bank, R.id.create_store_now);
        // Submit is still refused until the account-opening permit photo is added.
        assertEquals("请上传开户许可证", ShadowToast.getTextOfLatestToast());
        pickFromGallery(bank, R.id.photo);
        click(bank, R.id.create_store_now);
        TestBackend.waitFor(bank::isFinishing);
        // The bank screen finishes with result 108 once the back-end accepts the application.
        assertEquals(108, shadowOf(bank).getResultCode());

        // The applicant's own token reads the new application, whose storeStatus is now 20.
        JsonObject applied = get("sellerstore/selfInfo", HttpTokenUtils.getToken());
        assertEquals(20, applied.get("storeStatus").getAsInt());
        // a new store: the owner's stays his
        assertTrue(applied.get("id").getAsLong() != server.state.storeId);
        // A fresh login with the owner's stored password reads the sample store, which keeps its
        // own name.
        assertEquals("Sample Store", get("sellerstore/selfInfo", server.state.login(BackendState.PHONE, server.state.password))
                .get("merchantName").getAsString());
        assertEquals("Harbour Tea", applied.get("merchantName").getAsString());
        assertEquals("W101", applied.get("businessCode").getAsString());
        // The address joins the three area names, the place's coordinates to six decimals and the
        // typed details, separated by spaces.
        assertEquals("广东省 深圳市 南山区 22.550000,113.880000 Unit 5", applied.get("merchantAddress").getAsString());
        assertEquals(22.55, applied.get("latitude").getAsDouble(), 1e-6);
        assertEquals("Lee Wan", applied.get("artifNm").getAsString());
        assertEquals("Lee Wan", applied.get("accountName").getAsString());
        // bankNo comes from the branch picked in the dialog, not from typed text.
        assertEquals("102584000001", applied.get("bankNo").getAsString());
        for (String photo : new String[]{"imgLogo", "imgIndoor", "imgLicense", "imgIdcardA", "imgIdcardB",
                "imgBankcardA", "imgBankcardB", "imgOpenPermits"}) {
            // Every photo field holds a URL on this back-end, so each picture was uploaded.
            assertTrue(photo, applied.get(photo).getAsString().startsWith(server.baseUrl()));
        }

        // a customer pays into the new store's cash QR: its owner's goods balance takes it, the sample owner's does not
        String owner = server.state.login(BackendState.PHONE, server.state.password);
        BigDecimal ownersGoods = get("sellerstorewallet/info", owner).get("currentGoodsFee").getAsBigDecimal();
        // The cash-pay URL is asked for with the applicant's token, so it belongs to the new
        // store.
        HttpURLConnection cashUrl = (HttpURLConnection) new URL(server.baseUrl() + "sellerstore/cashPayUrl").openConnection();
        cashUrl.setRequestProperty("token", HttpTokenUtils.getToken());
        String cash = JsonParser.parseString(new String(cashUrl.getInputStream().readAllBytes(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data").getAsString();
        // The flag makes the cashier route complete the payment, and tearDown clears it.
        CashierRoutes.payerPays = true;
        HttpURLConnection pay = (HttpURLConnection) new URL(cash + "&amount=12.50&payType=010").openConnection();
        pay.setRequestMethod("POST");
        assertTrue(new String(pay.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("支付成功"));
        // Paying 12.50 leaves 12.42 in the new store's goods balance, 0.08 less than the amount
        // paid.
        assertEquals(new BigDecimal("12.42"), get("sellerstorewallet/info", HttpTokenUtils.getToken()).get("currentGoodsFee").getAsBigDecimal());
        // The sample owner's goods balance is the same as before the payment.
        assertEquals(ownersGoods, get("sellerstorewallet/info", owner).get("currentGoodsFee").getAsBigDecimal());

        // signed in again, the applicant has the open store, with its category; 收款码's gate lets it in, and
        // 门店管理 lists its default store, open, with the platform's rates
        AppConfig.logout();
        logIn();
        assertEquals(2, UserCache.getUserType());
        assertEquals("店主", UserCache.getLevelName());
        // home's scrolling messages tell of the new store first
        ViewGroup marquee = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.single_marqueeView);
        // The marquee fills asynchronously, and its first child must carry the new store's
        // message. getText returns a CharSequence, hence contentEquals.
        TestBackend.waitFor(() -> marquee.getChildCount() > 0 && "新店入驻：Harbour Tea 已入驻".contentEquals(((TextView) marquee.getChildAt(0)).getText()));
        assertEquals(20, StoreCache.getStoreStatus());
        assertEquals("超市便利", StoreCache.getStoreCategory());
        // With the cached status 20, the store-state check used by the collection-code entry
        // passes.
        assertTrue(MenuSwitch.checkStoreState(RuntimeEnvironment.getApplication()));
        StoreListManageActivity stores = Robolectric.buildActivity(StoreListManageActivity.class).setup().get();
        // The rows and the WeChat rate load separately, so both are awaited. The rate shown is
        // 0.38.
        TestBackend.waitFor(() -> stores.getMAdapter().getData().size() == 1 && "0.38".equals(stores.getBinding().storeWxRate.getText().toString()));
        assertEquals("Harbour Tea", stores.getMAdapter().getData().get(0).name);
        assertTrue(stores.getMAdapter().getData().get(0).getDefault());
        // The listener is called directly with a null view. Tapping the default store opens its
        // sub-store settings.
        stores.getMAdapter().getOnItemClickListener().onItemClick(stores.getMAdapter(), null, 0);
        assertEquals(SubStoreSettingActivity.class.getName(), shadowOf(stores).getNextStartedActivity().getComponent().getClassName());

        // the map's tab of that category offers the stores that trade, this one with them
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fragment is looked up in the activity's common_container after the activity is made
        // visible.
        DiscoveryFragment map = (DiscoveryFragment) Robolectric.buildActivity(DiscoveryActivity.class).setup().visible().get()
                .getSupportFragmentManager().findFragmentById(R.id.common_container);
        // Waits until the store classes have loaded and the locating-failure toast has been shown.
        TestBackend.waitFor(() -> map.storeClassList != null && "定位失败".equals(ShadowToast.getTextOfLatestToast()));
        // Indicator 1 is awaited until every listed store has seller class 1, the new store's
        // category.
        map.onIndicatorClick(1);
        TestBackend.waitFor(() -> !map.mData.isEmpty() && map.mData.stream().allMatch(s -> s.getSellerClassId() == 1L));
        // Two stores of that class trade: the new one and one more.
        assertEquals(2, map.mData.size());
        assertTrue(map.mData.stream().anyMatch(s -> "Harbour Tea".equals(s.getMerchantName())));
    }

    /**
     * Logs in the account registered in setUp. The login screen finishing marks success.
     */
    private static void logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_user_name, "13912340077");
        type(login, R.id.login_password, "lotus123");
        login.findViewById(R.id.login).performClick();
        TestBackend.waitFor(login::isFinishing);
    }

    /**
     * GETs path with token as a header and returns the "data" object of the JSON reply. An error
     * status makes getInputStream throw.
     */
    private JsonObject get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("token", token);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("data");
        }
    }

    /** A small picture, as a camera or the gallery gives one. */
    public static File picture() throws Exception {
        File file = File.createTempFile("card", ".png");
        // A blank 40 by 30 RGB PNG, enough to decode as a picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** A text file picked where a picture is asked for. */
    private static File notAPicture() throws Exception {
        File file = File.createTempFile("card", ".txt");
        // The file holds only text, so it cannot be decoded as an image.
        Files.writeString(file.toPath(), "不是图片");
        return file;
    }

    /** The type chosen on its screen is the one its entry names. */
    private static void chooseMerchantsType(CreateStoreInfoActivity info, int entry) {
        click(info, R.id.choose_merchants_type);
        MerchantsTypeActivity type = opened(info, MerchantsTypeActivity.class);
        // The entry's label is read before the click, because the type screen finishes on it.
        String name = text(type, entry);
        click(type, entry);
        answer(info, type);
        assertEquals(name, info.mMerchantsType.getText().toString());
    }

    /** The screen that `from` opened (after its requests), built from the intent it was opened with. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        // A one-element array lets the lambda hand out the intent it found. getNextStartedActivity
        // removes each intent it returns, so started intents of other classes are consumed while
        // waiting.
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    /** The screen's answer back to the screen that opened it for a result. */
    private static void answer(Activity to, Activity screen) {
        // The result is delivered to `to` with the screen's own intent as the request that opened
        // it.
        TestBackend.waitFor(screen::isFinishing);
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** The system picker that `activity` opened answers with the picture. */
    private static void picked(Activity activity, File picture) {
        // Waits for a content-picker intent, discarding any other started intents, and answers it
        // with RESULT_OK and the file's URI.
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && Intent.ACTION_GET_CONTENT.equals(next[0].getAction()));
        shadowOf(activity).receiveResult(next[0], Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A photo slot: "从相册选择" in the app's picture dialog, then the picture in the picker. */
    private static void pickFromGallery(Activity activity, int slot) throws Exception {
        click(activity, slot);
        // Item 1 of the picture dialog is the gallery choice.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        picked(activity, picture());
        // The slot's drawable being set confirms that the picture was loaded.
        TestBackend.waitFor(() -> ((ImageView) activity.findViewById(slot)).getDrawable() != null);
    }

    /** A card slot read by OCR: the card's picture is picked for the OCR stand-in. */
    public static void pickForOcr(Activity activity, int slot, File picture) {
        click(activity, slot);
        picked(activity, picture);
        // The slot shows the picture once the card read has answered.
        TestBackend.waitFor(() -> ((ImageView) activity.findViewById(slot)).getDrawable() != null);
    }

    public static void pickArea(SelectAddressActivity screen, String name) {
        ListView list = screen.getBinding().lvAddress;
        // Always taps row 0, so each name must come first in its level. Waiting for that name also
        // means the previous pick's level has loaded.
        TestBackend.waitFor(() -> list.getAdapter().getCount() > 0
                && name.equals(((Area) list.getAdapter().getItem(0)).getAreaName()));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
    }

    private static void tapRow(Activity activity, int position) {
        // These screens share the global_recyclerview id for their list.
        tapRow(activity.findViewById(R.id.global_recyclerview), position);
    }

    private static void tapRow(RecyclerView list, int position) {
        // Waits until the adapter holds the row, then lays the list out so its children exist.
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(position).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        // Idling also runs any responses already posted to the main thread, so the click sees the
        // screen's latest state.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
