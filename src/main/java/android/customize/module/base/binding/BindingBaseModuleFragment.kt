/*
 * Base fragment that wraps a subclass's view binding in a shared frame layout and swaps that frame
 * between the subclass content and an empty-page view. onCreateView inflates both layouts and
 * returns the frame. onViewCreated detaches the subclass root and keeps it as the success view.
 * onActivityCreated puts that view into the frame and calls initSuccessView once per created view.
 * Optional lazy loading and the failure callbacks from the request base class build on this
 * sequence.
 */
package android.customize.module.base.binding

import android.content.Intent
import android.customize.module.base.R
import android.customize.module.base.databinding.CommonFrameLayoutBinding
import android.customize.module.base.extendsion.showInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.android.common.utils.ResUtils
import com.android.http.BaseRequestFragment

abstract class BindingBaseModuleFragment<VB : ViewBinding> : BaseRequestFragment() {

    companion object {
        val TAG: String? = BindingBaseModuleFragment::class.simpleName
        const val ANDROIDX_LAZY_LOAD = false // 介意是否使用懒加载
        const val debug = true

        const val REQUEST_CODE = 100
        const val RESULT_CODE = 200
    }

    private var _binding: VB? = null

    private var commonBinding: CommonFrameLayoutBinding? = null

    /**
     * Throws between onDestroyView and the next onCreateView, because both bindings are set to
     * null there.
     */
    val binding: VB
        get() = _binding!!


    /**
     * Set to false once lazyLoadData has run and never reset in this class, so lazy data loads at
     * most once per fragment instance.
     */
    private var isFirstLoad = true

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated calls showRootSuccessView.
     */
    private lateinit var mSuccessView: View

    private var mEmptyView: View? = null

    private var isActivityCreated = false

    private var baseTitle: String = ""

    var page = 1

    var isRefresh = false

    var initialized = false

    open fun setBaseTitle(baseTitle: String) {
        this.baseTitle = baseTitle
    }

    open fun setBaseTitle(@StringRes baseTitle: Int) {
        setBaseTitle(ResUtils.string(baseTitle))
    }

    open fun baseTitle(): String? {
        return baseTitle
    }

    abstract fun initBinding(inflater: LayoutInflater): VB

    /**
     * 初始化当当前 Fragment中的 View
     */
    abstract fun initSuccessView(savedInstanceState: Bundle?)

    /**
     * 为当前 Fragment 中的 View 添加 点击事件
     */
    open fun initViewClick() {}

    private fun printLog(msg: String) {
        if (BindingBaseModuleFragment.debug) {
            Log.i(TAG, msg)
        }
    }

    /**
     * Final so subclasses supply their layout only through initBinding. The returned view is the
     * frame root, not the subclass root.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        printLog("BindingBaseModuleFragment onCreateView 初始化 " + this.javaClass.simpleName)
        commonBinding = CommonFrameLayoutBinding.inflate(inflater, container, false)
        _binding = initBinding(inflater)
        return commonBinding?.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        printLog("BindingBaseModuleFragment onViewCreated " + this.javaClass.simpleName)
        (binding.root.parent as ViewGroup?)?.removeView(binding.root)
        mSuccessView = binding.root
        initViewClick()
        initCommonView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        printLog("BindingBaseModuleFragment onActivityCreated " + this.javaClass.simpleName)
        // initSuccessView runs only once per view; the flag resets in onDestroyView and onDetach.
        if (!isActivityCreated) {
            isActivityCreated = true
            showRootSuccessView()
            initSuccessView(savedInstanceState)
        }

        // Calling lazyLoad again here covers a page that became visible before its activity was
        // created, when lazyLoad bailed out.
        if (useLazyLoad()) {
            lazyLoad()
        }
    }


    override fun onResume() {
        super.onResume()
    }


    private fun lazyLoad() {
        // All four conditions must hold. For example, setUserVisibleHint(true) arriving before
        // onActivityCreated is skipped and retried from onActivityCreated.
        if (useLazyLoad() && isActivityCreated && userVisibleHint && isFirstLoad) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    /**
     * 是否使用懒加载
     */
    open fun useLazyLoad(): Boolean {
        return false
    }

    open fun lazyLoadData() {
        printLog("BindingBaseModuleFragment lazyLoadData " + this.javaClass.simpleName)
    }


    open fun lazyLoadUserVisible(isVisibleToUser: Boolean) {}

