/*
 * Base activity that wraps each screen's own ViewBinding inside a shared layout holding a toolbar,
 * a title bar, a collapsing header, a content container and a bottom container. onCreate sets
 * orientation, checks for restored state and app status, and then runs initBaseView,
 * refreshUiByState and initImmersionBar in that order. refreshUiByState calls the subclass's
 * initBinding and adds the result to the shared container, so binding is only readable after that
 * point. The title bar offers back, right-text, right-icon and search-field setups whose views
 * hide and show one another. Request failures, the back key and resource configuration get common
 * handling that subclasses tune through open hooks.
 */
package android.customize.module.base.binding

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.customize.module.base.R
import android.customize.module.base.arouter.ARouterUtils
import android.customize.module.base.databinding.CommonHeadLayoutBinding
import android.customize.module.base.databinding.GlobalHeadTitleBinding
import android.customize.module.base.extendsion.showInfo
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.view.LayoutInflaterCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.android.common.extendsion.setOnclickNoRepeat
import com.android.common.utils.AppStatusManager
import com.android.common.utils.LogUtils
import com.android.common.utils.ResUtils
import com.android.common.utils.ScreenUtil
import com.android.common.utils.SoftKeyBoardListener
import com.android.common.utils.SoftKeyBoardUtil
import com.android.common.watcher.EmojiMatch
import com.android.http.BaseRequestActivity
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import java.lang.ref.WeakReference

abstract class BindingBaseModuleActivity<VB : ViewBinding> : BaseRequestActivity() {
    companion object {
        const val STATE_ERROR = 1
        const val STATE_EMPTY = 2
        const val STATE_SUCCESS = 3
    }

    /**
     * Assigned right after super.onCreate and reassigned in initImmersionBar. Reading it before
     * onCreate reaches that line throws an UninitializedPropertyAccessException.
     */
    lateinit var immersionBar: ImmersionBar
    /**
     * Inflated once by showRootEmptyView and reused on later calls.
     */
    var mEmptyView: View? = null
    /**
     * Root of the subclass binding. Once it is set, refreshUiByState does nothing more, so the
     * content is inflated at most once per instance.
     */
    private var mSuccessView: View? = null
    /**
     * Set by addCollapsingTopView or setMarginStatusBar. initImmersionBar reads it only when
     * isToolBarImage is true, so it must be set before that call.
     */
    private var mCollapsingMarginStatusBarHeight = false

    val mReferenceContext by lazy {
        WeakReference<BindingBaseModuleActivity<VB>>(this)
    }
    private var mNewClick: View.OnClickListener? = null
    /**
     * Time of the last back press in double-exit mode. It starts at 0, so the first press is
     * always more than 2000 ms after it and only shows the prompt.
     */
    private var exitTime: Long = 0
    var page: Int = 1
    private var doubleKeyDownExit = false
    var isRefresh: Boolean = true

    /**
     * Inflated lazily on first use. initBaseView passes its root to setContentView, and every
     * toolbar and container helper goes through it.
     */
    private val commonBinding: CommonHeadLayoutBinding by lazy {
        CommonHeadLayoutBinding.inflate(LayoutInflater.from(this))
    }

    /**
     * Binds to the shared layout's root rather than inflating a new view, so the title views are
     * the ones already shown on screen.
     */
    val headBinding: GlobalHeadTitleBinding by lazy {
        GlobalHeadTitleBinding.bind(commonBinding.root)
    }

    private var _binding: VB? = null
    /**
     * Throws a NullPointerException until refreshUiByState has assigned _binding. Do not read it
     * from beforeCreateView or initBaseView.
     */
    val binding: VB get() = _binding!!


    private val mCurrentState = STATE_SUCCESS

