/*
 * Builds each page from a shared frame layout: the subclass's content layout from onLayoutId is
 * inflated separately and placed into the common container, with an empty-data view as the
 * alternative. The final lifecycle methods fix the order of steps. onCreateView inflates
 * rootLayout, onViewCreated finds the container, runs the onSubSuccessFragmentInit hook, inflates
 * the content and binds ButterKnife to it, and onActivityCreated shows the content and calls
 * initSuccessView once per view. Optional lazy loading runs lazyLoadData the first time the
 * fragment is both activity-created and user-visible. Request callbacks hide loading and show
 * toasts, and helpers add, push and pop child fragments with results.
 */
package android.customize.module.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.common.utils.ResUtils;
import com.android.common.utils.toast.ToastUtils;
import com.android.http.BaseRequestFragment;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Base 基类
 */
public abstract class BaseModuleFragment extends BaseRequestFragment {

    public final static String TAG = BaseModuleFragment.class.getSimpleName();
    public final static boolean debug = false;
    public final static boolean ANDROIDX_LAZY_LOAD = false;
    /**
     * Set in onAttach and used as the inflation context for the content and empty views.
     */
    public Activity mContext;
    public Unbinder unbinder;
    /**
     * 公共框架的view容器
     */
    public FrameLayout mCommonContainer;
    /**
     * 加载正常的时呈现的view
     */
    public View mSuccessView;
    /**
     * 空数据时呈现的view
     */
    public View mEmptyView;

    public int page = 1;
    public boolean isRefresh = false;
    public boolean isActivityCreated;
    /**
     * Only lazyLoad clears this and nothing here sets it back, so lazyLoad calls lazyLoadData at
     * most once per instance; later visibility changes go to lazyLoadUserVisible.
     */
    public boolean isFirstLoad = true;  //第一次加载
    public String baseTitle = "";

    public boolean initialized = false;

    /**
     * Weak handle to the attached activity, read by showInfo to show toasts and by onInvalidToken
     * to finish the page.
     */
    public Reference<Activity> mReferenceContext;

    //Intent跳转 请求码
    public static final int REQUEST_CODE = 100;
    /**
     * Default codes that the two-argument popSingleFragment passes to the target fragment's
     * onActivityResult.
     */
    public static final int RESULT_CODE = 200;


    public void setBaseTitle(String baseTitle) {
        this.baseTitle = baseTitle;
    }

    /**
     * Resolves the resource first and then uses the String overload, so a subclass that overrides
     * that overload handles both forms.
     */
    public void setBaseTitle(@StringRes int stringId) {
        setBaseTitle(ResUtils.string(stringId));
    }

