/*
 * Keeps at most one video view, reached through the process-wide instance in SingleHolder and held
 * only by weak reference. initVideoView builds the view, and attachAndPlay gives it a URL and adds
 * it to a container. Later calls reach its controller or presenter for playback, layout and
 * gestures. Many calls take a container and act only when the view is its current child, so a
 * container that no longer hosts the view cannot pause or reset it. release and onVideoDestroy
 * clear the shared reference and listener.
 */
package com.ralrarix.mtvideo.patch.exo

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout

import androidx.annotation.ColorRes
import androidx.lifecycle.LifecycleObserver

import com.aliyun.svideo.editor.common.util.bindingadapter.setVisibleOrGone
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.external.SingleVideoStateListener
import com.ralrarix.mtvideo.view.VideoStateListener

import java.lang.ref.WeakReference

class ExoSingleVideoManager private constructor() : LifecycleObserver {
    /**
     * With autoPlay the controller runs its list auto-start action; otherwise it asks for the
     * first play.
     */
    private fun dispatchAutoPlay(autoPlay: Boolean) {
        if (autoPlay) {
            viewRef?.get()?.getController()?.processListAutoStartPlayAction()
        } else {
            viewRef?.get()?.getController()?.triggerPlayFirst()
        }
    }

    /**
     * Created on first access of SingleHolder; every caller shares this one manager and its
     * viewRef.
     */
    object SingleHolder {
        val MANAGER = ExoSingleVideoManager()
        fun getInstance(): ExoSingleVideoManager {
            return MANAGER
        }
    }

    /**
     * get() may return null once the view is collected, and every forwarding call then does
     * nothing.
     */
    private var viewRef: WeakReference<ExoCommonVideoView>? = null
    var stateListener: SingleVideoStateListener? = null

    /**
     * Any earlier view is released first, so only one view is tracked at a time; the returned view
     * is not yet attached to anything.
     */
    fun initVideoView(context: Context, @ColorRes color: Int = R.color.colorPrimary): ExoCommonVideoView {
        release()
        val videoView = ExoCommonVideoView(context, color)
        viewRef =
            WeakReference(videoView)
        return videoView
    }

    /**
     * Must follow initVideoView; without a live view it only stores stateListener and adds
     * nothing.
     */
    fun attachAndPlay(
        viewGroup: ViewGroup,
        url: String,
        essayId: String = "",
        listener: VideoStateListener?,
        stateListener: SingleVideoStateListener?,
        point: Point? = null,
        autoPlay: Boolean = false
    ) {
        this.stateListener = stateListener
        val videoView = viewRef?.get()
        videoView?.getController()?.setData(url, essayId, listener)
        // With no point the view copies the container's current width and height, which are 0
        // before layout; a point such as (1080, 608) gives a fixed 1080 by 608 size.
        val p = if (point == null) ViewGroup.LayoutParams(
            viewGroup.width,
            viewGroup.height
        ) else {
            ViewGroup.LayoutParams(
                point.x,
                point.y
            )
        }
        if (videoView != null) {
            viewGroup.addView(videoView, p)
            // Posted so the play action runs on a later pass of the main loop, after addView has
            // returned.
            viewGroup.post { dispatchAutoPlay(autoPlay) }
        }
    }

    // Detaches the current video view from its parent and destroys its player
    fun release() {
        viewRef?.get()?.apply {
            // Cleared first, so a nested call back into this manager during removal or destroy
            // finds no current view.
            viewRef = null
            val parent = parent as? ViewGroup
            parent?.removeView(this)
            // The listener gets the parent the view left, or null if it had none.
            stateListener?.onDetach(parent)
            stateListener = null
            getController()?.triggerDestroy()
        }
    }

    /**
     * The outer view takes layoutSize while the texture keeps sizeFirst and is scaled to the
     * layout height, anchored at its top centre. Example: layoutSize (1080, 1920) and sizeFirst
     * (1080, 608) give s = 1920/608 ≈ 3.16, so the texture fills the height and spills evenly left
     * and right.
     */
    fun changeSize(viewGroup: ViewGroup, layoutSize: Point, sizeFirst: Point, autoPlay: Boolean) {
        viewRef?.get()?.apply {
            val lp = layoutParams
            lp.width = layoutSize.x
            lp.height = layoutSize.y
            layoutParams = lp
            val tlp = textureRenderView.layoutParams
            tlp.width = sizeFirst.x
            tlp.height = sizeFirst.y
            textureRenderView.layoutParams = tlp
            val s = layoutSize.y.toFloat() / sizeFirst.y
            textureRenderView.pivotX = sizeFirst.x.toFloat() / 2
            textureRenderView.pivotY = 0f
            textureRenderView.scaleX = s
            textureRenderView.scaleY = s
        }
    }

