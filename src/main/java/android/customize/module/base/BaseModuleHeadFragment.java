/*
 * Adds a header to the base fragment. rootLayout supplies a layout with an app bar, a collapsing
 * toolbar and a title row. The onSubSuccessFragmentInit hook looks up those views, wires and hides
 * the back button, and sets up an immersive status bar. ImmersionBar is set to white bars with
 * dark status text when the view is created and again whenever the fragment is shown after being
 * hidden. Title setters write straight to the title view, and helpers hide the toolbar, toggle the
 * bottom line and add views into the collapsing area.
 */
package android.customize.module.base;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseModuleHeadFragment extends BaseModuleFragment {

    /*StatusBar*/
    public ImmersionBar immersionBar;
    /**
     * These view fields are filled by findView during onSubSuccessFragmentInit, so they are null
     * before onViewCreated. An id missing from rootLayout leaves its field null.
     */
    public AppBarLayout mBarRootLayout;
    public View mStatusView;
    //底部横线
    public View mBottomLine;
    /*ToolBar*/
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    public FrameLayout mCollapsingTopView;
    public Toolbar mToolbar;
    public ConstraintLayout mTitleLayout;
    //返回键
    public TextView mBack;
    //搜索框叉
    public ImageView mHeadX;
    //标题
    public TextView mTitle;
    public TextView mRight;
    public EditText mSearchEdit;
    /**
     * Set by addCollapsingTopView and read by initImmersionBar only when useToolbarBackground is
     * true, so it must be set before that call to add the status bar margin.
     */
    public boolean mCollapsingMarginStatusBarHeight = false;
    public ImageView mRightIv;
    /**
     * 带头部的公共布局
     */
    @Override
    public int rootLayout() {
        return R.layout.common_head_layout;
    }


    @Override
    public void onSubSuccessFragmentInit(@NonNull View view) {
        findView(view);
        // The back button finishes the whole activity, not only this fragment. It starts
        // INVISIBLE, keeping its space in the title row, and subclasses make it visible.
        mBack.setOnClickListener(v -> mContext.finish());

        mBack.setVisibility(View.INVISIBLE);

        // immersionBar is created only here. When isImmersionBarEnabled returns false it stays
        // null, and onHiddenChanged skips the re-init.
        if (isImmersionBarEnabled()) {
            //StatusBar沉浸
            immersionBar = ImmersionBar.with(this);
            initImmersionBar(R.color.white, R.color.white, true, false, null);
        }
    }

    /**
     * Reapplies the white status bar setup each time the fragment is shown again after being
     * hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //ToolBar背景色
        if (!hidden && immersionBar != null) {
            initImmersionBar(R.color.white, R.color.white, true, false, null);
        }
    }


    /**
     * Requires immersionBar to be non-null. With useToolbarBackground true, drawableBackground
     * becomes the toolbar background and the title row's background is cleared so the toolbar
     * shows through; otherwise drawableBackground is not read. The 0.2f alpha is what ImmersionBar
     * applies to the status bar where dark status text is not supported.
     */
    public void initImmersionBar(@ColorRes int statusBarColor,
                                    @ColorRes int barColor,
                                    boolean statusBarDarkFont,
                                    boolean useToolbarBackground,
                                    @DrawableRes Integer drawableBackground) {
        if (useToolbarBackground) {
            mToolbar.setBackgroundResource(drawableBackground);
            mTitleLayout.setBackground(null);
            //顶部折叠view留出状态栏高度
            if (mCollapsingMarginStatusBarHeight) {
                immersionBar.titleBarMarginTop(mCollapsingTopView);
            }
        }
        immersionBar.statusBarView(mStatusView).statusBarColor(statusBarColor).navigationBarColor(barColor).keyboardEnable(true)
                .statusBarDarkFont(statusBarDarkFont, 0.2f)
                .init();
    }

    private void findView(@NonNull View view) {

        mBarRootLayout = view.findViewById(R.id.bar_root_layout);
        mStatusView = view.findViewById(R.id.base_status_view);
        mBottomLine = view.findViewById(R.id.base_bottom_line);

        mCollapsingToolbarLayout = view.findViewById(R.id.collapsing_tool_bar_layout);
        mCollapsingTopView = view.findViewById(R.id.collapsing_top_view);

        mToolbar = view.findViewById(R.id.tool_bar);

        //title layout
        mTitleLayout = view.findViewById(R.id.title_layout);
        mBack = view.findViewById(R.id.head_left);
        mTitle = view.findViewById(R.id.head_title);
        mHeadX = view.findViewById(R.id.head_left_x);
        mSearchEdit = view.findViewById(R.id.edit_head_search);
        mRight = view.findViewById(R.id.head_right);
        mRightIv = view.findViewById(R.id.head_right_iv);
    }


    /**
     * 初始化ToolBar
     */
    private void initToolBar() {
        AppCompatActivity compatActivity = (AppCompatActivity) getActivity();
        if (compatActivity != null) {
            compatActivity.setSupportActionBar(mToolbar);
        }
    }



    /**
     * GONE also frees the toolbar's space in the app bar.
     */
    public void hideToolBar() {
        mToolbar.setVisibility(View.GONE);
    }
    public void setBottomLine(boolean bool){
        mBottomLine.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    /**
     * These overrides write only to mTitle, and only once findView has run; they leave the
     * baseTitle field that baseTitle() returns unchanged.
     */
    @Override
    public void setBaseTitle(String baseTitle) {
        if (mTitle != null) {
            mTitle.setText(baseTitle);
        }
    }

    @Override
    public void setBaseTitle(int stringId) {
        if (mTitle != null) {
            mTitle.setText(getStr(stringId));
        }
    }

    /**
     * The margin flag takes effect only on the next initImmersionBar call with
     * useToolbarBackground true.
     */
    public void addCollapsingTopView(View view, boolean collapsingMarginStatusBarHeight) {
        mCollapsingTopView.addView(view);
        mCollapsingMarginStatusBarHeight = collapsingMarginStatusBarHeight;
    }

    /**
     * Measures the toolbar with UNSPECIFIED specs to get its natural height before layout, then
     * pads the top of the collapsing area by that height. For example, a toolbar measuring 168 px
     * gives 168 px of top padding, so the added view starts below it.
     */
    public void addCollapsingTopView2(View view, boolean paddingTop) {
        mCollapsingTopView.addView(view);
        if (paddingTop) {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            mToolbar.measure(w, h);
            mCollapsingTopView.setPadding(0, mToolbar.getMeasuredHeight(), 0, 0);
        }
    }


    /**
     * 是否使用沉浸式状态栏
     *
     * @return 是否使用，默认使用
     */
    public boolean isImmersionBarEnabled() {
        // Defaults to true; return false to skip ImmersionBar setup entirely.
        return true;
    }
}
