/*
 * Base fragment for feed channel lists that tells its host whether the list has scrolled past one
 * third of the screen height, and prepares the refresh and load-more views for an automatic
 * refresh. bindScrollEnough registers crossing callbacks once the fragment is first visible, while
 * checkScrollEnough re-reads the current offset on each resume; both do nothing when
 * needRelated2ScrollHint is false. NotifyManager registration follows visibility: added on first
 * visibility and on resume, removed on pause and on view destruction.
 */
package com.ralrarix.motorfans.modules.index.feed

import androidx.annotation.CallSuper

import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.modules.feed.DiscoveryFeedDvPresenter
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.ralrarix.motorfans.modules.home.HomeBaseFragment
import com.ralrarix.motorfans.ui.widget.rv.ScrollOffsetPlugins
import com.milero.log.time.TimeDataManager

abstract class AbsFeedChannelFragment
    : HomeBaseFragment(),
    IFeedChannelView {


    private val tag: String = "AbsFeedChannelFragment"
    // Created on the first bindScrollEnough call that finds a list, then reused by later calls.
    private var scrollOffsetPlugins: ScrollOffsetPlugins? = null


    /** 刷新时候是否需要处理View的状态 */
    open val needHelpViewStateWhenRefresh = true

    /** 是否需要通知宿主列表的滚动状态 */
    open val needRelated2ScrollHint: Boolean = true


    /**
     * 绑定滚动的足够距离
     */
    fun bindScrollEnough() {
        if (!needRelated2ScrollHint) return
        val recyclerView = rvContent
        L.d(tag, "bindScrollEnough recyclerView = ${recyclerView}  class = ${javaClass.name}")
        recyclerView?.also { rv ->
            if (scrollOffsetPlugins == null) {
                scrollOffsetPlugins = ScrollOffsetPlugins.with(rv, 1)
            }
            // Integer division, e.g. a 1920-pixel screen gives 640; checkScrollEnough uses the
            // same third, so both paths agree.
            val threshold = ScreenUtil.getScreenHeight(rv.context) / 3
            L.d(tag, "threshold = $threshold")
            //显示
            scrollOffsetPlugins?.whenGreaterThanOnCross(threshold) { _, offset ->
                L.d(tag, "显示的offset = $offset")
                // Fires when the offset crosses above the threshold; the reset callback below
                // fires when it crosses back under.
                host?.onContentViewScrolledEnough()
            }
            // 隐藏
            scrollOffsetPlugins?.whenLessThanOnCross(threshold) { _, offset ->
                L.d(tag, "隐藏的offset = $offset")
                host?.onContentViewScrolledReset()
            }
        }
    }

    /**
     * 检测是否滑动足够的距离
     */
    fun checkScrollEnough() {
        if (!needRelated2ScrollHint) return
        rvContent?.also { rv ->
            // 以屏幕高度的三分之一作为足够的滑动距离
            var threshold = ScreenUtil.getScreenHeight(rv.context) / 3
            // Reads the offset directly instead of waiting for a scroll, so the host matches the
            // list after returning to the page, e.g. offset 700 against 640 calls
            // onContentViewScrolledEnough, offset 0 calls onContentViewScrolledReset.
            var offset = rv.computeVerticalScrollOffset()
            var scrollEnough = offset >= threshold
            L.d(tag, "scrollEnough = $scrollEnough  name = ${javaClass.name}")
            if (scrollEnough) {
                // 显示
                host?.onContentViewScrolledEnough()
            } else {
                // 隐藏
                host?.onContentViewScrolledReset()
            }
        }
    }

    /**
     * 应用View修饰：仅针对DiscoveryFeedDvPresenter
     */
    fun applyViewDecorForFeed(dvPresenter: DiscoveryFeedDvPresenter) {
        dvPresenter.viewDecor = { }
    }

    /**
     * 自动刷新的动作
     * */
    @CallSuper
    override fun executeRefresh() {
        // Shows the refresh spinner, jumps to the top, and resets then disables load-more while
        // the refresh runs.
        if (needHelpViewStateWhenRefresh) {
            ptr?.also {
                it.isEnabled = true
                it.isRefreshing = true
            }
            rvContent?.scrollToPosition(0)
            loadMoreSupport?.also {
                it.reset()
                it.enable(false)
            }
        }
        if (needRelated2ScrollHint) {
            // Runs even when this fragment left the view state alone, so every refresh puts the
            // host back into its reset state.
            host?.onContentViewScrolledReset()
        }
    }

    override fun onDestroyView() {
        // Removed before super tears the view down; pairs with the adds in onFirstVisible and
        // onResume.
        NotifyManager.remove(notifyManager)
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        NotifyManager.add(notifyManager)
        if (needHelpViewStateWhenRefresh) {
            ptr?.also {
                it.isEnabled = true
                it.isRefreshing = true
            }
        }
        bindScrollEnough()
    }

    override fun onPause() {
        NotifyManager.remove(notifyManager)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        NotifyManager.add(notifyManager)
        reportTimePointer()
        checkScrollEnough()
    }

    open fun reportTimePointer() {
        TimeDataManager.getInstance().setTimePointData(context, null)
    }

}