    private val softKeyBoardListener: SoftKeyBoardListener by lazy {
        SoftKeyBoardListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the requested orientation is set before the platform
        // creates the window.
        screenConfig()
        beforeCreateView()
        super.onCreate(savedInstanceState)
        this.immersionBar = ImmersionBar.with(this)
        val homePath = getHomePath()
        // Restored from saved state with a home path set: jump home with action 3 and finish.
        if (savedInstanceState != null && !TextUtils.isEmpty(homePath)) {
            ARouterUtils.getBuilder(homePath)
                .withInt("key_home_action", 3)
                .navigation()
            finish()
            return
        }
        // A null status skips all setup. So does any status other than normal or force-killed.
        // Only the force-killed status leads to protectApp.
        AppStatusManager.getInstance()
            .appStatus?.let { appStatus ->
                if (appStatus != AppStatusManager.STATUS_FORCE_KILLED) {
                    if (appStatus == AppStatusManager.STATUS_NORMAL) {
                        val start1 = System.currentTimeMillis()
                        // A false return means initBaseView has already finished the activity, so
                        // content inflation and the immersion bar are skipped.
                        if (initBaseView(savedInstanceState)) {
                            LogUtils.i("耗时1 ${System.currentTimeMillis() - start1}")
                            val start2 = System.currentTimeMillis()
                            refreshUiByState(savedInstanceState)
                            LogUtils.i("耗时2 ${System.currentTimeMillis() - start2}")
                            if (isImmersionBarEnabled()) {
                                // The default call passes isToolBarImage as false, so the
                                // toolbar-image and collapsing-margin branch only runs when a
                                // subclass calls this method again.
                                initImmersionBar(
                                    R.color.white,
                                    R.color.white,
                                    true,
                                    false,
                                    -1
                                )
                            }
                        }
                    }
                } else {
                    protectApp()
                }
            }
    }

    open fun beforeCreateView() {
    }