    /**
     * Sets only the texture's base size and leaves any scale set by changeSize in place.
     */
    fun changeSizeFirst(point: Point) {
        viewRef?.get()?.apply {
            val tlp = textureRenderView.layoutParams
            tlp.width = point.x
            tlp.height = point.y
            textureRenderView.layoutParams = tlp
        }
    }

    /**
     * Releases only when the view sits in this container, leaving a view hosted elsewhere
     * untouched.
     */
    fun dataReset(viewGroup: ViewGroup) {
        val videoView: FrameLayout? = viewRef?.get()
        val parent: ViewParent? = videoView?.parent
        if (parent == viewGroup) {
            release()
        }
    }

    /**
     * State is cleared only if the destroyed view is still the tracked one, so destroying an older
     * view does not drop a newer one.
     */
    fun onVideoDestroy(videoView: ExoCommonVideoView) {
        val view = viewRef?.get()
        if (videoView == view) {
            viewRef =null
            stateListener =null
        }
    }

    fun setIsUseGesture(isUse: Boolean) {
        // The flag and visibility change together: visible when true, gone when false.
        viewRef?.get()?.clickView?.isUse = isUse
        viewRef?.get()?.clickView?.setVisibleOrGone(isUse)
    }

    fun setIsVerticalScreen(viewGroup: ViewGroup, isVertical: Boolean) {
        val videoView: ExoCommonVideoView? = viewRef?.get()
        videoView?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.setIsVerticalScreen(isVertical)
    }

    fun changeScaleMode(scaleMode: Int) {
        viewRef?.get()?.setScaleMode(scaleMode)
    }

    fun hideFullScreenIcon() {
        viewRef?.get()
            ?.presenter
            ?.hideFullScreenIcon()
    }

    fun hideImageBack(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.hideImageBack()
    }

    /**
     * False when there is no live view or controller, since a null result is compared with true.
     */
    fun isFullScreen(viewGroup: ViewGroup): Boolean {
        return viewRef?.get()
            ?.getController()
            ?.isFullScreen() == true
    }

    fun onDestroy() {}


    /**
     * Gesture entry points forward to the presenter and do nothing without a live view.
     */
    fun onDoubleTap(e: MotionEvent) {
        viewRef?.get()
            ?.presenter
            ?.presenterOnDoubleTap(e)
    }

    fun onFingerUp() {
        viewRef?.get()
            ?.presenter
            ?.presenterOnFingerUp()
    }

    fun onLongPress(e: MotionEvent?) {
        viewRef?.get()
            ?.presenter
            ?.presenterOnLongPress(e)
    }

    fun onScrollHorizontal(seekTime: Float) {
        viewRef?.get()
            ?.presenter
            ?.presenterOnScrollHorizontal(seekTime)
    }

    fun onSingleTapConfirmed(e: MotionEvent) {
        viewRef?.get()
            ?.presenter
            ?.presenterOnSingleTapConfirmed(e)
    }

    /**
     * Same effect as triggerPause: pauses only when viewGroup hosts the view.
     */
    fun processStopPlayAction(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.triggerPause()
    }

    fun setPgc(viewGroup: ViewGroup, isPgc: Boolean) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.setPgc(isPgc)
    }

    fun showImageBack(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.showImageBack()
    }

    fun triggerPause(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.triggerPause()

    }

    /**
     * This and triggerToWindow act on the current view whatever its parent.
     */
    fun triggerPlayAgain(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.getController()
            ?.triggerPlayAgain()
    }

    fun triggerPlayFirst(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.takeIf { it.parent == viewGroup }
            ?.getController()
            ?.triggerPlayFirst()
    }

    fun triggerToWindow(viewGroup: ViewGroup) {
        viewRef?.get()
            ?.getController()
            ?.triggerToWindow()
    }
}
