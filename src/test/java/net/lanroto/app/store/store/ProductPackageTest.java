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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.product.packag.ProductPackageDetailActivity;
import net.lanroto.app.store.product.packag.ProductPackageEditActivity;
import net.lanroto.app.store.product.packag.ProductPackageEditFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.BackendState;
import testsupport.TestBackend;

/** A product package: published with its picture, then shown in its detail. */
@RunWith(RobolectricTestRunner.class)
public class ProductPackageTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        HttpTokenUtils.saveToken(server.state.login(BackendState.PHONE, server.state.password));
        StoreCache.setStoreId(server.state.storeId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void packageIsPublishedAndShown() throws Exception {
        ProductPackageEditActivity activity = Robolectric.buildActivity(ProductPackageEditActivity.class).setup().get();
        ProductPackageEditFragment edit = (ProductPackageEditFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.common_container);
        TestBackend.waitFor(() -> edit.subStore != null);
        click(activity.findViewById(R.id.confirm));
        assertEquals("请输入购买价格", ShadowToast.getTextOfLatestToast());

        edit.mPayAmount.setText("66");
        edit.mOriginalPrice.setText("98");
        click(edit.scPeopleNumber);
        TestBackend.waitFor(() -> !edit.mPackageCategoryAdapter.getData().isEmpty());
        edit.mPackageCategoryAdapter.getOnItemClickListener().onItemClick(edit.mPackageCategoryAdapter, null, 0);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        edit.mStartTimePicker.setDate(day);
        edit.mStartTimePicker.returnData();
        day.add(Calendar.DATE, 3);
        edit.mEndTimePicker.setDate(day);
        edit.mEndTimePicker.returnData();
        edit.mCardTitle.setText("Tea for two");
        click(activity.findViewById(R.id.confirm));
        assertEquals("请上传套餐图片", ShadowToast.getTextOfLatestToast());

        // the picture picked from the gallery comes back to the form that asked for it
        click(edit.mPackageImg);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertEquals(1, edit.bannerLocalFace.size());
        click(activity.findViewById(R.id.confirm));
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(127, shadowOf(activity).getResultCode());

        JsonObject published = null;
        for (JsonElement pack : get("sharepackage/list?pageSize=50").getAsJsonObject().getAsJsonArray("list")) {
            if ("Tea for two".equals(pack.getAsJsonObject().get("title").getAsString())) {
                published = pack.getAsJsonObject();
            }
        }
        assertTrue(published.get("sharePackageImg").getAsString().startsWith(server.baseUrl()));
        assertEquals(30001L, published.get("subStoreId").getAsLong());

        // the detail, opened as the package list opens it
        ProductPackageDetailActivity detail = Robolectric.buildActivity(ProductPackageDetailActivity.class,
                new Intent().putExtra("id", published.get("id").getAsLong())).setup().get();
        TestBackend.waitFor(() -> detail.productPackage != null);
        assertEquals("Tea for two", detail.mName.getText().toString());
        assertEquals("98", detail.mOriginalPrice.getText().toString().replaceAll("[^0-9.]", ""));
    }

    private JsonElement get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("token", HttpTokenUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }

    private static File photo() throws Exception {
        File photo = File.createTempFile("package", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{9, 8, 7});
        }
        return photo;
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }
}