    private fun setFactory2() {
        LayoutInflaterCompat.setFactory2(layoutInflater, object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View {
                val start = System.currentTimeMillis()
                val view = delegate.createView(parent, name, context, attrs)
                val end = System.currentTimeMillis()
                Log.i("setFactory", "$name 耗时 ${end - start}ms")
                return view
            }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
                return null
            }
        })
    }

    override fun onPause() {
        super.onPause()
        SoftKeyBoardUtil.hideSoftKeyBoard(this)
    }

    /**
     * 获取Toolbar高度
     */
    open fun getToolBarHeight(): Int {
        // An UNSPECIFIED spec lets the toolbar report its wanted height even before any layout
        // pass. It measures the toolbar view in place.
        val uw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val uh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        commonBinding.toolBar.measure(uw, uh)
        return commonBinding.toolBar.measuredHeight
    }

    /**初始化基础view
     * 是否继续初始化代码
     * */
    open fun initBaseView(savedInstanceState: Bundle?): Boolean {
        // A launcher intent that only brought an existing task to the front is closed at once.
        // Returning false stops onCreate from building the content a second time.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0 &&
            Intent.ACTION_MAIN == intent.action
        ) {
            val categories = intent.categories
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                finish()
                return false
            }
        }
        // The shared layout must be the content view before the toolbar, back buttons or subclass
        // binding are attached to it.
        setContentView(commonBinding.root)
        if (fixKeyBoard()) {
            SoftKeyBoardUtil.assistActivity(this)
        }
        initToolBar()
        initCommonView(savedInstanceState)
        return true
    }

    private fun initCommonView(savedInstanceState: Bundle?) {
        // Both back views run the same handler. beforeFinish runs first, then a listener set by
        // setNewBackListener replaces the default finish.
        setOnclickNoRepeat(headBinding.headLeft, headBinding.headLeft2) {
            beforeFinish()
            if (mNewClick != null) {
                mNewClick?.onClick(it)
            } else {
                finish()
            }
        }
    }

    fun setBottomLine(isShow: Boolean) {
        commonBinding.baseBottomLine.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    fun addBottomView(bottomView: View?, paddingBottomHeight: Int) {
        commonBinding.commonBottomContainer.visibility = View.VISIBLE
        commonBinding.commonBottomContainer.addView(bottomView)
        // A value of zero or less leaves the existing padding of superLayout as it was.
        if (paddingBottomHeight > 0) {
            commonBinding.superLayout.setPadding(0, 0, 0, paddingBottomHeight)
        }
    }

    fun showRightLittle(@DrawableRes id: Int, @ColorRes textColor: Int, text: String?, l: View.OnClickListener?) {
        // The small button and the plain right text share a slot, so the text is hidden while the
        // button layout is shown.
        headBinding.headRight.visibility = View.GONE
        headBinding.headRightLayout.visibility = View.VISIBLE
        headBinding.littleBtn.setBackgroundResource(id)
        headBinding.littleBtn.text = text
        headBinding.littleBtn.setTextColor(ResUtils.color(textColor))
        setOnclickNoRepeat(headBinding.littleBtn) {
            l?.onClick(it)
        }
    }

    fun setBackImage(@DrawableRes id: Int) {
        // Also turns the title white, so call setBaseTitleColor afterwards if another color is
        // needed.
        setBaseTitleColor(R.color.white)
        val mDrawable = ResUtils.drawableBounds(id)
        // setCompoundDrawables does not set drawable bounds itself, unlike the WithIntrinsicBounds
        // variant, so the drawable must already carry bounds.
        headBinding.headLeft.setCompoundDrawables(mDrawable, null, null, null)
    }

    fun setNewBackListener(l: View.OnClickListener) {
        // Replaces only the default finish of the title back buttons. beforeFinish still runs
        // first, and the hardware back key is not affected.
        this.mNewClick = l
    }

    private fun initToolBar() {
        setSupportActionBar(commonBinding.toolBar)
    }

    open fun hideToolBar() {
        commonBinding.toolBar.visibility = View.GONE
    }

    open fun initImmersionBar(
        @ColorRes color1: Int,
        @ColorRes color2: Int,
        darkFont: Boolean, isToolBarImage: Boolean,
        @DrawableRes toolbarBg: Int,
    ) {
        if (isToolBarImage) {
            setToolbarBackgroundRes(toolbarBg)
            if (this.mCollapsingMarginStatusBarHeight) {
                this.immersionBar = this.immersionBar.titleBarMarginTop(commonBinding.collapsingTopView)
            }
        }
        // barHideFlag is called twice here, so an override should return the same value each time.
        if (barHideFlag() != null) {
            this.immersionBar = immersionBar.hideBar(barHideFlag())
        }
        // Colors are resource ids, passed straight to ImmersionBar. Keyboard popup events are
        // forwarded to keyboardChange.
        this.immersionBar
            .statusBarView(R.id.base_status_view)
            .statusBarColor(color1)
            .navigationBarColor(color2)
            .keyboardEnable(fitsKeyBoard())
            .setOnKeyboardListener { isPopup, _ ->
                keyboardChange(isPopup)
            }
            .statusBarDarkFont(darkFont)
            .init()
    }


    open fun keyboardChange(isPopup: Boolean) {

    }


    open fun setToolbarBackgroundRes(@DrawableRes resid: Int) {
        commonBinding.toolBar.setBackgroundResource(resid)
    }

    /**
     * kill 掉之后打开新页面
     * */
    open fun protectApp() {
        // Opens the home route but does not finish this activity, unlike the restored-state path
        // in onCreate. A null or empty home path does nothing.
        val homePath = getHomePath()
        if (!TextUtils.isEmpty(homePath)) {
            ARouterUtils.getBuilder(homePath)
                .withInt("key_home_action", 3)
                .navigation()
        }
    }


    fun setToolbarBackgroundColor(@ColorRes color: Int) {
        commonBinding.toolBar.setBackgroundColor(ResUtils.color(color))
    }

    fun getToolbarBackground(): Drawable {
        // mutate gives this toolbar its own drawable state, so changes such as alpha do not spread
        // to other users of the same resource.
        return commonBinding.toolBar.background.mutate()
    }

    open fun setTopImage(@DrawableRes resid: Int) {
        commonBinding.topImage.setImageResource(resid)
        // Makes the toolbar transparent so the top image shows through behind it.
        setToolbarBackgroundColor(R.color.transparent)
    }

    open fun replaceToolbar(view: View) {
        // Removes every existing child first, so earlier custom toolbar content is discarded.
        commonBinding.toolBar.removeAllViews()
        commonBinding.toolBar.addView(view)
    }

    open fun replaceToolbar(view: View, layoutParams: ViewGroup.LayoutParams) {
        commonBinding.toolBar.removeAllViews()
        commonBinding.toolBar.addView(view, layoutParams)
    }

    open fun replaceTitleLayout(view: View) {
        // Clears the title container before adding, so only the latest title view remains.
        commonBinding.titleLayoutContainer.removeAllViews()
        commonBinding.titleLayoutContainer.addView(view)
    }

    open fun replaceTitleLayout(view: View, layoutParams: FrameLayout.LayoutParams) {
        commonBinding.titleLayoutContainer.removeAllViews()
        commonBinding.titleLayoutContainer.addView(view, layoutParams)
    }


    fun setCollapsingToolBarColor(@ColorInt color: Int, animateDuration: Long) {
        commonBinding.collapsingToolBarLayout.setContentScrimColor(color)
        commonBinding.collapsingToolBarLayout.scrimAnimationDuration = animateDuration
    }

    fun initHeadEditSearch(
        hintText: String,
        @ColorRes etHintTextColor: Int,
        @ColorRes etTextColor: Int,
        @ColorRes cancelTextColor: Int,
        @DrawableRes searchIcon: Int,
        listener: (String?) -> Unit,
        watcher: TextWatcher?,
    ) {
        // When the keyboard hides, focus leaves the field. The focus listener below then closes
        // the search if the field is empty.
        softKeyBoardListener.setOnSoftKeyBoardChangeListener(object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardHide(height: Int) {
                headBinding.editHeadSearch.clearFocus()
            }
        })
        headBinding.editHeadSearch.setHintTextColor(ResUtils.color(etHintTextColor))
        headBinding.editHeadSearch.setTextColor(ResUtils.color(etTextColor))
        headBinding.editHeadSearch.hint = hintText
        // The EmojiMatch watcher is always added. A caller watcher, when given, is added after it.
        headBinding.editHeadSearch.addTextChangedListener(EmojiMatch(this, headBinding.editHeadSearch))
        if (watcher != null) {
            headBinding.editHeadSearch.addTextChangedListener(watcher)
        }
        // Consumes the search action only when text is present. Empty input returns false, so the
        // keyboard's default handling still applies.
        headBinding.editHeadSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(headBinding.editHeadSearch.text)) {
                    SoftKeyBoardUtil.hideSoftKeyBoard(this)
                    headBinding.editHeadSearch.clearFocus()
                    listener(headBinding.editHeadSearch.text.toString())
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        headBinding.editHeadSearch.setFocusChangeListener(View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (TextUtils.isEmpty(headBinding.editHeadSearch.text)) {
                    hideSearch()
                }
            }
        })

        // Sets up the cancel text without making it visible. The search icon click below shows it.
        // Cancel passes null to the listener.
        setRightTvStyle("取消", View.OnClickListener {
            hideSearch()
            SoftKeyBoardUtil.hideSoftKeyBoard(this)
            headBinding.editHeadSearch.clearFocus()
            listener(null)
        }, cancelTextColor)
        // The icon click clears and shows the edit field, swaps the icon for the cancel text, and
        // opens the keyboard on the field.
        showRightIv(searchIcon, View.OnClickListener {
            showEditSearch()
            headBinding.headRight.visibility = View.VISIBLE
            headBinding.headRightIv.visibility = View.GONE
            SoftKeyBoardUtil.showSoftKeyBoard(this, headBinding.editHeadSearch)
        })

    }

    private fun hideSearch() {
        SoftKeyBoardUtil.hideSoftKeyBoard(this)
        // Undoes what the icon click did: hides the cancel text and the field, and brings back the
        // icon and the title.
        headBinding.headRight.visibility = View.GONE
        headBinding.editHeadSearch.visibility = View.GONE
        headBinding.headRightIv.visibility = View.VISIBLE
        headBinding.headTitle.visibility = View.VISIBLE
    }

    fun showSearch(l: View.OnClickListener?) {
        // Shows headSearch in place of the title. This is a separate view from the editable search
        // field.
        headBinding.headSearch.visibility = View.VISIBLE
        headBinding.headTitle.visibility = View.GONE
        setOnclickNoRepeat(headBinding.headSearch) {
            l?.onClick(it)
        }
    }

    private fun showEditSearch() {
        headBinding.editHeadSearch.setText(null)
        headBinding.editHeadSearch.visibility = View.VISIBLE
        headBinding.headTitle.visibility = View.GONE
    }

    fun showRightIv(@DrawableRes res: Int, l: View.OnClickListener?) {
        headBinding.headRightIv.setImageResource(res)
        headBinding.headRightIv.visibility = View.VISIBLE
        // The right icon and the right text share a slot, so showing the icon hides the text.
        headBinding.headRight.visibility = View.GONE
        setOnclickNoRepeat(headBinding.headRightIv) {
            l?.onClick(it)
        }
    }

    /**
     * Text size is in sp. With no arguments the text is black at 14sp. It only styles the text and
     * wires the click, and never changes visibility.
     */
    private fun setRightTvStyle(
        text: String?,
        l: View.OnClickListener?,
        @ColorRes color: Int = R.color.Black,
        size: Int = 14,
    ) {
        headBinding.headRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        headBinding.headRight.setTextColor(ResUtils.color(color))
        headBinding.headRight.text = text
        setOnclickNoRepeat(headBinding.headRight) {
            l?.onClick(it)
        }
    }

    fun showRightTv(@StringRes res: Int, l: View.OnClickListener?) {
        showRightTv(getString(res), l)
    }

    fun showRightTv(text: String?, l: View.OnClickListener?) {
        headBinding.headRight.visibility = View.VISIBLE
        setRightTvStyle(text, l)
    }

    fun showRightTv(@StringRes res: Int, @ColorRes color: Int, l: View.OnClickListener?) {
        showRightTv(getString(res), color, l)
    }

    fun showRightTv(text: String?, @ColorRes color: Int, l: View.OnClickListener?) {
        headBinding.headRight.visibility = View.VISIBLE
        setRightTvStyle(text, l, color)
    }

    /**
     * In these overloads size comes before color, while setRightTvStyle takes color before size.
     * The forwarding below swaps the order.
     */
    fun showRightTv(@StringRes res: Int, size: Int, @ColorRes color: Int, l: View.OnClickListener?) {
        showRightTv(getString(res), size, color, l)
    }

    fun showRightTv(text: String?, size: Int, @ColorRes color: Int, l: View.OnClickListener?) {
        headBinding.headRight.visibility = View.VISIBLE
        setRightTvStyle(text, l, color, size)
    }

    /**
     * 最外层显示空页面
     * */
    open fun showRootEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = View.inflate(this, R.layout.page_empty, null)
        }
        // Removes the subclass content view as well. mSuccessView stays set, so refreshUiByState
        // will not add it back.
        commonBinding.commonContainer.removeAllViews()
        commonBinding.commonContainer.addView(mEmptyView)
    }

    override fun onCodeFailure(msg: String?) {
        hideLoading()
        showInfo(this, msg)
    }

    /**
     * Shows the same fixed message whatever isNetWorkError says.
     */
    override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
        hideLoading()
        showInfo(this, "网络异常，请稍后尝试")
    }

    /**
     * By default the message is shown and the activity stays open. Override the two hooks below to
     * change this.
     */
    override fun onInvalidToken(msg: String?) {
        hideLoading()
        if (invalidTokenShowMessage()) {
            showInfo(this, msg)
        }
        if (invalidTokenFinish()) {
            finish()
        }
    }

    open fun showLoading() {}

    open fun hideLoading() {}

    open fun invalidTokenFinish(): Boolean {
        return false
    }

    open fun invalidTokenShowMessage(): Boolean {
        return true
    }

    open fun addSingleFragment(@IdRes containerViewId: Int, fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(containerViewId, fragment)
        // Does not throw after onSaveInstanceState, but such a commit can be lost if the state is
        // later restored.
        fragmentTransaction.commitAllowingStateLoss()
    }

    open fun refreshUiByState(savedInstanceState: Bundle?) {
        if (mSuccessView == null && mCurrentState == STATE_SUCCESS) {
            // initBinding is called only here. initViewClick runs before initSuccessView, so
            // clicks are wired before the subclass fills its content.
            _binding = initBinding()
            mSuccessView = binding.root
            commonBinding.commonContainer.addView(mSuccessView)
            // init view click
            initViewClick()
            initSuccessView(savedInstanceState)
        }
    }

    open fun initViewClick() {

    }

    open fun addCollapsingTopView(
        view: View,
        marginStatusBar: Boolean,
    ) {
        // Views pile up in collapsingTopView on each call and are never removed here.
        commonBinding.collapsingTopView.addView(view)
        this.mCollapsingMarginStatusBarHeight = marginStatusBar
    }

    open fun addCollapsingTopView2(view: View, martinToolbar: Boolean) {
        commonBinding.collapsingTopView.addView(view)
        if (martinToolbar) {
            // Top padding is the toolbar's measured height plus the status bar height. For
            // example, a 144 px toolbar and a 72 px status bar give 216 px, which keeps the added
            // view below both.
            val uw = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val uh = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            commonBinding.toolBar.measure(uw, uh)
            commonBinding.collapsingTopView.setPadding(0, commonBinding.toolBar.measuredHeight + ScreenUtil.getInstance(this).getStatusBarHeight(), 0, 0)
        }
    }

    open fun setMarginStatusBar(marginStatusBar: Boolean) {
        this.mCollapsingMarginStatusBarHeight = marginStatusBar
    }

    //开启双击返回键退出
    fun setDoubleKeyDownExit() {
        doubleKeyDownExit = true
    }

    /**
     * Every lookup resets the configuration to Configuration defaults, for example a font scale of
     * 1.0. The system font size therefore does not change this app's text sizes.
     */
    final override fun getResources(): Resources {
        val resources = super.getResources()
        val configuration = Configuration()
        configuration.setToDefaults()
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }


    /**
     * 界面置灰
     */
    private fun grayUI() {
        val paint = Paint()
        val cMatrix = ColorMatrix()
        cMatrix.setSaturation(0F)
        //创建颜色滤镜对象
        val colorFilter = ColorMatrixColorFilter(cMatrix)
        paint.colorFilter = colorFilter
        window.decorView.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
    }

    /*屏幕配置*/
    private fun screenConfig() {
        // Runs from onCreate before super.onCreate. By default it locks the screen to portrait.
        if (lockScreenOrientation()) {
            requestedOrientation = screenOrientationConfig()
        }
    }

    /*界面是否锁定方向*/
    open fun lockScreenOrientation(): Boolean {
        return true
    }

    /*允许横屏加这个返回
    * ActivityInfo.SCREEN_ORIENTATION_SENSOR
    */
    open fun screenOrientationConfig(): Int {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // In double-exit mode, a press more than 2000 ms after the last prompt shows the
            // prompt again. For example, presses at 0 and 1500 ms finish the activity, while
            // presses at 0 and 2500 ms show the prompt twice. Both cases consume the key.
            if (doubleKeyDownExit) {
                if (System.currentTimeMillis() - exitTime > 2000) {
                    showInfo(this@BindingBaseModuleActivity, "再按一次退出程序")
                    exitTime = System.currentTimeMillis()
                } else {
                    finish()
                }
                return true
            }
            // In normal mode beforeFinish runs, then the platform's default back handling.
            beforeFinish()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun beforeFinish() {

    }

    /*
        切换软键盘的显示状态
    */
    open fun changeSoftKeyBoard() {
        val inputManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Toggles the keyboard. HIDE_NOT_ALWAYS means a keyboard that was forced open is not
        // hidden by this call.
        inputManager.toggleSoftInput(
            0,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun onDestroy() {
        // The subclass cleanup hook runs before the platform teardown in super.onDestroy.
        onSubDestroy()
        super.onDestroy()
    }

    open fun fullScreen(): Boolean {
        return false
    }

    open fun setBaseTitle(text: String?) {
        headBinding.headTitle.text = text
    }

    open fun setBaseTitle(@StringRes res: Int) {
        setBaseTitle(getString(res))
    }

    open fun setBaseTitleColor(@ColorRes res: Int) {
        headBinding.headTitle.setTextColor(ResUtils.color(res))
    }

    /**
     * Null leaves the system bars as they are. Any other value is passed to ImmersionBar.hideBar.
     */
    open fun barHideFlag(): BarHide? = null

    /**
     * Passed to ImmersionBar.keyboardEnable when the bar is set up.
     */
    open fun fitsKeyBoard(): Boolean = true

    /**返回true时调用assistActivity修正软键盘弹出时的页面高度
     * */
    open fun fixKeyBoard(): Boolean = false

    open fun onSubDestroy() {

    }

    /**
     * Called once, right after the subclass binding is attached to the shared container.
     */
    abstract fun initSuccessView(savedInstanceState: Bundle?)

    /**
     * A null or empty path turns off both the restored-state redirect and the protectApp
     * navigation.
     */
    open fun getHomePath(): String? = null

    /**
     * Must return a new binding. Its root is added to the shared content container.
     */
    abstract fun initBinding(): VB

    /**
     * When false, onCreate skips initImmersionBar, and status bar colors are left to the theme.
     */
    open fun isImmersionBarEnabled() = true
}