    /**
     * 加载view初始化
     *
     * @param context
     */
    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        this.mContext = context;
        mReferenceContext = new WeakReference<>(mContext);
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        printLog(TAG + " onCreateView 初始化 " + getClass().getSimpleName());
        // Inflated with attachToRoot false so the framework attaches the root itself; rootLayout
        // must contain a view with id common_container, because showRootSuccessView and
        // showRootEmptyView add into it.
        return inflater.inflate(rootLayout(), container, false);
    }

    /**
     * Final so subclasses customise only through the hooks. The order matters:
     * onSubSuccessFragmentInit runs before the content is inflated, and initCommonView and
     * ButterKnife.bind need mSuccessView to exist. The content is inflated with no parent, so it
     * gets the container's default layout params when it is added.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        printLog(TAG + " onViewCreated " + getClass().getSimpleName());
        //进入当前Fragment的时候 移除布局的父容器 在添加到自定义布局中
        ViewGroup parent = (ViewGroup) view.getParent();
        // Detaches the root from a parent other than this fragment's own container; nothing happens
        // otherwise.
        if (parent != null && parent.getId() != getId()) {
            parent.removeView(view);
        }
        //查找公共布局容器
        mCommonContainer = view.findViewById(R.id.common_container);
        //找到子类中的布局容器，并且执行子类重写方法添加ToolBar或者其他布局
        onSubSuccessFragmentInit(view);
        //加载自定义的布局
        mSuccessView = View.inflate(mContext, onLayoutId(savedInstanceState), null);
        //初始化公共的view
        initCommonView();
        //初始化ButterKnife
        unbinder = ButterKnife.bind(this, mSuccessView);
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        printLog(TAG + " onActivityCreated " + getClass().getSimpleName());
        // Shows content and runs initSuccessView only once per view; onDestroyView and onDetach
        // clear the flag.
        if (!isActivityCreated) {
            // Reset by onDestroyView and onDetach, so a recreated view is shown again and
            // initSuccessView runs again for it.
            isActivityCreated = true;
            //将view添加到容器中
            showRootSuccessView();
            // Runs after showRootSuccessView, so the content is already attached to the container
            // when the subclass sets it up.
            initSuccessView(savedInstanceState);
        }
        if (useLazyLoad()) {
            lazyLoad();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        printLog(TAG + " onResume isFirstLoad=" + isFirstLoad + " isAdded()=" + isAdded() + " " + getClass().getSimpleName());
    }

    /**
     * Needs both signals, and whichever arrives second triggers the load. For example, a pager
     * page hinted visible before its view exists returns here because isActivityCreated is false,
     * then loads from onActivityCreated.
     */
    private void lazyLoad() {
        if (useLazyLoad() && isActivityCreated && getUserVisibleHint() && isFirstLoad) {
            //第一次加载 才执行
            isFirstLoad = false;
            lazyLoadData();
        }
    }

    /**
     * Default only logs; subclasses override it to fetch their first data.
     */
    public void lazyLoadData() {
        printLog(TAG + " lazyLoadData " + getClass().getSimpleName());
    }

    /**
     * Called from setUserVisibleHint on each visibility change once the first lazy load has
     * happened.
     */
    public void lazyLoadUserVisible(boolean isVisibleToUser) {
    }

    /**
     * Called when the fragment is hinted invisible before its first lazy load.
     */
    public void onLazyInvisible() {
    }

    /**
     * 判断是否使用懒加载
     *
     * @return 默认不使用
     */
    public boolean useLazyLoad() {
        // While this returns false, setUserVisibleHint and onActivityCreated skip every lazy-load
        // step and hook.
        return false;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        printLog(TAG + " setUserVisibleHint " + getClass().getSimpleName() + " " + isVisibleToUser);
        if (useLazyLoad()) {
            if (!isFirstLoad) {  //非第一次加载
                lazyLoadUserVisible(isVisibleToUser);
            } else {  //第一次加载
                if (isVisibleToUser) {
                    //懒加载(可见时调用)
                    lazyLoad();
                } else {
                    onLazyInvisible();
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        printLog( "销毁Fragment的View-> " + getClass().getSimpleName());
        // Releases the ButterKnife bindings to the old content view; onViewCreated binds again if
        // the view is recreated.
        unbinder.unbind();
        isActivityCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        printLog( "销毁Fragment-> " + getClass().getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isActivityCreated = false;
        printLog( "完全销毁Fragment-> " + getClass().getSimpleName());
    }

    //***************************继承**************************

    /**
     * 初始化BarLayout
     *
     * @param view
     */
    public void onSubSuccessFragmentInit(@NonNull View view) {
        // Receives the root view before the content is inflated; the head subclass looks up its
        // toolbar views here.
        return;
    }

    /**
     * 初始化的公共布局。子类可重写自定义
     *
     * @return
     */
    public int rootLayout() {
        // Must contain a FrameLayout with id common_container.
        return R.layout.common_frame_layout;
    }

    /**
     * 初始化BaseFragment中的布局
     *
     * @param savedInstanceState
     * @return 由于需要在base中进行ButterKnife.bind，故使用layoutId来代替initSuccessView
     */
    @LayoutRes
    public abstract int onLayoutId(@Nullable Bundle savedInstanceState);

    /**
     * 设置布局中的view
     *
     * @param savedInstanceState
     */
    public abstract void initSuccessView(@Nullable Bundle savedInstanceState);

    /**
     * 初始化公共的view
     */
    private void initCommonView() {
        // Keeps one empty view across view recreation and detaches it from its old container, so
        // showRootEmptyView can add it again without the already-has-a-parent error from addView.
        if (mEmptyView == null) {
            mEmptyView = View.inflate(mContext, R.layout.page_empty, null);
        } else if (mEmptyView.getParent() != null) {
            ((ViewGroup) mEmptyView.getParent()).removeView(mEmptyView);
        }
    }

    //*****************************************Fragment管理***************************************************

    /**
     * 添加单独的Fragment
     *
     * @param index    layout id
     * @param fragment
     */
    public void addSingleFragment(@IdRes int index, Fragment fragment) {
        // The child fragment manager keeps the fragment nested in this one, so index must be a
        // container id inside this fragment's view. commitAllowingStateLoss lets the commit go
        // through after state is saved, but the change can be lost on restore.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(index, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 跳入二级Fragment
     *
     * @param containFragment 容器的FragmentManager
     * @param index           layout id
     * @param fragment
     */
    public void pushSingleFragment(FragmentManager containFragment, @IdRes int index, Fragment fragment) {
        // Adds on top of the current fragment rather than replacing it, and records the step on
        // the back stack so back or popSingleFragment removes it.
        FragmentManager fragmentManager = containFragment;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(index, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }


    /**
     * 将结果回传给目标Fragment并出栈
     *
     * @param containFragment
     */
    public void popSingleFragment(FragmentManager containFragment, Intent data, int requestCode, int resultCode) {
        // The result reaches a fragment only if a target was set on this one; it is delivered
        // synchronously before the pop.
        FragmentManager fragmentManager = containFragment;
        //需要页码返回的地址
        Fragment targetFragment = getTargetFragment();
        if (targetFragment != null) {
            targetFragment.onActivityResult(requestCode, resultCode, data);
        }
        //出栈
        fragmentManager.popBackStack();
    }

    public void popSingleFragment(FragmentManager containFragment, Intent data) {
        popSingleFragment(containFragment, data, REQUEST_CODE, RESULT_CODE);
    }


    /**
     * 显示loading
     */
    public void showLoading() {
    }

    /**
     * 将真正的布局加到公共布局中显示
     */
    public final void showRootSuccessView() {
        // Clearing first means the container holds exactly one of the content view or the empty
        // view at a time.
        mCommonContainer.removeAllViews();
        mCommonContainer.addView(mSuccessView);
    }

    /**
     * 将空布局加到公共布局中显示
     */
    public final void showRootEmptyView() {
        mCommonContainer.removeAllViews();
        mCommonContainer.addView(mEmptyView);
    }

    /**
     * 隐藏loading
     */
    public void hideLoading() {
    }

    /**
     * 错误码
     *
     * @param result
     */
    @Override
    public void onCodeFailure(String result) {
        // showInfo drops empty text, so a blank error body hides loading without a toast.
        hideLoading();
        showInfo(result);
    }

    /**
     * 网络异常
     *
     * @param   isNetError 是否是网络问题 也有可能是解析异常
     * @param e
     */
    @Override
    public void onFailure(Throwable e,boolean isNetError) {
        // Shows the same message whether isNetError is true or false.
        hideLoading();
        showInfo("网络异常，请稍后尝试");
    }


    /**
     * token失效
     *
     * @param desc
     */
    @Override
    public void onInvalidToken(String desc) {
        // By default the message is shown and the page stays open; subclasses change this through
        // invalidTokenShowMessage and invalidTokenFinish.
        hideLoading();
        if (invalidTokenShowMessage()) {
            showInfo(desc);
        }
        if (invalidTokenFinish()) {
            if (mReferenceContext != null) {
                //token失效 关闭页面
                mReferenceContext.get().finish();
            }
        }
    }

    private void printLog(String message) {
    }


    public final void showInfo(String msg) {
        if (msg != null) {
            // Trimming first makes whitespace-only text count as empty. For example, " null "
            // becomes "null" and is dropped.
            msg = msg.trim();
        }
        if (TextUtils.isEmpty(msg) || "null".equals(msg)) {
            return;
        }
        ToastUtils.show(mReferenceContext.get(), msg);
    }

    public final void showInfo(int msg) {
        showInfo(ResUtils.string(msg));
    }

    /**
     * Capitalised aliases that only delegate to showInfo.
     */
    public final void ShowInfo(String msg) {
        showInfo(msg);
    }

    public final void ShowInfo(int msg) {
        showInfo(msg);
    }

    public final String getStr(int msg) {
        return ResUtils.string(msg);
    }
    /*子类重写 标题返回请求值*/
    public String baseTitle() {
        // Subclasses may override this to supply a title; by default it returns what the base
        // setBaseTitle stored.
        return baseTitle;
    }

    /**
     * token失效是否关闭页面
     *
     * @return
     */
    public boolean invalidTokenFinish() {
        return false;
    }

    /**
     * token失效后是否显示message
     *
     * @return
     */
    public boolean invalidTokenShowMessage() {
        return true;
    }

}
