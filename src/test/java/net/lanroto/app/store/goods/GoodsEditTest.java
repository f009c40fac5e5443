/*
 * Releases goods through the owner's goods management screens under Robolectric, then checks what
 * the local backend stores and what the mall shows. openForm opens the edit form as the manage
 * screen's release button starts it. uploadPhoto runs the picture screen end to end: it feeds an
 * album result in, hands the screen's result back to the form and returns the uploaded URL. get
 * reads the backend's JSON directly. The tests cover the form's own validation toasts, the saved
 * goods' fields, and the mall's store goods floor and its full list with formatted prices.
 */
package net.lanroto.app.store.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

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
import java.util.ArrayList;
import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.StartedScreens;
import net.lanroto.app.store.goods.list.ReGoodsListActivity;
import net.lanroto.app.store.goods.manager.GoodsEditActivity;
import net.lanroto.app.store.goods.manager.GoodsManageActivity;
import net.lanroto.app.store.goods.manager.ReleaseGoodsImageActivity;
import net.lanroto.app.store.mall.home.MallHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.ScreenText;
import testsupport.TestBackend;

/** Releasing a goods item: its photos uploaded through the picture screen, then the goods saved and offered in the mall. */
@RunWith(RobolectricTestRunner.class)
public class GoodsEditTest {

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
    public void goodsIsReleasedWithItsUploadedPhotos() throws Exception {
        GoodsEditActivity activity = openForm();

        // the form's own checks come before any request
        clickConfirm(activity);
        // The checks come one at a time, in order: name, then the price minimum, then the photos,
        // so filling one field per round reaches the next toast.
        assertEquals("请填写商品名称", ShadowToast.getTextOfLatestToast());
        activity.mEtGoodName.setText("Tea 500g");
        // 0.05 is below the 0.1 minimum, so the price check refuses it even with name and stock
        // filled.
        activity.mGoodPrice.setText("0.05");
        activity.mGoodStock.setText("30");
        clickConfirm(activity);
        assertEquals("商品价格最小为0.1", ShadowToast.getTextOfLatestToast());
        activity.mGoodPrice.setText("12.5");
        clickConfirm(activity);
        assertEquals("请上传商品配图", ShadowToast.getTextOfLatestToast());

        // uploadPhoto asserts that the picture screen finished with the given code, 114 for the
        // main photo entry and 115 for the detail entry.
        String mainUrl = uploadPhoto(activity, R.id.sci_addgoods_gooddes, 114);
        String detailUrl = uploadPhoto(activity, R.id.sci_addgoods_detailImg, 115);
        // The URL points at the test backend, so the photo went there.
        assertTrue(mainUrl.startsWith(server.baseUrl()));
        // emoji are taken out of what is typed, wherever they stand
        activity.mGoodsDescription.setText("🍵Green tea🍃");
        assertEquals("Green tea", activity.mGoodsDescription.getText().toString());
        clickConfirm(activity);
        TestBackend.waitFor(activity::isFinishing);
        // The form finishes with result code 116 for the manage screen.
        assertEquals(116, shadowOf(activity).getResultCode());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());

