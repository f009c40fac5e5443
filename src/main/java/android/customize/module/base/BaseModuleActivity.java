/*
 * onCreate sets the orientation and runs beforeCreateView before super.onCreate, then chooses a
 * path by saved state and by the status from AppStatusManager. A restored screen with a home path,
 * or a screen marked killed, routes home and finishes. With normal status, initBaseView builds the
 * head and layout, then initSuccessView and initImmersionBar run. The public view fields are
 * copied from two bindings by findView and stay null until that build, so the head and toolbar
 * helpers need it done first. Request failures all hide loading before any text shows, and
 * onDestroy calls onSubDestroy before ButterKnife unbinds.
 */
package android.customize.module.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.databinding.CommonHeadLayoutBinding;
import android.customize.module.base.databinding.GlobalHeadTitleBinding;
import android.customize.module.base.view.ClearEditText;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.android.common.utils.AppStatusManager;
import com.android.common.utils.ResUtils;
import com.android.common.utils.SoftKeyBoardUtil;
import com.android.common.utils.toast.ToastUtils;
import com.android.http.BaseRequestActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;

import net.lanroto.app.store.databinding.PageEmptyBinding;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens that bind their views with ButterKnife: the common head (back, title, right
 * button or icon, search field) above the screen's own layout (onLayoutId), the immersive status
 * bar, and how failed requests show (a message; an invalid token optionally closes the screen).
 * The screen is built only when the app went through its start in this process; restored after
 * the process was killed, it goes home instead.
 */
public abstract class BaseModuleActivity extends BaseRequestActivity {

    /**
     * Made in onCreate before any branch, so initImmersionBar finds it on every path that builds
     * the screen.
     */
    public ImmersionBar immersionBar;
    /**
     * Null when the screen was never built, which onDestroy checks for.
     */
    public Unbinder unbinder;
    /** The common head (common_head_layout) and its title bar (global_head_title). */
    public CommonHeadLayoutBinding commonBinding;
    public GlobalHeadTitleBinding headBinding;

    /**
     * Filled by findView; each is null until initBaseView has run.
     */
    public CoordinatorLayout mSuperLayout;
    public AppBarLayout mBarRootLayout;
    public View mStatusView;
    public View mBottomLine;
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    public FrameLayout mCollapsingTopView;
    public Toolbar mToolbar;
    public ConstraintLayout mTitleLayout;
    public TextView mBack;
    public ImageView mHeadX;
    public TextView mTitle;
    public TextView mRight;
    public ImageView mRightIv;
    public ClearEditText mSearchEdit;
    public FrameLayout mCommonContainer;
    /**
     * The screen's layout from onLayoutId, the one child of mCommonContainer until
     * showRootEmptyView swaps in mEmptyView.
     */
    public View mSuccessView;
    public View mEmptyView;

    /**
     * Pages count from 1.
     */
    public int page = 1;
    public boolean isRefresh = true;
    /**
     * Read by initImmersionBar on the image-toolbar path.
     */
    public boolean mCollapsingMarginStatusBarHeight = false;