    open fun onLazyInvisible() {}


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        printLog("BindingBaseModuleFragment setUserVisibleHint " + this.javaClass.simpleName + " " + isVisibleToUser)
        if (useLazyLoad()) {
            // After the first load, visibility changes go only to lazyLoadUserVisible. Before it,
            // becoming visible attempts the load and becoming hidden calls onLazyInvisible.
            if (!isFirstLoad) {
                lazyLoadUserVisible(isVisibleToUser)
            } else {
                if (isVisibleToUser) {
                    lazyLoad()
                } else {
                    onLazyInvisible()
                }
            }
        }
    }

    open fun showLoading() {

    }

    open fun hideLoading() {

    }

    override fun onDestroyView() {
        printLog("销毁Fragment的View-> " + this.javaClass.simpleName)
        // Releases view references while the fragment instance may survive, for example inside a
        // pager. The cleared flag makes the next onActivityCreated rebuild the success view.
        commonBinding = null
        _binding = null
        isActivityCreated = false
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        printLog("销毁Fragment-> " + this.javaClass.simpleName)
    }

    override fun onDetach() {
        super.onDetach()
        isActivityCreated = false
        printLog("完全销毁Fragment-> " + this.javaClass.simpleName)
    }

    private fun initCommonView() {
        if (mEmptyView == null) {
            // Inflated once per fragment instance and reused across view recreations, which is why
            // showRootEmptyView first detaches it from any old parent.
            mEmptyView = View.inflate(context, R.layout.page_empty, null)
        }
    }


    open fun addSingleFragment(@IdRes containerViewId: Int, fragment: Fragment) {
        // The commit is queued and runs later, and a commit made after the state has been saved is
        // allowed rather than throwing.
        childFragmentManager
            .beginTransaction()
            .add(containerViewId, fragment)
            .commitAllowingStateLoss()
    }

    open fun addSingleFragmentNow(@IdRes containerViewId: Int, fragment: Fragment) {
        // Executes the transaction immediately, so the fragment is attached when this returns.
        childFragmentManager
            .beginTransaction()
            .add(containerViewId, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * 将传入的 Fragment 添加到 FragmentManager 中，并加入回退栈
     */
    open fun pushSingleFragment(fm: FragmentManager, @IdRes containerViewId: Int, fragment: Fragment) {
        // The back stack entry lets popBackStack or the back button remove the added fragment.
        fm.beginTransaction()
            .add(containerViewId, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * 将 在 FragmentManage中的 Fragment移除
     */
    open fun popSingleFragment(fm: FragmentManager, data: Intent?, requestCode: Int, resultCode: Int) {
        // Delivers the result to the target fragment, if one is set, before popping. With no
        // target, only the pop happens.
        targetFragment?.onActivityResult(requestCode, resultCode, data)
        fm.popBackStack()
    }

    open fun popSingleFragment(fm: FragmentManager, data: Intent?) {
        // Uses REQUEST_CODE 100 and RESULT_CODE 200 as defaults.
        popSingleFragment(fm, data, REQUEST_CODE, RESULT_CODE)
    }

    /**
     * 将成功布局显示在界面上
     */
    open fun showRootSuccessView() {
        // Clearing first keeps exactly one child in the frame, so switching between success and
        // empty views never stacks them.
        commonBinding?.commonContainer?.removeAllViews()
        commonBinding?.commonContainer?.addView(mSuccessView)
    }

    /**
     * 将空对象布局显示在界面上
     */
    open fun showRootEmptyView() {
        (mEmptyView?.parent as ViewGroup?)?.removeView(mEmptyView)
        commonBinding?.commonContainer?.removeAllViews()
        commonBinding?.commonContainer?.addView(mEmptyView)
    }

    /**
     * Shows the message from the server response, while onFailure ignores the throwable and shows
     * a fixed network-error text.
     */
    override fun onCodeFailure(msg: String?) {
        hideLoading()
        showInfo(msg)
    }

    override fun onFailure(e: Throwable?, isNetWorkError: Boolean) {
        hideLoading()
        showInfo("网络异常，请稍后尝试")
    }

    /**
     * token 失效时，按需提示消息并关闭当前 Activity
     */
    override fun onInvalidToken(msg: String?) {
        // Loading is hidden first. With the defaults, the message is shown and the activity stays
        // open.
        hideLoading()
        if (invalidTokenShowMessage()) {
            showInfo(msg)
        }
        if (invalidTokenFinish()) {
            activity?.finish()
        }
    }

    /**
     * 对于 onInvalidToken 方法，是否显示 提示信息
     */
    open fun invalidTokenShowMessage(): Boolean {
        return true
    }

    /**
     * 对于 onInvalidToken 方法，是否关闭当前 Activity
     */
    open fun invalidTokenFinish(): Boolean {
        return false;
    }

}
