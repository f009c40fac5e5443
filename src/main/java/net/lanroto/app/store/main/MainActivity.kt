/*
 * Hosts the store client's home screen: a pager of five fragments that only the bottom radio group
 * can switch, plus several throttled background checks. initSuccessView runs the one-time setup.
 * Each onResume re-checks for app updates and system bulletins and may upload the user's location,
 * with each throttle driven by a timestamp kept in SPUtils. The presenter callbacks write those
 * timestamps only on success, so a failed request repeats on the next resume. Scan results from
 * onActivityResult branch into a package write-off or an integral payment, and login changes start
 * or stop the voice service and reset the location throttle.
 */
package net.lanroto.app.store.main

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.customize.module.base.adapter.BaseFragmentPageAdapter2
import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.common.utils.AppMonitor
import com.android.common.utils.CrashHandler
import com.android.common.utils.DateUtils
import com.android.common.utils.PermissionUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.SPUtils
import com.android.common.utils.UIUtils
import com.android.common.utils.VersionUtils
import com.android.common.widget.NestRadioGroup
import com.android.http.utils.GsonUtil
import com.android.rx.retrofit.mvp.IOkBaseView
import com.baidu.location.BDLocation
import com.pellatra.core.common.activity.QRCodeScanActivity
import com.pellatra.core.common.NavigationBottomChange
import com.pellatra.core.common.UpgradeAppDialog
import com.pellatra.core.common.ad.VideoSuperFragment
import com.pellatra.core.common.base.BindingBaseActivity
import com.pellatra.core.common.bean.BusinessQr
import com.pellatra.core.common.bus.LiveEventBusHelper
import com.pellatra.core.common.member.NearByMemberMapFragment
import com.pellatra.core.common.pay.IntegralPayActivity
import com.pellatra.core.common.user.UserCache
import com.pellatra.core.common.websocket.SocketBaseRes
import com.support.map.BDLocationWrapper
import company.business.api.common.app.version.AppPatchV2Presenter
import company.business.api.common.app.version.INewPatchView
import company.business.api.common.bean.AppPatch
import company.business.api.common.bean.SystemNotice
import company.business.api.common.message.BulletinV2Presenter
import company.business.api.common.message.IBulletinView
import company.business.api.store.bean.IntegralPayStoreInfo
import company.business.api.store.bean.StoreProductPackageUser
import company.business.api.store.product.packag.IStoreProductPackageOrderView
import company.business.api.store.product.packag.StoreWriteOffPackagePresenter
import company.business.api.user.location.UploadLocationPresenter
import company.business.base.bean.GlobalPageReqV2
import company.business.base.bean.GlobalReq
import net.lanroto.app.store.R
import net.lanroto.app.store.SplashActivity
import net.lanroto.app.store.broad.BroadCastManage
import net.lanroto.app.store.cache.StoreCache
import net.lanroto.app.store.common.StoreApproveState
import net.lanroto.app.store.databinding.ActivityMainBinding
import net.lanroto.app.store.partner.BloomMallUtils
import net.lanroto.app.store.product.packag.ProductPackageWriteOffResultActivity
import net.lanroto.app.store.service.BusinessService
import net.lanroto.app.store.service.ServiceUtils
import net.lanroto.app.store.utils.KeepLiveManager
import net.lanroto.app.store.websocket.AppSocket

