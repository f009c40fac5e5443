/*
 * Turns a LinearLayoutManager into a pager that shows one item at a time. A PagerSnapHelper snaps
 * each scroll to a whole item, and scroll callbacks report page events to an optional
 * OnViewPagerListener. The scroll-by overrides record the last scroll delta in mDrift, which the
 * child-detach listener uses to report the release direction. The idle-state handler updates
 * currentPosition from the snapped view. onAttachedToWindow must run before snapping and the
 * attach/detach callbacks take effect.
 */
package com.android.common.utils.recycler.layout.manager

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class RcyPagerLayoutManager(
    context: Context,
    orientation: Int = VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {

    constructor(context: Context, orientation: Int = VERTICAL) : this(context, orientation, false)

    companion object {
        @JvmField
        val TAG: String = RcyPagerLayoutManager::class.java.simpleName
        const val DEBUG = false
    }

    /**
     * 正在拖拽
     */
    private var isDrag = false
    /**
     * 滑动的距离
     */
    private var mDrift = 0
    /**
     * 当前位置
     */
    var currentPosition = 0
        /**
         * Changed only by the idle-state snap handling, the attach listener and resetPosition.
         */
        private set
    /**
     * PagerSnapHelper
     */
    private val mPagerSnapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }
    private var mOnViewPagerListener: OnViewPagerListener? = null

    private val mChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Fires onInitComplete whenever a child attaches while it is the only child, which
                // includes the first layout.
                if (this@RcyPagerLayoutManager.childCount == 1) {
                    if (this@RcyPagerLayoutManager.currentPosition < 0) {
                        this@RcyPagerLayoutManager.currentPosition = 0
                    }
                    this@RcyPagerLayoutManager.mOnViewPagerListener?.let {
                        it.onInitComplete()
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // Release is reported only for the page that was current. isNext is true when the
                // last delta was zero or positive: for example, dy = 35 means scrolling toward
                // later items.
                val position: Int = this@RcyPagerLayoutManager.getPosition(view)
                if (this@RcyPagerLayoutManager.currentPosition == position) {
                    this@RcyPagerLayoutManager.mOnViewPagerListener?.let {
                        it.onPageRelease(
                            this@RcyPagerLayoutManager.mDrift >= 0,
                            position
                        )
                    }
                }
            }
        }

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        super.onAttachedToWindow(recyclerView)
        mPagerSnapHelper.attachToRecyclerView(recyclerView)
        //给RecyclerView添加子View添加监听
        recyclerView.removeOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
        recyclerView.addOnChildAttachStateChangeListener(mChildAttachStateChangeListener)
    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {//空闲
                logI("闲置 ")
                // Once scrolling settles, the snap view is the page now shown. Only a changed
                // position fires onPageSelected, with isBottom true on the last item, for example
                // position 9 when itemCount is 10.
                val findSnapView: View? = mPagerSnapHelper.findSnapView(this)
                findSnapView?.let {
                    val position = getPosition(it)
                    if (currentPosition != position) {
                        currentPosition = position
                        mOnViewPagerListener?.let {
                            it.onPageSelected(
                                currentPosition,
                                currentPosition == itemCount - 1
                            )
                        }
                    }
                }
                // Drag finish is reported only when the matching drag start was reported.
                if (isDrag) {
                    isDrag = false
                    logI("外力拖拽结束")
                    mOnViewPagerListener?.let { it.onViewPagerDragFinish() }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {//拖动
                logI("外力拖拽")
                // Drags that start on the first or last page are not reported, and they leave
                // isDrag false.
                if (currentPosition != 0 && currentPosition != itemCount - 1) {
                    isDrag = true
                    mOnViewPagerListener?.let { it.onViewPagerDrag() }
                }
            }
        }
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // Stores the requested delta, not the amount consumed. Only its sign is used later, to
        // give the direction.
        mDrift = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        mDrift = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val linearSmoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(recyclerView.context) {
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // Milliseconds per pixel. At 480 dpi this is about 0.021 ms, so 1000 pixels
                    // take about 21 ms.
                    return 10f / displayMetrics.densityDpi
                }
            }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    /**
     * description 设置监听器
     */
    fun setOnViewPagerListener(listener: OnViewPagerListener?) {
        this.mOnViewPagerListener = listener
    }


    /**
     * Resets the index without scrolling or notifying the listener. The next idle snap to a
     * non-zero page then fires onPageSelected.
     */
    fun resetPosition() {
        currentPosition = 0
    }


    private fun logI(msg: String) {
        // DEBUG is a constant false, so these messages are not logged.
        if (DEBUG) {
            Log.i(TAG, msg)
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs.
     */
    interface OnViewPagerListener {
        /**
         * description 初始化完成之后对外回调
         */
        fun onInitComplete() {

        }

        /**
         * description 释放的那一个item  对外回调并且告诉他是向上还是向下滑动
         *
         * @param isNext   方向
         * @param position 索引
         */
        fun onPageRelease(isNext: Boolean, position: Int) {

        }

        /**
         * description 选中的那一个item  对外回调并且告诉他是向上还是向下或者是自己判断是否滑动到底部
         *
         * @param curPosition 索引
         * @param isBottom 是否是最后一个
         */
        fun onPageSelected(curPosition: Int, isBottom: Boolean) {

        }


        /**
         * description viewpager正在拖动
         */
        fun onViewPagerDrag() {

        }

        /**
         * description viewpager正在拖动停止
         */
        fun onViewPagerDragFinish() {

        }

    }


}
