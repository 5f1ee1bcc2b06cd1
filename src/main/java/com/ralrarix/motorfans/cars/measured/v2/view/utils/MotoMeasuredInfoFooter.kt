/*
 * Acts as a load-more footer for SmartRefreshLayout that inflates its own layout, shows hint text
 * for each drag state and reports drag progress to a single listener. The layout calls onMoving
 * while the footer is pulled, and the percent is passed on; onStateChanged updates the text and,
 * when the release state is entered, sends a percent of 1 followed by onReleaseToLoad. The
 * remaining callbacks do nothing, and onFinish returns 0 so no extra delay is requested after
 * loading ends.
 */
package com.ralrarix.motorfans.cars.measured.v2.view.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.LayoutMotoMeasuredInfoFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MotoMeasuredInfoFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshFooter {

    /**
     * Inflated with no parent and not attached, then added in init, so the layout's root becomes
     * this footer's only child.
     */
    private var binding: LayoutMotoMeasuredInfoFooterBinding =
        DataBindingUtil.inflate<LayoutMotoMeasuredInfoFooterBinding>(
            LayoutInflaterWrapper.from(context), R.layout.layout_moto_measured_info_footer, null, false
        )

    init {
        addView(binding.root)
    }

    /**
     * Only one listener is held; each later call to setLoadMoreEventListener replaces the previous
     * one.
     */
    private var loadMoreEventListener: OnMotoMeasuredFooterLoadMoreEventListener? = null

    fun setLoadMoreEventListener(eventListener: OnMotoMeasuredFooterLoadMoreEventListener) {
        loadMoreEventListener = eventListener
    }

    /**
     * The footer itself is the view that the refresh layout places and moves.
     */
    override fun getView(): View = this@MotoMeasuredInfoFooter

    /**
     * 获取变换方式，这里使用平移 Translate
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    /**
     * 视图的测量和定位已经完成
     */
    @SuppressLint("RestrictedApi") override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) = Unit

    /**
     * 视图开始移动
     * @param percent 拖动百分比（可能超过1）
     * @param offset  当前拖动的偏移量 px
     */
    @SuppressLint("RestrictedApi")
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        // percent can exceed 1 when over-dragged, for example 1.3, and is passed on unclamped.
        loadMoreEventListener?.onMoving(percent)
    }

    /**
     * 释放动画开始
     */
    @SuppressLint("RestrictedApi") override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) = Unit
    /**
     * 加载结束
     */
    @SuppressLint("RestrictedApi") override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0
    /**
     * 拖动状态改变，更新提示文字
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            // Idle and pulling share the same prompt text.
            RefreshState.None,
            RefreshState.PullUpToLoad -> binding.tvDesc.text = "继续上拉"
            RefreshState.Loading -> binding.tvDesc.text = "加载中.."
            RefreshState.ReleaseToLoad -> {
                binding.tvDesc.text = "放手"
                // Sends a full percent before the release event, so the listener sees 1 whatever
                // value onMoving last reported.
                loadMoreEventListener?.onMoving(1f)
                loadMoreEventListener?.onReleaseToLoad()
            }
            else -> Unit
        }
    }

    /**
     * 是否支持水平拖动
     */
    override fun isSupportHorizontalDrag(): Boolean = false

    /**
     * 水平拖动
     * @param percentX 拖动百分比（可能超过1）
     * @param offsetX 当前拖动的偏移量
     * @param offsetMax 最大拖动偏移量
     */
    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) = Unit

    /**
     * 自动打开，不支持，始终返回 false
     */
    override fun autoOpen(maxDragHeight: Int, percent: Float, lastPercent: Float): Boolean = false

    /**
     * Releasing adds no behaviour here; loading is started by the refresh layout's own load-more
     * listener.
     */
    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) =
        Unit

    @SuppressLint("RestrictedApi") override fun setPrimaryColors(vararg colors: Int) = Unit
    /**
     * Returning false tells the layout that this footer has no no-more-data display.
     */
    @SuppressLint("RestrictedApi") override fun setNoMoreData(noMoreData: Boolean): Boolean = false
}