@Route(path = "/StoreClient/home")
class MainActivity : BindingBaseActivity<ActivityMainBinding>(), NestRadioGroup.OnCheckedChangeListener,
    INewPatchView,
    IBulletinView,
    NavigationBottomChange,
    IOkBaseView, BDLocationWrapper.ILocationResult,
    IStoreProductPackageOrderView {

    /**
     * Holds the time of the last background event; onAppForeground measures the time spent in the
     * background from it.
     */
    private var appForegroundTime = 0L

    //积分支付参数
    private var integralPayBundle: Bundle? = null

    /**
     * USER_LOCATION_UPLOAD_INTERVAL is 2 × 60 × 60 × 1000 = 7,200,000 ms, compared directly
     * against the stored upload time in uploadUserLocation.
     */
    companion object {
        const val USER_LOCATION_UPLOAD_LAST_TIME = "user_location_upload_last_time"

        // 上传用户位置间隔时间 2小时
        const val USER_LOCATION_UPLOAD_INTERVAL = 2 * 60 * 60 * 1000
    }

    /**
     * Lazy single instance, so the pager page and the back-key handling in onKeyDown refer to the
     * same fragment.
     */
    private val mVideoSuperF: VideoSuperFragment by lazy {
        VideoSuperFragment.newInstance(true)
    }

    override fun initBinding() = ActivityMainBinding.inflate(LayoutInflater.from(this))

    override fun initImmersionBar(
        @ColorRes statusBarColor: Int,
        @ColorRes navigationBarColor: Int,
        darkFont: Boolean,
        imageBar: Boolean,
        image: Int
    ) {
        // Always passes false for darkFont, whatever the caller asked for.
        super.initImmersionBar(statusBarColor, navigationBarColor, false, imageBar, image)
    }

    /**
     * Runs once. KeepLiveManager registration, the AppMonitor callback registered by appAd and
     * BloomMallUtils are all released again in onSubDestroy.
     */
    override fun initSuccessView(savedInstanceState: Bundle?) {
        hideToolBar()
        setDoubleKeyDownExit()
        initBloomMall()
        initViewPager()
        KeepLiveManager.registerBroadCast(this)
        initLiveBus()
        startTtsService()
        appAd()
        printTestInfo()
    }

    private fun initViewPager() {
        binding.viewPager.run {
            // Swiping is disabled, so pages change only through onCheckedChanged.
            setNoScroll(true)
            // A limit of 5 with five pages keeps every fragment alive when switching tabs.
            offscreenPageLimit = 5
            // The list order defines the page indices used in onCheckedChanged: 0 home, 1 mall, 2
            // map, 3 video, 4 service center.
            val fragmentList = arrayListOf<Fragment>().apply {
                add(CashierDeskHomeFragment.newInstance())
                add(PartnerMallFragment.newInstance())
                add(NearByMemberMapFragment.newInstance(UIUtils.dp2Px(60)))
                add(mVideoSuperF)
                add(ServiceCenterFragment.newInstance())
            }
            adapter = BaseFragmentPageAdapter2(supportFragmentManager, fragmentList)
        }
        // The listener is attached before the initial check, so selecting tabHome goes through the
        // same mapping as a user tap.
        binding.mainRg.setOnCheckedChangeListener(this)
        binding.tabHome.isChecked = true
    }

    private fun initLiveBus() {

        //登录消息监听
        LiveEventBusHelper.registerLoginChange(this, Observer {
            // Every login change re-evaluates the voice service and tries a location upload.
            startTtsService()
            uploadUserLocation()
            if (!it) {
                //未登录清除上传记录
                setLocationUploadLastTime(-1)
                SPUtils.removeValue(this, "check_store_protocol_last_time")
            }
        })

        //语音播报服务管理
        LiveEventBusHelper.registerBusinessService(this, Observer {
            startTtsService()
        })

        //主界面显示最新消息
        LiveEventBusHelper.registerMsgNotice(this, Observer {
            // Skipped silently when dialogUtils is null.
            dialogUtils?.createDialog("新消息", it)
        })
    }


    /**
     * 有语音通知需求启动播报服务
     */
    private fun startTtsService() {
        // The service runs only for a logged-in seller whose store status is SUCCESS and whose
        // voice setting is on (the setting defaults to true). Every other case stops it, so
        // repeated calls from the bus observers are harmless.
        if(UserCache.getLoginState() && UserCache.getUserType() == UserCache.USER_TYPE_SELLER && StoreApproveState.SUCCESS == StoreCache.getStoreStatus())
        {
            if (SPUtils.getBoolean(this, "open_phone_voice", true)) {
                ServiceUtils.startForegroundService(this, Intent(this, BusinessService::class.java))
            } else {
                stopService(Intent(this, BusinessService::class.java))
            }
        } else {
            stopService(Intent(this, BusinessService::class.java))
        }
    }

    /**
     * Restarts the app flow from SplashActivity and closes the home screen.
     */
    override fun protectApp() {
        UIUtils.openActivity(this, SplashActivity::class.java)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // -2 is the default when the extra is absent; only the value 3 triggers protectApp.
        val intExtra = intent.getIntExtra("key_home_action", -2)
        if (intExtra == 3) {
            protectApp()
        }
    }

    /**
     * All three checks are throttled internally, so frequent resumes do not flood requests.
     */
    override fun onResume() {
        super.onResume()
        checkVersion()
        // 请求系统公告
        requestDialogBulletin()
        uploadUserLocation()
    }

    /**
     * 每间隔2小时请求一次
     */
    private fun requestDialogBulletin() {
        // Requests bulletins when no check has been recorded (-1) or when DateUtils.isEnoughTime
        // reports that two hours have passed since the last successful check.
        val timeInterval = DateUtils.getHourMillis(2)
        val lastTime= SPUtils.getLong(this, "check_bulletin_last_time")
        if (lastTime == -1L || DateUtils.isEnoughTime(lastTime, System.currentTimeMillis(), timeInterval)) {
            BulletinV2Presenter(this).request(GlobalPageReqV2().apply {
                pageNo = 1
                pageSize=100
            })
        }
    }

    /**
     * Only the first notice with isIsDisplay set is handled; see the break at the end of the loop.
     * A new notice id, or the first run, stores the id, resets the count to 1 and shows the
     * notice. The same id first shown on an earlier day also resets the count to 1 and shows it.
     * The same id already shown today is shown while the count is below 4. For example, the counts
     * go 1, then 2, 3 and 4 on later resumes, and the fifth attempt that day is suppressed, giving
     * at most four displays per day.
     */
    override fun onBulletinList(data: List<SystemNotice>) {
        //时间赋值
        SPUtils.setLong(this, "check_bulletin_last_time", System.currentTimeMillis())
        val latestTime= SPUtils.getLong(this, "bulletin_show_last_time")
        val bulletinId = SPUtils.getLong(this, "bulletin_id")
        val permitShowTimes = SPUtils.getInt(this, "bulletin_show_times")

        for (sysNotice in data) {
            if (!sysNotice.isIsDisplay) {
                continue
            }
            var isShow = true //本地记录直接显示
            if (bulletinId != -1L ) { //非第一次
                if (sysNotice.id!=null && bulletinId == sysNotice.id) {//投放标一致
                    if (DateUtils.isToday(latestTime)) { //当天已展示过，最多展示4次
                        isShow = if (permitShowTimes < 4) {
                            SPUtils.setInt(this, "bulletin_show_times", permitShowTimes + 1)
                            true
                        } else {
                            false
                        }
                    } else {  //当天第1次展示
                        SPUtils.setInt(this, "bulletin_show_times", 1)
                    }
                } else { //投放标不一致 使用服务器数据展示
                    SPUtils.setLong(this, "bulletin_id", sysNotice.id)
                    SPUtils.setInt(this, "bulletin_show_times", 1)
                }
            } else {//首次使用
                SPUtils.setLong(this, "bulletin_id", sysNotice.id)
                SPUtils.setInt(this, "bulletin_show_times", 1)
            }
            if (isShow) {
                // Recorded only when the notice is actually displayed, so the isToday check above
                // refers to the last real display.
                SPUtils.setLong(this, "bulletin_show_last_time", System.currentTimeMillis())
                MaterialDialog.Builder(this)
                    .title(sysNotice.title)
                    .content(sysNotice.context)
                    .positiveText(R.string.confirm)
                    .show()
            }
            // Stops after the first displayable notice whether or not it was shown; later notices
            // in the list are never considered.
            break
        }
    }

    /**
     * Errors are ignored; check_bulletin_last_time stays unchanged, so the request repeats on the
     * next resume.
     */
    override fun onBulletinErr(msg: String?) {

    }

    override fun onSubDestroy() {
        //清除App更新记录
        SPUtils.removeValue(this, "check_apk_last_time")
        KeepLiveManager.unRegisterBroadCast(this)
        AppMonitor.get().unRegister(callbackAdapter)
        BloomMallUtils.destroy()
    }

    /**
     * The video tab requires login. When logged out, the selection is moved back to home without
     * changing the page here. Unknown ids also fall back to home and page 0.
     */
    override fun onCheckedChanged(group: NestRadioGroup, checkedId: Int) {
        var page = 0
        if(R.id.tab_brush_store_video == checkedId && UserCache.notLogin()) {
            bottomChange(false)
            binding.tabHome.isChecked=true
            return
        }
        when (checkedId) {
            R.id.tab_home -> {
                page = 0
                bottomChange(false)
            }
            R.id.tab_mall -> {
                page = 1
                bottomChange(false)
            }
            R.id.tab_home_map -> {
                page = 2
                bottomChange(false)
            }
            R.id.tab_brush_store_video -> {
                page = 3
                bottomChange(true)
            }
            R.id.tab_service_center -> {
                page = 4
                bottomChange(false)
            }
            else ->{
                bottomChange(false)
                binding.tabHome.isChecked=true
                page = 0
            }
        }
        // false switches pages without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(page, false)
    }


    /**
     * Dispatches on resultCode alone; requestCode is not checked, and every result other than
     * RESULT_SCAN is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            QRCodeScanActivity.RESULT_SCAN -> {
                if(null == data) {
                    showInfo(this, "扫描失败")
                    return
                }
                // The same scanned JSON is first parsed as BusinessQr. A parse failure shows the
                // QR error, and a parsed object decides the branch below.
                val businessQr:BusinessQr?= GsonUtil.jsonToBean(data.getStringExtra("qr_scan_result"), BusinessQr::class.java)
                if(null == businessQr) {
                    showInfo(this, R.string.promote_qr_code_err)
                    return
                }

                // Type 1 is a package write-off code that needs an orderNumber; any other type is
                // treated as an integral-payment code.
                if(null != businessQr.type && 1 == businessQr.type) {
                    if(null == businessQr.orderNumber) {
                        showInfo(this, "套餐核销码获取失败")
                        return
                    }
                    requestWriteOffPackage(businessQr.orderNumber!!)
                } else {
                    // The scan extras are kept so goIntegralPay can reuse the bundle as
                    // IntegralPayActivity's arguments.
                    integralPayBundle = data.extras
                    integralPayBundle?.let {
                        val scanResult = it.getString("qr_scan_result")
                        if (TextUtils.isEmpty(scanResult)) {
                            showInfo(this, R.string.promote_qr_code_err)
                            return
                        }
                        goIntegralPay(scanResult)
                    }
                }
            }
            else ->{ }
        }
    }

    /**
     * Re-parses the scanned string as IntegralPayStoreInfo. It needs a non-null code, and on
     * success it adds the store info and the version_store flag to the saved bundle before opening
     * the payment screen.
     */
    private fun goIntegralPay(scanResult: String?) {
        val storeInfo = GsonUtil.jsonToBean(
            scanResult,
            IntegralPayStoreInfo::class.java
        )
        if (storeInfo == null || storeInfo.getCode() == null) {
            showInfo(this, "二维码无效")
            return
        }
        integralPayBundle?.let {
            it.putSerializable("pay_store_info", storeInfo)
            it.putBoolean("version_store", true)
            UIUtils.openActivity(this, IntegralPayActivity::class.java, it)
        }
    }


    private fun requestWriteOffPackage(orderNumber:Long) {
        // The loading indicator is cleared by both the success and the failure callback below.
        showLoading()
        StoreWriteOffPackagePresenter(this).request(GlobalReq().apply {
            this.orderNumber=orderNumber
        })
    }

    override fun onStoreProductPackageOrder(data: StoreProductPackageUser) {
        hideLoading()
        showInfo(this, "核销成功")
        // Passes the returned order under "order_data" to the result screen.
        UIUtils.openActivity(this, ProductPackageWriteOffResultActivity::class.java,"order_data", data)
    }

    override fun onStoreProductPackageOrderFail(msg: String) {
        hideLoading()
        showInfo(this, msg)
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BroadCastManage.getRealAction(context, ".action.webSocketData") == action) {
                val res = intent.getSerializableExtra("web_socket_data") as SocketBaseRes
                if (res.type == AppSocket.MSG_TYPE_NOTICE) {//消息通知
                    dialogUtils?.createDialog("新消息", res.msg)
                }
            } else if(BroadCastManage.getRealAction(this@MainActivity, ".action.login.change") == action) {
                startTtsService()
                uploadUserLocation()
                if(!UserCache.getLoginState()) {
                    //未登录清除上传记录
                    setLocationUploadLastTime(-1)
                }
            }
        }
    }


    /**
     * Back always consumes the key. On the video tab the fragment gets the first chance to handle
     * it. Otherwise, or when the fragment declines, the task moves to the background instead of
     * finishing the activity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
           if(!binding.tabBrushStoreVideo.isChecked || !mVideoSuperF.onBackPressed())
            {
                this.moveTaskToBack(false)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 检查应用是否可更新
     */
    private fun checkVersion() {
        // One-hour throttle; the stored time is -1 before the first successful check.
        val timeInterval: Long = DateUtils.getHourMillis(1)
        val latestTime=SPUtils.getLong(this, "check_apk_last_time")
        if (latestTime == -1L || DateUtils.isEnoughTime(
                latestTime,
                System.currentTimeMillis(),
                timeInterval
            )
        ) {
            AppPatchV2Presenter(this).request("${1}/${1}")
        }
    }

    /**
     * One lazily built dialog instance is reused for every update prompt.
     */
    private val upgradeAppDialog: UpgradeAppDialog by lazy {
        UpgradeAppDialog()
    }

    /**
     * Saves the check time, hands the local version name to CrashHandler, and shows the upgrade
     * dialog when the version strings differ in any way, not only when the server's is higher.
     */
    override fun onAppPatch(data: AppPatch) {
        //时间赋值
        SPUtils.setLong(this, "check_apk_last_time", System.currentTimeMillis())
        val localVersion = VersionUtils.getVersionName(this)
        CrashHandler.getInstance().collectVersionName = localVersion
        if (localVersion != data.version) {
            initUpgradeDialog(data.name, data.url, data.must)
            return
        }
    }

    /**
     * The check time is not updated on error, so the next resume asks again.
     */
    override fun onAppErr(msg: String?) {
        showInfo(this, msg)
    }

    /**
     * 初始化更新弹出框
     *
     * @param msg         升级信息
     * @param url         下载地址
     * @param mustUpgrade 是否必须更新
     */
    private fun initUpgradeDialog(msg: String, url: String, mustUpgrade: Boolean) {
        upgradeAppDialog.show(this, msg, url, mustUpgrade)
    }

    /**
     * true hides the bottom background and turns the video tab's text white for full-screen video.
     * false restores the background and the tab's selector colours.
     */
    private fun bottomChange(full:Boolean) {
        if(full) {
            binding.bottomBg.visibility= View.INVISIBLE
            binding.tabBrushStoreVideo.setTextColor(ResUtils.color(R.color.white))
        } else {
            binding.bottomBg.visibility= View.VISIBLE
            binding.tabBrushStoreVideo.setTextColor(ResUtils.colorList(R.color.app_main_color_check_selector))
        }
    }

    /**
     * Called by child fragments through NavigationBottomChange to restore or hide the bar.
     */
    override fun onNavigationNormal() {
        //底部导航的展示
        bottomChange(false)
    }

    override fun onNavigationFullScreen() {
        //底部导航隐藏
        bottomChange(true)
    }

    /**
     * Created on first use; its isLoading flag lets requestUploadLocation skip overlapping
     * uploads.
     */
    private val uploadLocationPresenter: UploadLocationPresenter by lazy {
        UploadLocationPresenter(this)
    }

    /**
     * Built on first use, with the activity as the context and as the receiver of onLocResult and
     * onLocFail.
     */
    private val mLocWrapper: BDLocationWrapper by lazy {
        //百度定位
        BDLocationWrapper.lastLocation
        BDLocationWrapper(this, this, this)
    }

    /**
     * Does nothing without location permission; it never asks for it. Otherwise it starts locating
     * only when logged in and the last upload is unset (-1) or at least 7,200,000 ms old. For
     * example, an upload at 10:00 blocks resumes at 11:30 and allows one at 12:00.
     */
    private fun uploadUserLocation() {
        if (!PermissionUtils.checkPermissionsGroup(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            return
        }
        //读取上次上传时间
        val lastTime: Long = SPUtils.getLong(this, USER_LOCATION_UPLOAD_LAST_TIME, -1)
        if (UserCache.getLoginState() && (lastTime == -1L || System.currentTimeMillis() - lastTime >= USER_LOCATION_UPLOAD_INTERVAL)) {
            mLocWrapper.start()
        }
    }

    private fun requestUploadLocation(lat: String, lon: String) {
        // Skips the request when logged out or when an upload is already in flight.
        if (UserCache.getLoginState() && !uploadLocationPresenter.isLoading) {
            uploadLocationPresenter.request(GlobalReq().apply {
                latitude = lat
                longitude = lon
            })
        }
    }

    /**
     * Only a successful upload saves the time; a failure leaves it, so the next resume retries.
     */
    override fun onResult(tag: String?, msg: String?, rs: Boolean) {
        if (rs) {
            //保存上传时间
            setLocationUploadLastTime(System.currentTimeMillis())
        }
    }

    /**
     * -1 acts as the reset value that uploadUserLocation treats as never uploaded.
     */
    private fun setLocationUploadLastTime(lastTime: Long) {
        SPUtils.setLong(this, USER_LOCATION_UPLOAD_LAST_TIME, lastTime)
    }

    /**
     * Coordinates are sent as strings, as requestUploadLocation expects.
     */
    override fun onLocResult(location: BDLocation?) {
        //定位成功后上传经纬度
        requestUploadLocation(location?.latitude.toString(), location?.longitude.toString())
    }

    override fun onLocFail(errMsg: String?) {
    }

    /**
     * 投放广告
     */
    private fun appAd(){
        // Paired with unRegister in onSubDestroy.
        AppMonitor.get().register(callbackAdapter)
    }

    /**
     * Returning after at least 5 × 60 × 1000 = 300,000 ms in the background reopens
     * SplashActivity. For example, leaving at 12:00 and returning at 12:04 does nothing, while
     * returning at 12:05 opens it.
     */
    private val callbackAdapter = object : AppMonitor.CallbackAdapter() {
        override fun onAppBackground() {
            appForegroundTime = System.currentTimeMillis()
        }

        override fun onAppForeground() {
            if (System.currentTimeMillis() - appForegroundTime >= 5 * 60 * 1000) {
                UIUtils.openActivity(this@MainActivity, SplashActivity::class.java)
            }
        }
    }

    private fun initBloomMall() {
        // Released by BloomMallUtils.destroy in onSubDestroy.
        BloomMallUtils.initBloomMall(this)
    }

    private fun printTestInfo() {
    }
}
