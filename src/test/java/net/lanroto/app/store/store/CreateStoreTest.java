package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.common.utils.AppStatusManager;
import com.android.http.utils.HttpTokenUtils;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import company.business.api.area.bean.Area;
import company.business.api.bankcard.bean.BankList;
import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.bean.WxClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.create.CreateIdentityInformationActivity;
import net.lanroto.app.store.store.create.CreateStoreAddressActivity;
import net.lanroto.app.store.store.create.CreateStoreBankInfoActivity;
import net.lanroto.app.store.store.create.CreateStoreInfoActivity;
import net.lanroto.app.store.store.create.CreateStoreStateShowActivity;
import net.lanroto.app.store.store.create.MerchantsTypeActivity;
import net.lanroto.app.store.store.create.bank.BankAccountTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** Applying for a store step by step: type, store info, address, identity, bank info; then the state. */
@RunWith(RobolectricTestRunner.class)
public class CreateStoreTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        HttpTokenUtils.saveToken(server.state.login(BackendState.PHONE, server.state.password));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storeIsAppliedForStepByStep() throws Exception {
        CreateStoreStateShowActivity state = Robolectric.buildActivity(CreateStoreStateShowActivity.class).setup().get();
        click(state, R.id.go_create_store);
        ShadowActivity.IntentForResult toInfo = shadowOf(state).getNextStartedActivityForResult();
        CreateStoreInfoActivity info = Robolectric.buildActivity(CreateStoreInfoActivity.class, toInfo.intent).setup().get();

        click(info, R.id.create_store);
        assertEquals("请选择商户类型", ShadowToast.getTextOfLatestToast());
        // merchant type: an enterprise with a company account
        click(info, R.id.choose_merchants_type);
        ShadowActivity.IntentForResult toType = shadowOf(info).getNextStartedActivityForResult();
        MerchantsTypeActivity type = Robolectric.buildActivity(MerchantsTypeActivity.class, toType.intent).setup().get();
        click(type, R.id.merchants_type_1);
        shadowOf(info).receiveResult(toType.intent, shadowOf(type).getResultCode(), shadowOf(type).getResultIntent());

        info.mStoreName.setText("Corner Bakery");
        info.mStoreSimpleName.setText("Tea");
        info.mStoreDescription.setText("Tea and snacks");
        info.mStoreContactPeople.setText("Lee");
        info.mStoreContactPhone.setText("13800000009");
        info.mEmail.setText("lee@example");
        info.mConsumerHotLine.setText("075500000");
        click(info, R.id.create_store);
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        info.mEmail.setText("lee@example.com");
        SellerStoreClass category = new SellerStoreClass();
        category.setId(1L);
        category.setClassName("超市便利");
        info.onActivityResult(100, 113, new Intent().putExtra("store_category", category));
        WxClass wx = new WxClass();
        wx.setClassId("W101");
        wx.setName("便利店");
        info.onActivityResult(100, 119, new Intent().putExtra("wx_category", wx));
        info.mBusinessLicenseNum.setText("91440300MA5");
        info.mBusinessLicenseAddress.setText("深圳市南山区");
        info.startDate = new java.util.Date(0);
        info.photoMap.put(info.STORE_FACE, photo());
        info.photoMap.put(info.INDOOR, photo());
        info.photoMap.put(info.BUSINESS_LICENSE, photo());
        click(info, R.id.create_store);
        TestBackend.waitFor(() -> "店铺名称已被使用".equals(ShadowToast.getTextOfLatestToast()));
        info.mStoreName.setText("Harbour Tea");
        click(info, R.id.create_store);
        CreateStoreAddressActivity address = Robolectric.buildActivity(CreateStoreAddressActivity.class,
                waitForNext(info, CreateStoreAddressActivity.class)).setup().get();