    private View.OnClickListener mNewBackListener;
    private boolean doubleKeyDownExit;
    /**
     * Time in ms of the last back press that showed the exit hint; it starts at 0, so the first
     * press always shows it.
     */
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // screenConfig and beforeCreateView both run before super.onCreate, the one point where a
        // subclass acts ahead of the base's own setup.
        screenConfig();
        beforeCreateView();
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        String homePath = getHomePath();
        // restored from a saved state: start again from home
        if (savedInstanceState != null && !TextUtils.isEmpty(homePath)) {
            // The home screen gets key_home_action=3, the same extra protectApp sends.
            ARouterUtils.getBuilder(homePath).withInt("key_home_action", 3).navigation();
            finish();
            // Nothing is built for this screen. With an empty home path, the default of
            // getHomePath, a restored screen goes on to the status checks below.
            return;
        }
        Integer appStatus = AppStatusManager.getInstance().getAppStatus();
        // With no status known, the screen is neither built nor closed.
        if (appStatus == null) {
            return;
        }
        if (appStatus == AppStatusManager.STATUS_FORCE_KILLED) {
            protectApp();
        } else if (appStatus == AppStatusManager.STATUS_NORMAL && initBaseView(savedInstanceState)) {
            initSuccessView(savedInstanceState);
            if (isImmersionBarEnabled()) {
                // The default bar has white status and navigation bars with dark status text. A
                // subclass can return false from isImmersionBarEnabled and call initImmersionBar
                // with its own values.
                initImmersionBar(R.color.white, R.color.white, true, false, null);
            }
        }
    }

    public void beforeCreateView() {
    }

    /**
     * Builds the common head and puts the screen's layout below it; false when the screen is not to
     * be built (a launcher intent that only brought the running app to front).
     */
    public boolean initBaseView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Example: a launcher icon tapped while the app already runs gives ACTION_MAIN,
        // CATEGORY_LAUNCHER and FLAG_ACTIVITY_BROUGHT_TO_FRONT, and this extra instance closes.
        // The null check on the categories keeps contains from running on null.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
                && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.getCategories() != null && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
            finish();
            return false;
        }
        commonBinding = CommonHeadLayoutBinding.inflate(getLayoutInflater());
        // The title bar's views are looked up inside the common head's root, so both bindings
        // share one view tree.
        headBinding = GlobalHeadTitleBinding.bind(commonBinding.getRoot());
        setContentView(commonBinding.getRoot());
        findView();
        // With a null parent, the layout root's layout_ attributes are dropped and the container's
        // defaults apply.
        mSuccessView = View.inflate(this, onLayoutId(), null);
        mCommonContainer.addView(mSuccessView);
        mEmptyView = PageEmptyBinding.inflate(getLayoutInflater()).getRoot();
        // Binding runs after the screen's layout is in the tree, so ids from onLayoutId resolve.
        unbinder = ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        mBack.setOnClickListener(v -> {
            if (mNewBackListener != null) {
                mNewBackListener.onClick(v);
            } else {
                finish();
            }
        });
        if (fixKeyBoard()) {
            SoftKeyBoardUtil.assistActivity(this);
        }
        return true;
    }

    /**
     * Must run after both bindings exist and before anything reads the public view fields.
     */
    private void findView() {
        mSuperLayout = commonBinding.superLayout;
        mBarRootLayout = commonBinding.barRootLayout;
        mStatusView = commonBinding.baseStatusView;
        mBottomLine = commonBinding.baseBottomLine;
        mCollapsingToolbarLayout = commonBinding.collapsingToolBarLayout;
        mCollapsingTopView = commonBinding.collapsingTopView;
        mToolbar = commonBinding.toolBar;
        mTitleLayout = headBinding.titleLayout;
        mBack = headBinding.headLeft;
        mHeadX = headBinding.headLeftX;
        mTitle = headBinding.headTitle;
        mRight = headBinding.headRight;
        mRightIv = headBinding.headRightIv;
        mSearchEdit = headBinding.editHeadSearch;
        mCommonContainer = commonBinding.commonContainer;
    }

    /**
     * The screen's own layout, bound with ButterKnife.
     */
    @LayoutRes
    protected abstract int onLayoutId();

    protected abstract void initSuccessView(Bundle savedInstanceState);

    /**
     * 沉浸式
     *
     * @param statusBarColor        状态栏颜色
     * @param navColor              虚拟键盘颜色
     * @param statusBarDark         状态栏字体是否使用深色
     * @param useToolbarBackground  toolbar 是否使用图片背景 barImage
     */
    public void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int navColor,
                                 boolean statusBarDark, boolean useToolbarBackground, @DrawableRes Integer barImage) {
        // The image is used only when asked for and non-zero; 0 and null both leave the toolbar
        // background as it is.
        if (useToolbarBackground && barImage != null && barImage != 0) {
            mToolbar.setBackgroundResource(barImage);
            if (mCollapsingMarginStatusBarHeight) {
                // Adds the status bar height as top margin to the collapsing top view. The flag is
                // read at this call, so it must be set before it.
                immersionBar.titleBarMarginTop(mCollapsingTopView);
            }
        }
        // The status bar placeholder takes statusBarColor, and keyboard changes reach
        // keyboardChange. 0.2f is the darkening ImmersionBar uses where dark status text is not
        // supported.
        immersionBar.statusBarView(mStatusView)
                .statusBarColor(statusBarColor)
                .navigationBarColor(navColor)
                .keyboardEnable(fitsKeyBoard())
                .setOnKeyboardListener((isPopup, keyboardHeight) -> keyboardChange(isPopup))
                .statusBarDarkFont(statusBarDark, 0.2f)
                .init();
    }

    public boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * Read only by initImmersionBar, to turn on ImmersionBar's keyboard handling.
     */
    public boolean fitsKeyBoard() {
        return true;
    }

    /**
     * true: the content keeps above the soft keyboard (full-screen screens).
     */
    public boolean fixKeyBoard() {
        return false;
    }

    /**
     * Called from ImmersionBar's keyboard listener with true when the keyboard shows.
     */
    public void keyboardChange(boolean isPopup) {
    }

    /**
     * The process was killed while this screen was open: go home.
     */
    public void protectApp() {
        String homePath = getHomePath();
        if (!TextUtils.isEmpty(homePath)) {
            ARouterUtils.getBuilder(homePath).withInt("key_home_action", 3).navigation();
        }
        // Finishes even with no home path.
        finish();
    }

    /**
     * Null by default, so the restore route in onCreate and the route in protectApp are skipped
     * until a subclass gives a path.
     */
    public String getHomePath() {
        return null;
    }

    private void screenConfig() {
        if (lockScreenOrientation()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Default true, so every screen is portrait unless it overrides this.
     */
    public boolean lockScreenOrientation() {
        return true;
    }

    //*************************** head ***************************

    public void setBaseTitle(String title) {
        // Before initBaseView, mTitle is null and the title is dropped.
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setBaseTitle(@StringRes int title) {
        setBaseTitle(getString(title));
    }

    public void setBaseTitleColor(@ColorRes int color) {
        mTitle.setTextColor(ResUtils.color(color));
    }

    public void setBottomLine(boolean show) {
        mBottomLine.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void hideToolBar() {
        mToolbar.setVisibility(View.GONE);
    }

    public void setToolbarBackgroundColor(@ColorRes int color) {
        mToolbar.setBackgroundColor(ResUtils.color(color));
    }

    /**
     * Mutated, so that alpha changes stay on this toolbar.
     */
    public Drawable getToolbarBackground() {
        return mToolbar.getBackground().mutate();
    }

    public void replaceToolbar(View view) {
        // Removes the title bar and every other toolbar child, so the head setters then change
        // views that are no longer shown.
        mToolbar.removeAllViews();
        mToolbar.addView(view);
    }

    /**
     * Adds the view above the content; with paddingTop it starts below the toolbar.
     */
    public void addCollapsingTopView2(View view, boolean paddingTop) {
        mCollapsingTopView.addView(view);
        if (paddingTop) {
            // An UNSPECIFIED spec lets the toolbar report its natural height even before layout,
            // and that height becomes the top padding.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mToolbar.measure(spec, spec);
            mCollapsingTopView.setPadding(0, mToolbar.getMeasuredHeight(), 0, 0);
        }
    }

    /**
     * The back button runs this instead of closing the screen.
     */
    public void setNewBackListener(View.OnClickListener listener) {
        this.mNewBackListener = listener;
    }

    public void showRightTv(String text, View.OnClickListener listener) {
        // The right icon and the right text share one slot: showing one hides the other.
        mRightIv.setVisibility(View.GONE);
        mRight.setVisibility(View.VISIBLE);
        mRight.setText(text);
        mRight.setOnClickListener(listener);
    }

    public void showRightTv(@StringRes int text, View.OnClickListener listener) {
        showRightTv(getString(text), listener);
    }

    public void showRightTv(String text, int size, @ColorRes int color, View.OnClickListener listener) {
        showRightTv(text, listener);
        // setTextSize(int) reads size as sp.
        mRight.setTextSize(size);
        mRight.setTextColor(ContextCompat.getColor(this, color));
    }

    public void showRightIv(@DrawableRes int icon, View.OnClickListener listener) {
        mRight.setVisibility(View.GONE);
        mRightIv.setVisibility(View.VISIBLE);
        mRightIv.setImageResource(icon);
        mRightIv.setOnClickListener(listener);
    }

    /**
     * A small button at the right of the head, in place of the right text.
     */
    public void showRightLittle(@DrawableRes int background, @ColorRes int textColor, String text, View.OnClickListener listener) {
        mRightIv.setVisibility(View.GONE);
        mRight.setVisibility(View.VISIBLE);
        // The background stays on mRight; a later showRightTv does not reset it.
        mRight.setBackgroundResource(background);
        mRight.setTextColor(ResUtils.color(textColor));
        mRight.setText(text);
        mRight.setOnClickListener(listener);
    }

    /**
     * The search field takes the title's place.
     */
    public void showEditSearch() {
        mTitle.setVisibility(View.GONE);
        mSearchEdit.setVisibility(View.VISIBLE);
        // Focus lets the field's clear button show once it has text.
        mSearchEdit.requestFocus();
    }

    public void showRootEmptyView() {
        // Removes mSuccessView; mEmptyView takes its place.
        mCommonContainer.removeAllViews();
        mCommonContainer.addView(mEmptyView);
    }

    public void addSingleFragment(@IdRes int containerViewId, Fragment fragment) {
        // commitAllowingStateLoss lets the add go through after the state was saved, and the add
        // is then lost if that state is restored.
        getSupportFragmentManager().beginTransaction().add(containerViewId, fragment).commitAllowingStateLoss();
    }

    public void changeSoftKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows the keyboard when it is hidden and hides it when it is shown.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * With it on, the back key closes the screen only when pressed twice within 2 seconds.
     */
    public void setDoubleKeyDownExit(boolean doubleKeyDownExit) {
        this.doubleKeyDownExit = doubleKeyDownExit;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at t=10000 with exitTime 0 shows the hint and sets exitTime to 10000. A
        // press at 11500 (1500 ms later) finishes; one at 12500 shows the hint again.
        if (doubleKeyDownExit && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                showInfo("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Both branches consume the key, so the default back handling does not also close the
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //*************************** messages ***************************

    /**
     * A blank message or the text "null" shows nothing.
     */
    public void showInfo(String msg) {
        if (msg != null) {
            // Trimmed first, so "  " counts as empty and " null " as the text null.
            msg = msg.trim();
        }
        if (TextUtils.isEmpty(msg) || "null".equals(msg)) {
            return;
        }
        ToastUtils.show(this, msg);
    }

    public void showInfo(@StringRes int msg) {
        showInfo(getString(msg));
    }

    /**
     * The capitalised names forward to the lower-case ones.
     */
    public void ShowInfo(String msg) {
        showInfo(msg);
    }

    public void ShowInfo(@StringRes int msg) {
        showInfo(msg);
    }

    /**
     * Shown after the messages already showing, not in their place.
     */
    public void showInfoQueue(String msg) {
        // Not trimmed, and the text "null" is shown.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, msg);
        }
    }

    public void ShowInfoQueue(String msg) {
        showInfoQueue(msg);
    }

    public String getStr(@StringRes int id) {
        return getString(id);
    }

    /**
     * Empty here. The failure callbacks call hideLoading, so a subclass with a loading view
     * overrides both.
     */
    public void showLoading() {
    }

    public void hideLoading() {
    }

    //*************************** requests ***************************

    @Override
    public void onCodeFailure(String msg) {
        hideLoading();
        showInfo(msg);
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        hideLoading();
        showInfo("网络异常，请稍后尝试");
    }

    @Override
    public void onInvalidToken(String msg) {
        hideLoading();
        // Message and closing are separate hooks; by default the message shows and the screen
        // stays.
        if (invalidTokenShowMessage()) {
            showInfo(msg);
        }
        if (invalidTokenFinish()) {
            finish();
        }
    }

    public boolean invalidTokenShowMessage() {
        return true;
    }

    public boolean invalidTokenFinish() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        SoftKeyBoardUtil.hideSoftKeyBoard(this);
    }

    @Override
    public void onDestroy() {
        // the screen's own clean-up runs first, while its views are still bound
        onSubDestroy();
        // Null on the paths that never built the screen (restored, killed or launcher).
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    public void onSubDestroy() {
    }
}
