/*
 * Hosts the store app's main screen: a bottom radio group whose checked tab decides which fragment
 * is shown in main_container, each created lazily, added once under its class simple name and then
 * only hidden or shown. On each resume it runs three throttled jobs whose last-run times live in
 * SPUtils preferences: a version check, a bulletin fetch, and a location upload that starts
 * BDLocationWrapper and hands the coordinates to UploadLocationPresenter. Login changes, from the
 * broadcast receiver or the LiveEventBus subscription, start or stop BusinessService and reset the
 * location timestamp. Scan results in onActivityResult route either to a package write-off request
 * or to the integral pay screen.
 */
package net.lanroto.app.store.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.CrashHandler;
import com.android.common.utils.DateUtils;
import com.android.common.utils.PermissionUtils;
import com.android.common.utils.SPUtils;
import com.android.common.utils.UIUtils;
import com.android.common.utils.VersionUtils;
import com.android.common.widget.NestRadioGroup;
import com.android.http.utils.GsonUtil;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.baidu.location.BDLocation;
import com.pellatra.core.common.NavigationBottomChange;
import com.pellatra.core.common.UpgradeAppDialog;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bean.BusinessQr;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.member.NearByMemberMapFragment;
import com.pellatra.core.common.pay.IntegralPayActivity;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.video.BrushStoreVideoFragment;
import com.pellatra.core.common.video.list.VideoListHomeFragment;
import com.pellatra.core.common.websocket.SocketBaseRes;
import com.support.map.BDLocationWrapper;

import company.business.api.common.app.version.AppPatchV2Presenter;
import company.business.api.common.app.version.INewPatchView;
import company.business.api.common.bean.AppPatch;
import company.business.api.common.bean.SystemNotice;
import company.business.api.common.message.BulletinV2Presenter;
import company.business.api.common.message.IBulletinView;
import company.business.api.store.bean.IntegralPayStoreInfo;
import company.business.api.store.bean.StoreProductPackageUser;
import company.business.api.store.product.packag.IStoreProductPackageOrderView;
import company.business.api.store.product.packag.StoreWriteOffPackagePresenter;
import company.business.api.user.location.UploadLocationPresenter;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;

import java.util.List;

import net.lanroto.app.store.R;
import net.lanroto.app.store.SplashActivity;
import net.lanroto.app.store.broad.BroadCastManage;
import net.lanroto.app.store.cache.StoreCache;
import net.lanroto.app.store.mall.category.TraditionalCategoryFragment;
import net.lanroto.app.store.mall.home.MallHomeFragment;
import net.lanroto.app.store.o2o.O2OHomeFragment;
import net.lanroto.app.store.product.packag.ProductPackageWriteOffResultActivity;
import net.lanroto.app.store.service.BusinessService;
import net.lanroto.app.store.service.ServiceUtils;
import net.lanroto.app.store.store.list.NearStoreListFragment;
import net.lanroto.app.store.utils.KeepLiveManager;

/**
 * Registered with ARouter under /StoreClient/home; it implements the callback interfaces of every
 * presenter and helper it creates with this as the view or listener.
 */
