/*
 * Contract a host screen provides to a video detail page. It hands out the player and the
 * full-screen container, and takes refresh, expand, keyboard, comment and pager-scroll requests.
 * It also stores the playback speed chosen on the page.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.util.Pair
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.ralrarix.motorfans.modules.detail.video.view.SmallVideoSpeed
import com.ralrarix.mtvideo.view.SimpleAliVideoView

interface Host {
    /**
     * The callback is nullable, so callers may pass null instead of a listener.
     */
    fun onHostListener(listener: ((Boolean) -> Unit)?)

    fun onRefresh(id: String, source: String, index: Int)

    fun obtainPlayer(): SimpleAliVideoView
    fun loadVideo()
    fun setExpanded(isExpand: Boolean)
    fun fullVideo(relCover: RelativeLayout)
    fun exitFullView(): RelativeLayout?
    fun keyboardShowing(): Boolean
    fun initComment(isPersonal: Boolean? = false, isShowKeyboard: Boolean? = false)
    fun getFullView(): FrameLayout
    fun showKeyboard(listener: ((Boolean) -> Unit)?)
    fun sizeChangeListener(listener: ((Int, Int) -> Unit)?)
    fun onPagerCanScroll(canScroll: Boolean)
    fun getHoopId():String

    /**
     * The result is nullable, so callers must handle the case where no speed is returned.
     */
    fun getPlayingSpeed(): Pair<SmallVideoSpeed, Boolean>?
    fun setPlayingSpeed(value: Pair<SmallVideoSpeed, Boolean>):Unit
    fun handleVideoOnScaleChangedEvent(isFullScreen: Boolean, isVertical: Boolean)
    fun screenConfig(listener: ((Boolean) -> Unit)?)
}
