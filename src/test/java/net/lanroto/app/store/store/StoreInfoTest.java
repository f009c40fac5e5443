/*
 * Robolectric tests that drive the store's settings screens against the local backend with the
 * owner signed in, then read back what the backend stored. The get helper sends the saved token
 * and returns the answer's "data" member. The first test saves the phone number, discount and
 * address from StoreInfoManageActivity, first showing that a zero discount is refused. The second
 * starts from a store with no other info and fills hours, a banner picture, a description and a
 * video from the recorder. It then reopens the screen to check the preview, the saved video and
 * playback, and edits the description again. The steps run in order, each relying on what the one
 * before saved.
 */
package net.lanroto.app.store.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.android.http.utils.HttpTokenUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.core.common.store.detail.OfflineStoreDetailActivity;
import com.pellatra.core.common.video.play.SimplePlayerActivity;
import com.support.ali.video.RecordActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import net.lanroto.app.store.R;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.info.StoreOtherInfoActivity;
import net.lanroto.app.store.o2o.O2OStoreSettingActivity;
import net.lanroto.app.store.store.manage.StoreInfoManageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import backend.BackendServer;
import testsupport.TestBackend;

/** The store's settings: its basic info, its other info (with its video) sent, passed and edited again. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // With the owner signed in, HttpTokenUtils.getToken holds a token for the get helper's
        // requests.
        server = TestBackend.ownerSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void phoneAndDiscountAreSaved() throws Exception {
        StoreInfoManageActivity info = Robolectric.buildActivity(StoreInfoManageActivity.class).setup().get();
        click(info.findViewById(R.id.o2o_setting));
        // Only the started intent is checked; the O2O screen is not launched.
        assertEquals(O2OStoreSettingActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        info.mPhone.setText("075588886666");
        info.mDiscount.setText("0");
        click(info.findViewById(R.id.store_info_commit));
        // A zero discount stops the commit with a toast before the form is sent.
        assertEquals("折扣不能为0", ShadowToast.getTextOfLatestToast());
        info.mDiscount.setText("0.9");
        info.mAddressDetail.setText("二路2号");
        click(info.findViewById(R.id.store_info_commit));
        TestBackend.waitFor(info::isFinishing);

        JsonObject store = get("sellerstore/selfInfo").getAsJsonObject();
        assertEquals("075588886666", store.get("merchantServicePhone").getAsString());
        assertEquals(0.9, store.get("consumeVolumeRate").getAsDouble(), 0.0001);
        // Only the last part was typed; the province, city, district and area come from the
        // store's saved address.
        assertEquals("广东省 深圳市 南山区 科技园 二路2号", store.get("merchantAddress").getAsString());
        // The local store cache is updated as well as the backend.
        assertEquals("075588886666", StoreCache.getStoreServicePhone());
    }

    @Test
    public void otherInfoIsSentAndEditedAgain() throws Exception {
        StoreOtherInfoActivity other = Robolectric.buildActivity(StoreOtherInfoActivity.class).setup().get();
        // Waits until the load reports no stored info, so the commit below checks the form as
        // loaded.
        TestBackend.waitFor(() -> other.noOtherInfo);
        click(other.mCommit);
        assertEquals("请完善营业时间", ShadowToast.getTextOfLatestToast());

        // opening hours: 08:00 to 22:00 from the two pickers
        click(other.findViewById(R.id.open_time));
        // The start time is found by its text in the option list; returnData hands the selection
        // back as if confirmed.
        other.pvStartTime.setSelectOptions(other.timeSection.indexOf("08:00"));
        other.pvStartTime.returnData();
        // The end picker is set by index; the assertion below checks the pair it yields.
        other.pvEndTime.setSelectOptions(27);
        other.pvEndTime.returnData();
        assertEquals("08:00-22:00", other.openHours);
        // a banner picture from the gallery
        click(other.mRcyBanner.getChildAt(other.mRcyBanner.getChildCount() - 1).findViewById(R.id.img_add));
        // Item 1 of the picture dialog is the gallery choice, which starts the picker read next.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(other).getNextStartedActivityForResult().intent;
        shadowOf(other).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        other.mStoreDesc.setText("Fresh tea every day");
        // 上传视频: the recorder (with camera and microphone allowed) takes a video from the picker
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(other.mUploadVideo);
        Intent record = shadowOf(other).getNextStartedActivityForResult().intent;
        Activity recorder = Robolectric.buildActivity(RecordActivity.class, record).setup().get();
        Intent picker = shadowOf(recorder).getNextStartedActivityForResult().intent;
        // The recorder's own picker is answered with an empty mp4, and the recorder returns a path
        // in "output_path".
        shadowOf(recorder).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(File.createTempFile("store", ".mp4"))));
        // the copy's length and first frame as the recorder's file gives them
        String video = shadowOf(recorder).getResultIntent().getStringExtra("output_path");
        // Metadata and a first frame are registered under that path, so the screen can read a 3000
        // ms length and a thumbnail from the file.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        ShadowMediaMetadataRetriever.addFrame(video, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(other).receiveResult(record, shadowOf(recorder).getResultCode(), shadowOf(recorder).getResultIntent());
        click(other.mCommit);
        TestBackend.waitFor(other::isFinishing);

        JsonObject sent = get("sellerstore/getStoreOtherInfo").getAsJsonObject();
        assertEquals("08:00-22:00", sent.get("businessHours").getAsString());
        // The banner's address starts with the backend's base URL, showing the picture was
        // uploaded there.
        assertTrue(sent.get("otherImg").getAsString().startsWith(server.baseUrl()));

        // it passed review at once, and may be edited again
        StoreOtherInfoActivity again = Robolectric.buildActivity(StoreOtherInfoActivity.class).setup().get();
        // Waits until the stored info has loaded, which sets the button's text.
        TestBackend.waitFor(() -> again.otherInfo != null);
        assertEquals("重新编辑", again.mCommit.getText().toString());
        // 当前版本: the owner's preview of what was sent, with no heart and no bottom bar
        click(again.findViewById(R.id.head_right));
        // The preview is built from the intent the head_right tap started.
        OfflineStoreDetailActivity version = Robolectric.buildActivity(OfflineStoreDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> "08:00-22:00".equals(version.getBinding().storeOpenTime.getText().toString()));
        assertEquals("Fresh tea every day", version.getBinding().storeDesc.getText().toString());
        assertEquals(View.GONE, version.getBinding().storeFavorite.getVisibility());
        assertEquals(View.GONE, version.getBinding().bottomLayout.getVisibility());
        // the saved video comes back, and ▶ plays the file uploaded under its id
        assertEquals(View.VISIBLE, again.mVideoInfo.getVisibility());
        // The player looks for the uploaded video in the cache directory under vod/ and the video
        // id.
        File uploaded = new File(again.getCacheDir(), "vod/" + again.videoId + ".mp4");
        // MediaInfo gives a 3000 ms duration and no preparation delay, so playback can start at
        // once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uploaded.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(again.findViewById(R.id.play));
        Activity player = Robolectric.buildActivity(SimplePlayerActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        click(player.findViewById(R.id.play));
        shadowOf(Looper.getMainLooper()).idle();
        // The play button hides once playback starts.
        assertEquals(View.GONE, player.findViewById(R.id.play).getVisibility());
        // The first commit tap comes before the edit; only the second tap, after the new
        // description, is waited on.
        click(again.mCommit);
        again.mStoreDesc.setText("Fresh tea and cakes");
        click(again.mCommit);
        TestBackend.waitFor(again::isFinishing);
        assertEquals("Fresh tea and cakes", get("sellerstore/getStoreOtherInfo").getAsJsonObject().get("content").getAsString());
    }

    /**
     * Writes three bytes to a temporary file that the gallery result points at.
     */
    private static File photo() throws Exception {
        File photo = File.createTempFile("banner", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{4, 5, 6});
        }
        return photo;
    }

    /** ButterKnife takes the next click once the looper has run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    /**
     * Reads from the same backend the app uses, with the token the app saved at sign-in.
     */
    private JsonElement get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestProperty("token", HttpTokenUtils.getToken());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("data");
        }
    }
}