@Route(path = "/StoreClient/home")
public class MainUI extends BaseActivity implements NestRadioGroup.OnCheckedChangeListener, INewPatchView,
        IBulletinView, NavigationBottomChange, IOkBaseView,
        BDLocationWrapper.ILocationResult, IStoreProductPackageOrderView{

    /**
     * Views assigned by MainUI_ViewBinding; mBottom's listener drives fragment switching, and
     * mTabHome is the tab init() checks first.
     */
    @BindView(R.id.main_rg)
    public NestRadioGroup mBottom;
    @BindView(R.id.tab_home)
    public RadioButton mTabHome;
    @BindView(R.id.tab_mall)
    public RadioButton mTabMall;
    /**
     * Bound to tab_discovery, which onCheckedChanged maps to O2OHomeFragment.
     */
    @BindView(R.id.tab_discovery)
    public RadioButton mTabNearby;
    @BindView(R.id.tab_service_center)
    public RadioButton mTabServiceCenter;

    //刷店视频
    public BrushStoreVideoFragment mBrushStoreVideoF;
    public VideoListHomeFragment mVideoListF;
    //分类
    public TraditionalCategoryFragment mGoodsCategoryF;
    /**
     * Like each fragment field used in onCheckedChanged, this stays null until its tab is first
     * checked and then keeps the instance, so later switches only hide and show it.
     */
    public NearByMemberMapFragment mNearByMemberMapF;
    //柜台
    public CashierDeskHomeFragment mDeskHomeF;
    //商城
    public MallHomeFragment mMallHomeF;
    public NearStoreListFragment mNearStoreListF;
    public O2OHomeFragment mO2OHomeF;
    //发现
    public DiscoveryFragment mDiscoveryF;
    public ShopCartFragment mShopCartF;
    //服务中心
    public ServiceCenterFragment mServiceCenterF;
    public long appForegroundTime = 0;

    /**
     * Preference key for the millisecond time of the last recorded location fix; -1 means none,
     * and the login-change handlers write -1 on logout so the next login uploads at once.
     */
    public static final String USER_LOCATION_UPLOAD_LAST_TIME = "user_location_upload_last_time";
    /**
     * Two hours: 1000 × 3600 × 2 = 7,200,000 ms between uploads.
     */
    public static final int USER_LOCATION_UPLOAD_INTERVAL = 1000 * 3600 * 2;//两小时
    /**
     * Created on the first upload and reused, so isLoading() can drop overlapping requests.
     */
    public UploadLocationPresenter uploadLocationPresenter;
    /**
     * Created lazily in uploadUserLocation with this as context and as both result callbacks.
     */
    public BDLocationWrapper mLocWrapper;//定位

    /**
     * Kept across version checks so the same dialog object is reused.
     */
    public UpgradeAppDialog upgradeAppDialog;

    /**
     * Restarts from SplashActivity and closes this screen; also reached from onNewIntent.
     */
    @Override
    public void protectApp() {
        UIUtils.openActivity(this, SplashActivity.class);
        finish();
    }

    /**
     * Extras of the last non-package scan result; goIntegralPay adds the parsed store info to it
     * before passing it to IntegralPayActivity.
     */
    public Bundle integralPayBundle;

    @Override
    public int onLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * Runs when the activity is reused; only action 3 in key_home_action triggers protectApp, and
     * a missing extra reads as -2, which is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int action = intent.getIntExtra("key_home_action", -2);
        if (action == 3)
            protectApp();
    }

    /**
     * Each of these throttles itself with a stored timestamp, so calling all three on every resume
     * sends a request only when its window has passed.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkVersion();
        requestDialogBulletin();//公告
        uploadUserLocation();
    }

    /**
     * Handles two actions, each resolved through BroadCastManage.getRealAction: websocket data,
     * where type 2 shows the message in a dialog and other types are ignored, and login change,
     * which repeats the LiveEventBus login handler except for clearing the store protocol key.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BroadCastManage.getRealAction(context, ".action.webSocketData").equals(action)) {
                SocketBaseRes socketBaseRes = (SocketBaseRes) intent.getSerializableExtra("web_socket_data");
                switch (socketBaseRes.getType()) {
                    case 2://推送消息
                        dialogUtils.createDialog("新消息", socketBaseRes.getMsg());
                        break;
                }
            } else if (BroadCastManage.getRealAction(MainUI.this, ".action.login.change").equals(action)) {
                startTtsService();
                changeMallBtn();
                uploadUserLocation();
                if (!UserCache.getLoginState()) {
                    setLocationUploadLastTime(-1);
                }
            }
        }
    };

    /**
     * Returns silently without location permission. With permission, starts a fix only for a
     * logged-in user whose stored time is -1 or at least two hours old; && binds tighter than ||,
     * so a time stored one hour ago gives 3,600,000 < 7,200,000 and skips.
     */
    private void uploadUserLocation() {
        String[] locationPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        };
        if (!PermissionUtils.checkPermissionsGroup(this, locationPermissions)){
            return;
        }
        long aLong = SPUtils.getLong(this, USER_LOCATION_UPLOAD_LAST_TIME, -1);
        //用户未登录
        if (!UserCache.getLoginState()
                //已定位过
                || aLong != -1
                //两小时内定位过
                && (System.currentTimeMillis() - aLong) < USER_LOCATION_UPLOAD_INTERVAL) return;
        if (null == mLocWrapper)
            mLocWrapper = new BDLocationWrapper(this, this, this);
        mLocWrapper.start();
    }

    /**
     * 上传用户位置
     */
    private void requestUploadLocation(String latitude, String longitude) {
        // Checked again because login may change between starting the fix and receiving its
        // result.
        if (!UserCache.getLoginState()) return;
        if (null == uploadLocationPresenter)
            uploadLocationPresenter = new UploadLocationPresenter(this);
        // A request still in flight wins; this fix's coordinates are dropped.
        if (uploadLocationPresenter.isLoading()) return;
        GlobalReq req = new GlobalReq();
        req.latitude = latitude;
        req.longitude = longitude;
        uploadLocationPresenter.request(req);
    }

    /**
     * Stores the throttle time only when isChina is true; otherwise nothing is recorded and the
     * next resume tries again.
     */
    @Override
    public void onResult(String latitude, String longitude, boolean isChina) {
        if (isChina)
            setLocationUploadLastTime(System.currentTimeMillis());
    }

    private void setLocationUploadLastTime(long millis) {
        SPUtils.setLong(this, USER_LOCATION_UPLOAD_LAST_TIME, millis);
    }

    /**
     * 请求公告
     */
    private void requestDialogBulletin() {
        // Skips the fetch while a stored check time exists and DateUtils.isEnoughTime says the
        // span from getHourMillis(2) has not yet passed since it; a stored -1 always fetches.
        long time = DateUtils.getHourMillis(2);
        //上次检查公告时间
        long aLong = SPUtils.getLong(this, "check_bulletin_last_time");
        if (aLong != -1 && !DateUtils.isEnoughTime(aLong, System.currentTimeMillis(), time)) {
            return;
        }

        GlobalPageReqV2 req = new GlobalPageReqV2();
        req.pageNo = 1;
        // One page of up to 100 notices; onBulletinList acts on only the first displayable one.
        req.pageSize = 100;
        new BulletinV2Presenter(this).request(req);
    }

    @Override
    public void onBulletinList(List<SystemNotice> list) {
        // Stamped on every delivered list, even when nothing is shown, to throttle the next fetch.
        SPUtils.setLong(this, "check_bulletin_last_time", System.currentTimeMillis());

        long bulletinLastTime = SPUtils.getLong(this, "bulletin_show_last_time");
        long bulletinId = SPUtils.getLong(this, "bulletin_id");
        int bulletinShowTimes = SPUtils.getInt(this, "bulletin_show_times");
        boolean isShow;
        // Only the first notice with isIsDisplay true is handled; the return after it ends the
        // loop, and a list with none shows nothing.
        for (SystemNotice systemNotice : list) {
            if (!systemNotice.isIsDisplay())
                continue;
            isShow = true;
            // A new notice id resets the count to 1 and shows it. For the same id on the same day
            // the count climbs 1→2→3→4 with a dialog each time and then stops, so it shows at most
            // four times a day; on a later day the count resets to 1 and it shows again.
            if (bulletinId == -1 || bulletinId != systemNotice.getId()) {
                SPUtils.setLong(this, "bulletin_id", systemNotice.getId());
                SPUtils.setInt(this, "bulletin_show_times", 1);
            } else {//同样的公告
                if (DateUtils.isToday(bulletinLastTime)) {//同一天
                    if (bulletinShowTimes < 4) {
                        bulletinShowTimes++;
                        SPUtils.setInt(this, "bulletin_show_times", bulletinShowTimes);
                    } else {
                        isShow = false;
                    }
                } else {//不是同一天
                    SPUtils.setInt(this, "bulletin_show_times", 1);
                }
            }
            if (isShow){
                // The same-day test reads this time, so it only moves when a dialog is actually
                // shown.
                SPUtils.setLong(this, "bulletin_show_last_time", System.currentTimeMillis());
                new MaterialDialog.Builder(this)
                        .title(systemNotice.getTitle())
                        .content(systemNotice.getContext())
                        .positiveText(R.string.confirm)
                        .show();
            }
            return;
        }
    }

    @Override
    public void onBulletinErr(String info) {

    }

    /**
     * init() checks the home tab, which through onCheckedChanged adds the first fragment; the
     * remaining calls register listeners and sync BusinessService with the current login.
     */
    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        hideToolBar();
        setDoubleKeyDownExit(true);
        init();

        changeMallBtn();
        KeepLiveManager.registerBroadCast(this);
        initLiveBus();
        startTtsService();
        appAd();

        Test();
    }

    private void initLiveBus() {
        // On logout also writes -1 as the location time and drops the stored store protocol check
        // time, so both run afresh for the next user.
        LiveEventBusHelper.registerLoginChange(this, isLogin -> {
            startTtsService();
            changeMallBtn();
            uploadUserLocation();
            if (!isLogin) {
                setLocationUploadLastTime(-1);
                SPUtils.removeValue(this, "check_store_protocol_last_time");
            }
        });
        // Re-evaluates BusinessService whenever this event fires, whatever its value.
        LiveEventBusHelper.registerBusinessService(this, aBoolean -> startTtsService());
        LiveEventBusHelper.registerMsgNotice(this, msg -> dialogUtils.createDialog("新消息", msg));
    }

    /**
     * BusinessService runs in the foreground only for a logged-in user of type 2 whose store
     * status is 20; every other state stops it.
     */
    private void startTtsService() {
        if (!UserCache.getLoginState() || 2 != UserCache.getUserType() || 20 != StoreCache.getStoreStatus()) {
            stopService(new Intent(this, BusinessService.class));
        } else {
            ServiceUtils.startForegroundService(this, new Intent(this, BusinessService.class));
        }
    }

    private void Test() {
    }

    /**
     * 广告……
     */
    private void appAd() {}

    public void changeMallBtn() {}

    /**
     * Removing check_apk_last_time lets the next launch run checkVersion without waiting out this
     * session's hour; also unregisters what initSuccessView registered through KeepLiveManager.
     */
    @Override
    public void onSubDestroy() {
        SPUtils.removeValue(this, "check_apk_last_time");
        KeepLiveManager.unRegisterBroadCast(this);
    }

    /**
     * 检查版本更新
     */
    private void checkVersion() {
        // Same throttle as bulletins with the span from getHourMillis(1); the timestamp is written
        // only in onAppPatch, so a failed request retries on the next resume.
        long time = DateUtils.getHourMillis(1);
        //上次检查版本时间
        long aLong = SPUtils.getLong(this, "check_apk_last_time");
        if (aLong != -1 && !DateUtils.isEnoughTime(aLong, System.currentTimeMillis(), time)) {
            return;
        }
        new AppPatchV2Presenter(this).request("1/1");
    }

    @Override
    public void onAppPatch(AppPatch appPatch) {
        SPUtils.setLong(this, "check_apk_last_time", System.currentTimeMillis());
        String versionName = VersionUtils.getVersionName(this);
        CrashHandler.getInstance().setCollectVersionName(versionName);
        // Compares names as plain strings: any difference from the installed version, older or
        // newer, opens the dialog, with getMust passed through as isMust.
        if (!versionName.equals(appPatch.getVersion())) {
            initUpgradeDialog(appPatch.getName(), appPatch.getUrl(), appPatch.getMust());
        }
    }

    @Override
    public void onAppErr(String info) {
        ShowInfo(info);
    }

    /**
     * Reuses one dialog instance and hands isMust on to UpgradeAppDialog.show.
     */
    private void initUpgradeDialog(String versionInfo, String url, boolean isMust) {
        if (null == upgradeAppDialog) {
            upgradeAppDialog = new UpgradeAppDialog();
        }
        upgradeAppDialog.show(this, versionInfo, url, isMust);
    }

    /**
     * fragment 切换
     */
    private void init() {
        // Called at start and after state restore; checking mTabHome fires onCheckedChanged, which
        // builds the home fragment.
        mBottom.setOnCheckedChangeListener(this);
        mTabHome.setChecked(true);
    }

    /**
     * The fragment last shown; onCheckedChanged hides it before showing the next one.
     */
    public Fragment currentFragment;

    /**
     * Fragments restored by the system are found by the class-simple-name tags onCheckedChanged
     * gives them, removed, and their fields cleared so the switch code recreates them.
     * clearCheck() comes before init() so that checking home again counts as a change and the
     * listener runs.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mDiscoveryF = (DiscoveryFragment) fragmentManager.findFragmentByTag(DiscoveryFragment.class.getSimpleName());
        mServiceCenterF = (ServiceCenterFragment) fragmentManager.findFragmentByTag(ServiceCenterFragment.class.getSimpleName());

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (mDiscoveryF != null) {
            transaction.remove(mDiscoveryF);
            mDiscoveryF = null;
        }

        if (mServiceCenterF != null) {
            transaction.remove(mServiceCenterF);
            mServiceCenterF = null;
        }

        if (mMallHomeF != null) {
            transaction.remove(mMallHomeF);
            mMallHomeF = null;
        }
        if (mNearStoreListF != null) {
            transaction.remove(mNearStoreListF);
            mNearStoreListF = null;
        }
        if (mNearByMemberMapF != null) {
            transaction.remove(mNearByMemberMapF);
            mNearByMemberMapF = null;
        }
        // Commits even if state is already saved, avoiding IllegalStateException at the cost of
        // losing this transaction on a later restore.
        transaction.commitAllowingStateLoss();

        mBottom.clearCheck();
        init();
    }

    /**
     * Each branch follows one pattern: create the fragment on first use, add it with its class
     * simple name as tag only if not yet added, and make it current; the old one is hidden above
     * and the new one shown below in the same transaction.
     */
    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (currentFragment != null)
            transaction.hide(currentFragment);

        switch (checkedId) {
            case R.id.tab_home:
                if (mDeskHomeF == null)
                    mDeskHomeF = CashierDeskHomeFragment.newInstance();
                if (!mDeskHomeF.isAdded()) {
                    transaction.add(R.id.main_container, mDeskHomeF, CashierDeskHomeFragment.class.getSimpleName());
                }
                currentFragment = mDeskHomeF;
                bottomChange(false);
                break;

            case R.id.tab_home_map:
                if (mNearByMemberMapF == null)
                    mNearByMemberMapF = NearByMemberMapFragment.newInstance(UIUtils.dp2Px(60));
                if (!mNearByMemberMapF.isAdded()) {
                    transaction.add(R.id.main_container, mNearByMemberMapF, NearByMemberMapFragment.class.getSimpleName());
                }
                currentFragment = mNearByMemberMapF;
                bottomChange(false);
                break;

            case R.id.tab_category:
                if (mGoodsCategoryF == null)
                    mGoodsCategoryF = TraditionalCategoryFragment.newInstance();
                if (!mGoodsCategoryF.isAdded())
                    transaction.add(R.id.main_container, mGoodsCategoryF, TraditionalCategoryFragment.class.getSimpleName());
                currentFragment = mGoodsCategoryF;
                bottomChange(false);
                break;
            case R.id.tab_mall:
                if (mMallHomeF == null)
                    mMallHomeF = MallHomeFragment.newInstance();
                if (!mMallHomeF.isAdded()) {
                    transaction.add(R.id.main_container, mMallHomeF, MallHomeFragment.class.getSimpleName());
                }
                currentFragment = mMallHomeF;
                bottomChange(false);
                break;
            case R.id.tab_discovery:
                if (mO2OHomeF == null)
                    mO2OHomeF = O2OHomeFragment.newInstance();
                if (!mO2OHomeF.isAdded()) {
                    transaction.add(R.id.main_container, mO2OHomeF, O2OHomeFragment.class.getSimpleName());
                }
                currentFragment = mO2OHomeF;
                bottomChange(false);
                break;
            case R.id.tab_brush_store_video:
                if (mBrushStoreVideoF == null) {
                    // Registers this as its navigation listener so it can call
                    // onNavigationFullScreen and onNavigationNormal; hide is passed as true when
                    // its current tab is 0.
                    mBrushStoreVideoF = BrushStoreVideoFragment.newInstance();
                    mBrushStoreVideoF.setNavigationBottomChangeListener(this);
                }
                if (!mBrushStoreVideoF.isAdded())
                    transaction.add(R.id.main_container, mBrushStoreVideoF, BrushStoreVideoFragment.class.getSimpleName());
                currentFragment = mBrushStoreVideoF;
                bottomChange(mBrushStoreVideoF.getCurrentTab() == 0);
                break;
            case R.id.tab_shop_cart:
                if (mShopCartF == null)
                    mShopCartF = ShopCartFragment.newInstance(false);
                if (!mShopCartF.isAdded()) {
                    transaction.add(R.id.main_container, mShopCartF, ShopCartFragment.class.getSimpleName());
                }
                currentFragment = mShopCartF;
                bottomChange(false);
                break;
            case R.id.tab_service_center:
                if (mServiceCenterF == null)
                    mServiceCenterF = ServiceCenterFragment.newInstance();
                if (!mServiceCenterF.isAdded()) {
                    transaction.add(R.id.main_container, mServiceCenterF, ServiceCenterFragment.class.getSimpleName());
                }
                currentFragment = mServiceCenterF;
                bottomChange(false);
                break;
            default:
                // An unknown id re-checks home, which re-enters this method through the listener.
                mTabHome.setChecked(true);
                bottomChange(false);
                break;
        }
        transaction.show(currentFragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 161 carries the scanned text in qr_scan_result as JSON. Type 1 is a package
        // write-off code that needs an order number; any other type goes to integral pay using the
        // whole extras bundle.
        if (resultCode == 161) {
            if (data != null) {
                String qrCodeStr = data.getStringExtra("qr_scan_result");
                BusinessQr businessQr = GsonUtil.jsonToBean(qrCodeStr, BusinessQr.class);
                if (businessQr == null) {
                    ShowInfo(R.string.promote_qr_code_err);
                    return;
                }
                int codeType = businessQr.getType();
                //套餐核销码
                if (1 == codeType) {
                    if (businessQr.getOrderNumber() == null) {
                        ShowInfo("套餐核销码获取失败");
                        return;
                    }
                    requestWriteOffPackage(businessQr.getOrderNumber());
                } else {
                    // The whole extras bundle is kept, so IntegralPayActivity receives the scan
                    // string alongside the store info added in goIntegralPay.
                    integralPayBundle = data.getExtras();
                    if (integralPayBundle != null) {
                        qrCodeStr = integralPayBundle.getString("qr_scan_result");
                        if (TextUtils.isEmpty(qrCodeStr)) {
                            ShowInfo(R.string.promote_qr_code_err);
                            return;
                        }
                        goIntegralPay(qrCodeStr);
                    }
                }
            } else {
                ShowInfo("扫描失败");
            }
        }
    }

    /**
     * 相关返现规则，扫一扫
     */
    private void goIntegralPay(String qrCodeStr) {
        // The same scan text is parsed a second time, now as IntegralPayStoreInfo; without a code
        // it is rejected.
        IntegralPayStoreInfo integralPayStoreInfo = GsonUtil.jsonToBean(qrCodeStr, IntegralPayStoreInfo.class);
        //打开积分支付界面
        if (integralPayStoreInfo == null || integralPayStoreInfo.getCode() == null) {
            ShowInfo("二维码无效");
            return;
        }
        integralPayBundle.putSerializable("pay_store_info", integralPayStoreInfo);
        integralPayBundle.putBoolean("version_store", true);
        UIUtils.openActivity(this, IntegralPayActivity.class, integralPayBundle);
    }

    /**
     * 套餐核销
     */
    private void requestWriteOffPackage(long code) {
        // The loading indicator is cleared in both onStoreProductPackageOrder and
        // onStoreProductPackageOrderFail.
        showLoading();
        GlobalReq req = new GlobalReq();
        req.orderNumber = code;
        new StoreWriteOffPackagePresenter(this).request(req);
    }

    @Override
    public void onStoreProductPackageOrder(StoreProductPackageUser result) {
        hideLoading();
        ShowInfo("核销成功");
        // Opens the result screen with the returned order under order_data.
        UIUtils.openActivity(this, ProductPackageWriteOffResultActivity.class, "order_data", result);
    }

    @Override
    public void onStoreProductPackageOrderFail(String info) {
        hideLoading();
        ShowInfo(info);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background instead of finishing, so this activity and
        // its fragments stay alive; other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNavigationFullScreen() {
        // Called by BrushStoreVideoFragment through the listener set in onCheckedChanged.
        bottomChange(true);
    }

    private void bottomChange(boolean hide) {
    }

    @Override
    public void onNavigationNormal() {
        bottomChange(false);
    }

    @Override
    public void onLocResult(@NonNull BDLocation bdLocation) {
        // Coordinates are sent as decimal strings of the raw doubles.
        requestUploadLocation(String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()));
    }

    @Override
    public void onLocFail(String info) {

    }

}
