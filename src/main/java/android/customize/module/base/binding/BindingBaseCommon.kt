/*
 * Base for view-binding helpers tied to a plain Context. The constructor builds the binding,
 * optionally registers with a lifecycle owner, and then runs the view and click hooks. The binding
 * is cleared when that owner reaches ON_DESTROY.
 */
package android.customize.module.base.binding

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewbinding.ViewBinding

abstract class BindingBaseCommon<VB : ViewBinding> : LifecycleObserver {
    var context: Context

    private var _binding: VB? = null

    constructor(context: Context, lifecycleOwner: LifecycleOwner?) {
        this.context = context
        // These hooks run inside the base constructor, before any subclass property initializers,
        // so overrides cannot rely on subclass fields being set yet.
        _binding = initBinding()
        initLifeCycle(lifecycleOwner)
        initView()
        initViewClick()
    }

    /**
     * Throws if read after ON_DESTROY has set the backing field to null.
     */
    protected val binding: VB
        get() = _binding!!

    abstract fun initBinding(): VB

    /**
     * 初始化当前的 View
     */
    open fun initView() {}

    /**
     * 为当前的 View 添加 点击事件
     */
    open fun initViewClick() {}

    private fun initLifeCycle(lifecycleOwner: LifecycleOwner?) {
        if (lifecycleOwner != null) {
            val lifecycle = lifecycleOwner.lifecycle
            lifecycle?.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun baseCommonDestroy() {
        _binding = null
    }

}