        JsonObject released = null;
        // Reads the backend's goods list directly; if several entries match, the last one wins,
        // and if none does, released stays null and the next line fails.
        for (JsonElement e : get("goods/list?pageSize=50").getAsJsonObject().getAsJsonArray("list")) {
            if ("Tea 500g".equals(e.getAsJsonObject().get("goodsName").getAsString())) {
                released = e.getAsJsonObject();
            }
        }
        // 12.5 as typed is stored with two decimals, as 12.50.
        assertEquals("12.50", released.get("salePrice").getAsString());
        assertEquals(mainUrl, released.get("goodsMainPhoto").getAsString());
        assertEquals(detailUrl, released.get("goodsDetailPhoto").getAsString());
        assertEquals(server.state.storeId, released.get("sellerStoreId").getAsLong());
        // on sale at once, it is offered in the mall on its class's floor
        MallHomeActivity mall = Robolectric.buildActivity(MallHomeActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(mall.getWindow().getDecorView()).containsAll(List.of("门店商品", "Tea 500g")));
    }

    @Test
    public void goodsReleasedAtAWholePriceShowTheirPricesInTheStoreGoodsList() throws Exception {
        StartedScreens.routeFromThisApplication();
        // Each pair is a name and a price typed without two decimals, 23 and 12.8.
        for (String[] released : new String[][]{{"Rice 5kg", "23"}, {"Honey", "12.8"}}) {
            GoodsEditActivity activity = openForm();
            activity.mEtGoodName.setText(released[0]);
            activity.mGoodPrice.setText(released[1]);
            activity.mGoodStock.setText("10");
            uploadPhoto(activity, R.id.sci_addgoods_gooddes, 114);
            uploadPhoto(activity, R.id.sci_addgoods_detailImg, 115);
            activity.mGoodsDescription.setText(released[0]);
            clickConfirm(activity);
            // Waiting for the form to finish completes the first release before the second form
            // opens.
            TestBackend.waitFor(activity::isFinishing);
        }
        // the 门店商品 floor's 查看更多 lists them, each with its price, loaded once
        MallHomeActivity mall = Robolectric.buildActivity(MallHomeActivity.class).setup().get();
        TestBackend.waitFor(() -> ScreenText.of(mall.getWindow().getDecorView()).contains("Honey"));
        ArrayList<View> floorNames = new ArrayList<>();
        // The floor is found by its title text, and its 查看更多 button is looked up in the title's
        // parent.
        mall.getWindow().getDecorView().findViewsWithText(floorNames, "门店商品", View.FIND_VIEWS_WITH_TEXT);
        ((View) floorNames.get(0).getParent()).findViewById(R.id.check_more).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReGoodsListActivity screen = Robolectric.buildActivity(ReGoodsListActivity.class, opened).setup().get();
        // Prices are shown with two decimals, so 23 becomes ¥23.00 and 12.8 becomes ¥12.80.
        TestBackend.waitFor(() -> ScreenText.of(screen.getWindow().getDecorView()).containsAll(List.of("¥23.00", "¥12.80")));
        // After the rows show, the test waits and runs the looper again so that a second, late
        // load would have landed; mData must then still hold just the two goods.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, screen.mGoodsListFragment.mData.size());
    }

    /** The goods form, opened by 商品管理's 发布 button. */
    private static GoodsEditActivity openForm() {
        // The manage screen starts the form for a result, and the form is built from that intent.
        GoodsManageActivity manage = Robolectric.buildActivity(GoodsManageActivity.class).setup().get();
        manage.findViewById(R.id.head_right).performClick();
        return Robolectric.buildActivity(GoodsEditActivity.class, shadowOf(manage).getNextStartedActivityForResult().intent).setup().get();
    }

    /** Opens the picture screen from the given entry, picks a photo from the album for its first slot, uploads it. */
    private String uploadPhoto(GoodsEditActivity activity, int entry, int resultCode) throws Exception {
        // Pending main-thread work runs first so the entry's click is taken.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(entry).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ReleaseGoodsImageActivity pictures =
                Robolectric.buildActivity(ReleaseGoodsImageActivity.class, started.intent).setup().get();
        // A small temporary file is written so that the picked URI points at an existing file.
        File photo = File.createTempFile("goods", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{7, 7});
        }
        pictures.findViewById(R.id.upload1).performClick();
        // clickOnItem(1) picks the chooser's second item, and idling lets the album request it
        // makes start.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Intent album = shadowOf(pictures).getNextStartedActivityForResult().intent;
        // The album's answer is fed back as if the picker returned this file's URI.
        shadowOf(pictures).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Key "0" is the first slot; the wait ends once it is filled.
        TestBackend.waitFor(() -> pictures.imageMap.containsKey("0"));
        // head_right finishes the picture screen with a result code and an intent carrying
        // photo_url.
        pictures.findViewById(R.id.head_right).performClick();
        TestBackend.waitFor(pictures::isFinishing);
        assertEquals(resultCode, shadowOf(pictures).getResultCode());
        // Robolectric does not pass one built activity's result to another, so the picture
        // screen's result is handed to the form under the request's intent.
        shadowOf(activity).receiveResult(started.intent, resultCode, shadowOf(pictures).getResultIntent());
        return shadowOf(pictures).getResultIntent().getStringExtra("photo_url");
    }

    private static void clickConfirm(GoodsEditActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // Pending main-thread work runs before the tap so the confirm click is taken.
        activity.findViewById(R.id.edit_goods_confirm).performClick();
    }

    private JsonElement get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        // Sends the token HttpTokenUtils holds for the signed-in owner.
        connection.setRequestProperty("token", HttpTokenUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            // The body is decoded as UTF-8 JSON, and only its data member is returned.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }
}