        click(address, R.id.address_next);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        address.onActivityResult(100, 138, new Intent().putExtra("area", area(440305, "南山区"))
                .putExtra("province", area(440000, "广东省")).putExtra("city", area(440300, "深圳市"))
                .putExtra("district", area(440305, "南山区")).putExtra("edit_address", "广东省 深圳市 南山区 "));
        address.onActivityResult(100, 126, new Intent().putExtra("poi_data", "{\"name\":\"Harbour Mall\"}")
                .putExtra("LAT_LON", new LatLng(22.55, 113.88)));
        address.mAddressDetails.setText("Unit 5");
        click(address, R.id.address_next);
        // go on to open payments rather than finish with the basic application
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_delete_confirm));
        CreateIdentityInformationActivity identity = Robolectric.buildActivity(CreateIdentityInformationActivity.class,
                shadowOf(address).getNextStartedActivity()).setup().get();

        identity.photoMap.put(identity.ID_CARD_FACE_VIEW, photo());
        identity.photoMap.put(identity.NATIONAL_EMBLEM_VIEW, photo());
        identity.mLegalName.setText("Lee Wan");
        identity.mIdentityNumber.setText("440301199001011234");
        identity.mIdentityStartTime.setText("2999-01-01");
        click(identity, R.id.identity_next_step);
        assertEquals("证件开始时间无效", ShadowToast.getTextOfLatestToast());
        identity.mIdentityStartTime.setText("2020-01-01");
        click(identity, R.id.identity_next_step);
        Intent toBank = waitForNext(identity, CreateStoreBankInfoActivity.class);
        CreateStoreBankInfoActivity bank = Robolectric.buildActivity(CreateStoreBankInfoActivity.class,
                toBank).setup().get();

        // the account type is chosen again on its own screen, and the screen shows it
        click(bank, R.id.choose_bank_card_type);
        ShadowActivity.IntentForResult toAccount = shadowOf(bank).getNextStartedActivityForResult();
        BankAccountTypeActivity account = Robolectric.buildActivity(BankAccountTypeActivity.class, toAccount.intent).setup().get();
        click(account, R.id.type_1);
        shadowOf(bank).receiveResult(toAccount.intent, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertEquals("对公结算", ((android.widget.TextView) bank.findViewById(R.id.bank_card_type)).getText().toString());

        BankList top = bankList(102L, "工商银行");
        bank.onActivityResult(100, 121, new Intent().putExtra("top_bank", top));
        bank.onActivityResult(100, 122, new Intent().putExtra("bank_branch", bankList(102584000001L, "工商银行深圳科技园支行")));
        ((android.widget.EditText) bank.findViewById(R.id.bank_card_number)).setText("6222000011112222");
        ((android.widget.EditText) bank.findViewById(R.id.bank_card_phone)).setText("13800000009");
        click(bank, R.id.create_store_now);
        assertEquals("请上传开户许可证", ShadowToast.getTextOfLatestToast());
        // the account opening permit comes from the picture picker
        click(bank, R.id.photo);
        bank.onActivityResult(10000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        TestBackend.waitFor(() -> ((android.widget.ImageView) bank.findViewById(R.id.photo)).getDrawable() != null);
        click(bank, R.id.create_store_now);
        assertEquals("请先阅读并同意协议", ShadowToast.getTextOfLatestToast());
        ((android.widget.CheckBox) bank.findViewById(R.id.cb_protocol)).setChecked(true);
        click(bank, R.id.create_store_now);
        TestBackend.waitFor(bank::isFinishing);
        assertEquals(108, shadowOf(bank).getResultCode());

        JsonObject applied = get("sellerstore/selfInfo").getAsJsonObject();
        assertEquals(10, applied.get("storeStatus").getAsInt());
        assertEquals("Harbour Tea", applied.get("merchantName").getAsString());
        assertEquals("南山区", applied.get("merchantCounty").getAsString());
        assertEquals("Lee Wan", applied.get("artifNm").getAsString());
        assertEquals("102584000001", applied.get("bankNo").getAsString());
        assertTrue(applied.get("imgOpenPermits").getAsString().startsWith(server.baseUrl()));
        assertTrue(applied.get("merchantAddress").getAsString().endsWith("Harbour Mall Unit 5"));

        // the state screen (the bank screen kept the store) now shows the application under review
        CreateStoreStateShowActivity again = Robolectric.buildActivity(CreateStoreStateShowActivity.class).setup().get();
        TestBackend.waitFor(() -> again.approveState == 10L);
        assertEquals("店铺审核中", again.mDesTitle.getText().toString());
    }

    private JsonElement get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("token", HttpTokenUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }

    private static Area area(long id, String name) {
        Area area = new Area();
        area.setId(id);
        area.setAreaName(name);
        return area;
    }

    private static BankList bankList(long number, String name) {
        BankList bank = new BankList();
        bank.setBankNumber(number);
        bank.setBankName(name);
        return bank;
    }

    private static File photo() throws Exception {
        File photo = File.createTempFile("store", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        return photo;
    }

    /** Waits for the screen to open the next one (after its uploads) and gives that one's intent. */
    private static Intent waitForNext(Activity activity, Class<?> screen) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(screen.getName()));
        return next[0];
    }

    private static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
