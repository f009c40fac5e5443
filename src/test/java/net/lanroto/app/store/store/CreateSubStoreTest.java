package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.android.http.utils.HttpTokenUtils;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.core.common.address.SelectAddressActivity;
import com.pellatra.core.common.address.send.SendLocationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.lanroto.app.store.R;
import net.lanroto.app.store.store.manage.CreateSubStoreActivity;
import net.lanroto.app.store.store.manage.StoreListManageActivity;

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
import testsupport.TestBackend;

/** Adding a sub-store from the store list: each empty field named by its hint, its district from the area list, its place from the map, its photo uploaded, the store created. */
@RunWith(RobolectricTestRunner.class)
public class CreateSubStoreTest {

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
    public void subStoreIsCreatedWithItsUploadedPhoto() throws Exception {
        StoreListManageActivity stores = Robolectric.buildActivity(StoreListManageActivity.class).setup().get();
        stores.findViewById(R.id.head_right).performClick();
        Intent open = shadowOf(stores).getNextStartedActivityForResult().intent;
        CreateSubStoreActivity activity = Robolectric.buildActivity(CreateSubStoreActivity.class, open).setup().get();
        // the main store's province and city come first
        TestBackend.waitFor(() -> activity.city != null);
        assertEquals("广东省 深圳市", activity.mProvinceAndCity.getText().toString());

        // each empty field stops the form with its hint, the photo with its own message
        click(activity.mConfirm);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        activity.mStoreName.setText("Harbour Shop");
        click(activity.mConfirm);
        assertEquals("请上传门店照片", ShadowToast.getTextOfLatestToast());

        // the photo: "从相册选择" in the picture dialog, then the picture in the system picker
        File photo = File.createTempFile("face", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        click(activity.mStoreFace);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        TestBackend.waitFor(() -> activity.upLoadImageFile != null);
        click(activity.mConfirm);
        assertEquals("请输入门店负责人", ShadowToast.getTextOfLatestToast());
        activity.mStoreHead.setText("Lee");
        activity.mPhone.setText("13800000002");
        activity.mEmail.setText("lee@example.com");
        click(activity.mConfirm);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // the district is picked among the city's districts
        click(activity.findViewById(R.id.ll_area));
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
        ListView list = picker.getBinding().lvAddress;
        TestBackend.waitFor(() -> list.getAdapter().getCount() == 2);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertEquals(138, shadowOf(picker).getResultCode());
        shadowOf(activity).receiveResult(pick.intent, 138, shadowOf(picker).getResultIntent());
        assertEquals("宝安区", activity.district.getAreaName());

        // the place: the one at the map's start is listed, a finger drags the map down, and the
        // place found north of it is tapped
        click(activity.findViewById(R.id.geographic_location));
        ShadowActivity.IntentForResult toPlace = shadowOf(activity).getNextStartedActivityForResult();
        SendLocationActivity place = Robolectric.buildActivity(SendLocationActivity.class, toPlace.intent).setup().get();
        TestBackend.waitFor(() -> place.adapter.getData().size() == 1);
        LatLng start = place.adapter.getItem(0).location;
        finger(place.getBinding().sendLocationMap, 0, 60);
        TestBackend.waitFor(() -> place.adapter.getItem(0).location.latitude > start.latitude);
        PoiInfo chosen = place.adapter.getItem(0);
        finger(place.getBinding().locationRecycler.getChildAt(0), 0, 0);
        shadowOf(activity).receiveResult(toPlace.intent, shadowOf(place).getResultCode(), shadowOf(place).getResultIntent());
        activity.mDetailAddress.setText("Unit5");
        click(activity.mConfirm);
        TestBackend.waitFor(activity::isFinishing);
        assertEquals(127, shadowOf(activity).getResultCode());

        JsonObject created = null;
        for (JsonElement e : get("sellerstoreotherapply/storeList").getAsJsonArray()) {
            if ("Harbour Shop".equals(e.getAsJsonObject().get("name").getAsString())) {
                created = e.getAsJsonObject();
            }
        }
        assertEquals("440306", created.get("countyCode").getAsString());
        // no one reviews here: the new store is open at once
        assertEquals(20, created.get("approveStatus").getAsInt());
        // the photo's address is served by the stand-in
        byte[] served = new URL(created.get("imgLogo").getAsString()).openStream().readAllBytes();
        assertEquals(3, served.length);
        assertEquals("广东省 深圳市 宝安区 " + chosen.name + " Unit5", created.get("address").getAsString());
        assertEquals(chosen.location.latitude, created.get("latitude").getAsDouble(), 1e-6);
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /** A finger put on a view, moved by dx, dy pixels and lifted, dispatched from the window's root as a phone's is. */
    private static void finger(View view, float dx, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 4f;
        float y = at[1] + view.getHeight() / 4f;
        long now = SystemClock.uptimeMillis();
        float[][] steps = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, 0.5f}, {MotionEvent.ACTION_MOVE, 1}, {MotionEvent.ACTION_UP, 1}};
        for (float[] step : steps) {
            MotionEvent touch = MotionEvent.obtain(now, now, (int) step[0], x + dx * step[1], y + dy * step[1], 0);
            view.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of a back-end answer, asked for with the logged-in token. */
    private JsonElement get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("token", HttpTokenUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }
}
