package net.lanroto.app.store.devices;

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
import android.view.MotionEvent;
import android.view.View;

import backend.BackendServer;
import backend.DevicesRoutes;
import backend.WalletRoutes;

import com.alibaba.sdk.vod.upload.AlivcUploadHelper;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.pellatra.core.common.address.send.SendLocationActivity;

import java.io.File;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import net.lanroto.app.store.R;
import net.lanroto.app.store.ad.detail.AdPlayDetailActivity;
import net.lanroto.app.store.ad.detail.MachineAdDetailActivity;
import net.lanroto.app.store.ad.list.ReleaseAdListActivity;
import net.lanroto.app.store.ad.machine.AdMachineListActivity;
import net.lanroto.app.store.ad.machine.CheckMachineHelper;
import net.lanroto.app.store.ad.release.ReleaseAdActivity;
import net.lanroto.app.store.pay.PayActivity;
import net.lanroto.app.store.store.CreateStoreTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import testsupport.ScreenText;
import testsupport.TestBackend;

/**
 * Releasing a picture ad (nothing opens the screen: it is started by its intent): two machines
 * picked by hand, 7 days, 图片广告 from the ad type's list, two pictures through the add item; and one
 * machine by 自动投放. The picture ad is paid by the balance from 我的广告.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseAdTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.ownerSignedIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        server.stop();
        CheckMachineHelper.getInstance().clear();
    }

    /** 广告类型's row, then the kind in its list. */
    static void adType(ReleaseAdActivity release, String kind) {
        DevicesFixture.click(release.mFooterView.mAdType);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        DevicesFixture.click(DevicesFixture.row(pop, kind));
    }

    /** The release screen with 7 days and two machines picked by hand in the machine list. */
    private static ReleaseAdActivity sevenDaysOnTwoMachines() {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        DevicesFixture.click(release.mHeaderView.mSelectDuration);
        DevicesFixture.click(release.adDurationPop.getContentView().findViewById(R.id.tv_7_day));
        DevicesFixture.click(release.findViewById(R.id.sc_select_ad_machine));
        AdMachineListActivity machines = DevicesFixture.next(release, AdMachineListActivity.class);
        TestBackend.waitFor(() -> DevicesFixture.row(machines.mRcyAdMachine, "南门超市") != null);
        DevicesFixture.click(DevicesFixture.row(machines.mRcyAdMachine, "东街便利店"));
        DevicesFixture.click(DevicesFixture.row(machines.mRcyAdMachine, "南门超市"));
        machines.findViewById(R.id.confirm).performClick();
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivityForResult().intent, 127, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        return release;
    }

    /** A picture from the gallery through the add item. */
    private static void addPicture(ReleaseAdActivity release) throws Exception {
        int before = release.mAdapter.getData().size();
        DevicesFixture.click(release.mFooterView.mRcyAdImg.findViewById(R.id.img_add));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(CreateStoreTest.picture())));
        TestBackend.waitFor(() -> release.mAdapter.getData().size() == before + 1);
    }

    /** The pay screen for toPay: the balance ticked once the wallet shows, 确认支付, and password in the pay dialog. */
    private static PayActivity payWithBalance(Intent toPay, String password) {
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        TestBackend.waitFor(() -> pay.mVouchers.signum() > 0);
        DevicesFixture.click(pay.findViewById(R.id.psv_pay_balance_pay));
        DevicesFixture.click(pay.findViewById(R.id.bt_pay_commit));
        DevicesFixture.payPassword(password);
        return pay;
    }

    private Map<String, Object> released(ReleaseAdActivity release) {
        TestBackend.waitFor(() -> release.adTotalPrice != null);
        DevicesFixture.click(release.mFooterView.mCbProtocol);
        DevicesFixture.click(release.findViewById(R.id.submit_order));
        TestBackend.waitFor(() -> DevicesFixture.sent(server, "POST admachinead/release "));
        return ((DevicesRoutes) server.routes.get(DevicesRoutes.class)).machineAds.get(0);
    }

    @Test
    public void aPictureAdIsReleasedAndListed() throws Exception {
        ReleaseAdActivity release = sevenDaysOnTwoMachines();
        adType(release, "图片广告");
        assertEquals("图片广告", release.mFooterView.mAdType.getInfo());
        DevicesFixture.click(release.findViewById(R.id.submit_order));
        assertEquals("请上传广告图片", ShadowToast.getTextOfLatestToast());
        addPicture(release);
        addPicture(release);
        // each kind keeps its own material: a template ad starts with the add item alone
        adType(release, "模版广告");
        assertEquals(1, release.mAdapter.getData().size());
        adType(release, "图片广告");
        assertEquals(3, release.mFooterView.mRcyAdImg.getChildCount());

        assertEquals("投放时长7天，广告机2台，广告数量2个", release.mReleaseDetail.getText().toString());
        // half of its ¥56 paid with the ad integral, so that the ¥50 balance pays the rest
        TestBackend.waitFor(release.mFooterView.mCbUseIntegral::isEnabled);
        DevicesFixture.click(release.mFooterView.mCbUseIntegral);
        TestBackend.waitFor(() -> "¥28".equals(release.mTotalPrice.getText().toString()));
        Map<String, Object> order = released(release);
        assertEquals(1, order.get("adType"));
        assertEquals(2, ((String) order.get("pics")).split(",").length);
        assertTrue(((String) order.get("pics")).startsWith(server.baseUrl() + "upload/file/admachineAd/"));
        // then the pay screen, for the order's number (the pickers' intents before it are passed over)
        Intent[] pay = new Intent[1];
        TestBackend.waitFor(() -> (pay[0] = shadowOf(release).getNextStartedActivity()) != null && pay[0].getComponent() != null
                && PayActivity.class.getName().equals(pay[0].getComponent().getClassName()));
        assertEquals(String.valueOf(order.get("orderNumber")), pay[0].getStringExtra("order_number"));
        // paid there by the balance with a wrong pay password: refused, it still waits for its payment
        PayActivity refused = payWithBalance(pay[0], "000000");
        assertTrue(refused.mShouldPay.getText().toString().contains("28"));
        TestBackend.waitFor(() -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, order.get("status"));

        // 我的广告 lists it (it is opened by its intent)
        ReleaseAdListActivity list = Robolectric.buildActivity(ReleaseAdListActivity.class).setup().get();
        TestBackend.waitFor(() -> DevicesFixture.row(list.mRecyclerView, String.valueOf(order.get("orderNumber"))) != null);
        View row = DevicesFixture.row(list.mRecyclerView, String.valueOf(order.get("orderNumber")));
        assertTrue(ScreenText.of(row).contains("图片广告2个"));
        // its 去支付 with the right password pays ¥28 of the balance, and the list reloads it at 审核通过
        DevicesFixture.click(row.findViewById(R.id.to_pay));
        Intent toPay = shadowOf(list).getNextStartedActivityForResult().intent;
        PayActivity paid = payWithBalance(toPay, server.state.payPasswords.get(server.state.userId));
        TestBackend.waitFor(paid::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("22.00"), ((WalletRoutes) server.routes.get(WalletRoutes.class)).userWallet.get("currentEnableFee"));
        shadowOf(list).receiveResult(toPay, shadowOf(paid).getResultCode(), null);
        TestBackend.waitFor(() -> {
            View paidRow = DevicesFixture.row(list.mRecyclerView, String.valueOf(order.get("orderNumber")));
            return paidRow != null && ScreenText.of(paidRow).contains("审核通过");
        });
    }

    /** 自动投放 with no area: the one machine asked for is the free one nearest the 投放中心 picked on the map, by 南门超市. */
    @Test
    public void anAutoAdGoesToTheMachineNearestItsCentre() throws Exception {
        ReleaseAdActivity release = Robolectric.buildActivity(ReleaseAdActivity.class).setup().get();
        DevicesFixture.click(release.mHeaderView.mSelectDuration);
        DevicesFixture.click(release.adDurationPop.getContentView().findViewById(R.id.tv_7_day));
        DevicesFixture.click(release.findViewById(R.id.sc_select_type));
        DevicesFixture.click(release.mPop.getContentView().findViewById(R.id.type_automatic_delivery));
        release.mHeaderView.mEtAutoMachineNumber.requestFocus();
        release.mHeaderView.mEtAutoMachineNumber.setText("1");
        release.mHeaderView.mEtAutoMachineNumber.clearFocus();
        DevicesFixture.click(release.findViewById(R.id.sc_ad_area_center));
        SendLocationActivity centre = DevicesFixture.next(release, SendLocationActivity.class);
        // the map moved near 南门超市 (as a drag would), then the place found there tapped
        centre.getBinding().sendLocationMap.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(22.5552, 113.8833)));
        TestBackend.waitFor(() -> centre.adapter.getData().size() == 1 && centre.adapter.getItem(0).name.startsWith("22.555200"));
        DevicesFixture.click(centre.getBinding().locationRecycler.getChildAt(0));
        shadowOf(release).receiveResult(centre.getIntent(), shadowOf(centre).getResultCode(), shadowOf(centre).getResultIntent());
        adType(release, "图片广告");
        addPicture(release);
        assertEquals("投放时长7天，广告机1台，广告数量1个", release.mReleaseDetail.getText().toString());
        // the free release ticked: nothing to pay, so it passes review at once and its machine row opens the play detail
        TestBackend.waitFor(release.mFooterView.mCbUseFree::isEnabled);
        DevicesFixture.click(release.mFooterView.mCbUseFree);
        TestBackend.waitFor(() -> release.adTotalPrice != null && release.adTotalPrice.signum() == 0);
        Map<String, Object> order = released(release);
        assertEquals("22.555200,113.883300", order.get("locationName"));
        assertEquals("南门超市", ((List<Map<String, Object>>) order.get("adMachineList")).get(0).get("storeName"));
        // it takes one of the machine's 4 free places
        assertEquals(3, ((DevicesRoutes) server.routes.get(DevicesRoutes.class)).adMachines.get(2).get("leftAdNum"));
        ReleaseAdListActivity list = Robolectric.buildActivity(ReleaseAdListActivity.class).setup().get();
        String number = String.valueOf(order.get("orderNumber"));
        TestBackend.waitFor(() -> DevicesFixture.row(list.mRecyclerView, number) != null);
        assertTrue(ScreenText.of(DevicesFixture.row(list.mRecyclerView, number)).contains("审核通过"));
        DevicesFixture.click(DevicesFixture.row(list.mRecyclerView, number));
        MachineAdDetailActivity detail = DevicesFixture.next(list, MachineAdDetailActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestBackend.waitFor(() -> DevicesFixture.row(detail.mRcyAdMachine, "南门超市") != null);
        DevicesFixture.click(DevicesFixture.row(detail.mRcyAdMachine, "南门超市"));
        AdPlayDetailActivity plays = DevicesFixture.next(detail, AdPlayDetailActivity.class);
        TestBackend.waitFor(() -> ScreenText.of(plays.mRecyclerView).containsAll(List.of("南门超市", "AD:00:00:00:00:02")));
    }

    @Test
    public void aVideoAdIsUploadedAndCostsWhatTheScreenShowed() throws Exception {
        ReleaseAdActivity release = sevenDaysOnTwoMachines();
        adType(release, "视频广告");
        assertEquals(View.GONE, release.mFooterView.mRcyAdImg.getVisibility());
        // a 25.9 s video from the gallery fills two plays of 15 s
        File video = File.createTempFile("advideo", ".mp4");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "25900");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // the add picture is drawn with a size, and a finger's tap on it opens the gallery
        release.mRcyAdMachine.scrollBy(0, 1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        View cover = release.mFooterView.mCover;
        int[] at = new int[2];
        cover.getLocationInWindow(at);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            release.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + cover.getWidth() / 2f, at[1] + cover.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent gallery = shadowOf(release).getNextStartedActivityForResult().intent;
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // deleted, the video no longer counts; picked again, it does
        DevicesFixture.click(release.mFooterView.mVideoDelete);
        assertEquals("投放时长7天，广告机2台", release.mReleaseDetail.getText().toString());
        shadowOf(release).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertEquals("投放时长7天，广告机2台，广告数量2个", release.mReleaseDetail.getText().toString());
        TestBackend.waitFor(() -> "¥56".equals(release.mTotalPrice.getText().toString()));
        // ¥56, half of it paid with 28 of the owner's 30 ad integral: the price line and the order ask ¥28
        TestBackend.waitFor(release.mFooterView.mCbUseIntegral::isEnabled);
        assertEquals("剩余积分30", release.mFooterView.mRemainingPoints.getText().toString());
        DevicesFixture.click(release.mFooterView.mCbUseIntegral);
        TestBackend.waitFor(() -> "¥28".equals(release.mTotalPrice.getText().toString()));
        Map<String, Object> order = released(release);
        assertEquals(3, order.get("adType"));
        assertEquals(release.adTotalPrice, order.get("totalPrice"));
        assertTrue(new File(AlivcUploadHelper.getInstance().videoPath(release, (String) order.get("pics"))).exists());
    }
}
