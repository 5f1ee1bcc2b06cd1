/*
 * Process-wide singleton that owns at most one CommonVideoView, held only through a weak
 * reference. initVideoView must come first: it releases any earlier view, creates the new one and
 * stores it. attachAndPlay then adds it to a container and starts playback, and releaseVideoView
 * detaches and destroys it. Most other methods forward to the view's controller or presenter.
 * Several of them act only when the view's current parent is the container passed in, so a
 * container that no longer hosts the view has no effect. Once the view is collected, every call
 * silently does nothing.
 */
package com.ralrarix.mtvideo.external

import android.content.Context
import android.graphics.Point
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleObserver
import com.aliyun.player.IPlayer
import com.aliyun.svideo.editor.common.util.bindingadapter.setVisibleOrGone
import com.ralrarix.mtvideo.R
import com.ralrarix.mtvideo.view.CommonVideoView
import com.ralrarix.mtvideo.view.VideoStateListener
import java.lang.ref.WeakReference

class SingleVideoManager private constructor() : LifecycleObserver {
    object SingleHolder {
        @get:JvmName("instanceValue")
        val instance = SingleVideoManager()

        // Java and some Kotlin callers use the function form.
        fun getInstance(): SingleVideoManager = instance
    }

    /**
     * Set by attachAndPlay; told of the detach in releaseVideoView, then cleared.
     */
    private var stateListener: SingleVideoStateListener? = null
    /**
     * Weak, so the caller must keep the view strongly reachable, for example by adding it to a
     * layout, or it can vanish between calls.
     */
    private var videoViewRef: WeakReference<CommonVideoView>? = null

    fun attachAndPlay(
        viewGroup: ViewGroup,
        url: String,
        essayId: String = "",
        gestureListener: VideoStateListener?,
        listener: SingleVideoStateListener?,
        size: Point? = null,
        isShowResume: Boolean = false
    ) {
        // The listener is stored even when there is no view, in which case nothing else happens.
        this.stateListener = listener
        videoViewRef?.get()?.let { videoView ->
            videoView.getController()?.setData(
                url,
                essayId,
                gestureListener
            )
            // Without a size, the container's current width and height are used, which can still
            // be 0 before its first layout.
            viewGroup.addView(
                videoView, size?.let {
                    ViewGroup.LayoutParams(it.x, it.y)
                }?: kotlin.run {
                    ViewGroup.LayoutParams(
                        viewGroup.width,
                        viewGroup.height
                    )
                }
            )
            // Starting is posted so it runs after the view has been added. The reference is read
            // again because the view may have been released in the meantime.
            viewGroup.post {
                // Resume from the list position, or start from the beginning
                if(isShowResume){
                    videoViewRef?.get()?.let{
                        it.getController()?.processListAutoStartPlayAction()
                    }
                }else{
                    videoViewRef?.get()?.let{
                        it.getController()?.triggerPlayFirst()
                    }
                }
            }
        }
    }

    /**
     * 释放视频
     */
    fun releaseVideoView() {
        // The reference is cleared before teardown, so calls made during or after it find no view.
        videoViewRef?.get()?.let { videoView ->
            videoViewRef = null
            val parent = videoView.parent
            val viewGroup = if (parent is ViewGroup) parent else null
            viewGroup?.removeView(videoView)
            // onDetach gets the former parent, or null when the parent was not a ViewGroup.
            stateListener?.let {
                it.onDetach(viewGroup)
            }
            stateListener = null
            videoView.getController()?.triggerDestroy()
        }
    }

    /**
     * The outer view takes layoutSize, while the texture keeps sizeFirst and is scaled evenly by
     * the height ratio, anchored at its top centre. For example, layout 1080x1920 with sizeFirst
     * 1080x608 gives scale 1920/608 ≈ 3.16, so the texture grows downward and spreads evenly left
     * and right.
     */
    fun changeSize(
        viewGroup: ViewGroup,
        layoutSize: Point,
        sizeFirst: Point,
        isFullScreen: Boolean
    ) {
        videoViewRef?.get()?.let { videoView ->
            videoView
                .updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = layoutSize.x
                    this.height = layoutSize.y
                }
            videoView
                .getTextureRenderView().updateLayoutParams<ViewGroup.LayoutParams>{
                    this.width = sizeFirst.x
                    this.height = sizeFirst.y
                }
            videoView.getTextureRenderView().apply {
                val scale = layoutSize.y.toFloat() / sizeFirst.y.toFloat()
                pivotX = sizeFirst.x / 2f
                pivotY = 0f
                scaleX = scale
                scaleY = scale
            }
        }
    }

    /**
     * Only the texture's layout size changes. Any scale or pivot set by changeSize stays in place.
     */
    fun changeSizeFirst(
        textureSize: Point
    ) {
        videoViewRef?.get()?.let { videoView ->
            videoView
                .getTextureRenderView()
                .updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = textureSize.x
                    this.height = textureSize.y
                }
        }
    }

    /**
     * Releases only when this container still hosts the view, leaving a view already moved
     * elsewhere alone.
     */
    fun dataReset(viewGroup: ViewGroup) {
        val parent = videoViewRef?.get()?.parent
        if (parent == viewGroup) {
            releaseVideoView()
        }
    }

    /**
     * Releasing first keeps at most one live view. The colour resource is passed straight to the
     * view.
     */
    fun initVideoView(context: Context, @ColorRes theRootColorPrimary: Int = R.color.colorPrimary): CommonVideoView {
        releaseVideoView()
        val videoView = CommonVideoView(context, theRootColorPrimary)
        this.videoViewRef = WeakReference(videoView)
        return videoView
    }

    fun onDestroy() {

    }

    /**
     * Clears state only for the tracked view, so destroying an older view cannot drop a newer one.
     */
    fun onVideoDestroy(videoView: CommonVideoView) {
        videoView.let {
            if (it == videoViewRef?.get()) {
                videoViewRef = null
                stateListener = null
            }
        }
    }

    /**
     * Sets both the click view's isUse flag and its visibility from the same flag.
     */
    fun setIsUseGesture(isUserGesture: Boolean) {
        videoViewRef?.get()?.clickView?.isUse = isUserGesture
        videoViewRef?.get()?.clickView?.let {
            it.setVisibleOrGone(isUserGesture)
        }
    }

    fun setIsVerticalScreen(viewGroup: ViewGroup, isVerticalScreen: Boolean) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.setIsVerticalScreen(isVerticalScreen)
    }

    fun changeScaleMode(scaleMode: IPlayer.ScaleMode) {
        videoViewRef?.get()?.setScaleMode(scaleMode)
    }

    fun getScaleMode(): IPlayer.ScaleMode? =
        videoViewRef?.get()?.getScaleMode()

    fun hideFullScreenIcon() {
        videoViewRef?.get()?.presenter?.hideFullScreenIcon()
    }

    fun hideImageBack(viewGroup: ViewGroup) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.hideImageBack()

    }

    /**
     * Returns false when there is no view or controller.
     */
    fun isFullScreen(viewGroup: ViewGroup): Boolean {
        return videoViewRef?.get()?.getController()?.isFullScreen()?: false

    }

    /**
     * Gesture callbacks from here down to onSingleTapConfirmed go to the presenter unchanged.
     */
    fun onDoubleTap(event: MotionEvent) {
        videoViewRef?.get()?.presenter?.presenterOnDoubleTap(event)
    }

    fun onFingerUp() {
        videoViewRef?.get()?.presenter?.presenterOnFingerUp()
    }

    fun onLongPress(e: MotionEvent?) {
        videoViewRef?.get()?.presenter?.presenterOnLongPress(e)

    }

    fun onScrollHorizontal(distance: Float) {
        videoViewRef?.get()?.presenter?.presenterOnScrollHorizontal(distance)

    }

    fun onSingleTapConfirmed(event: MotionEvent) {
        videoViewRef?.get()?.presenter?.presenterOnSingleTapConfirmed(event)

    }

    /**
     * Pauses only when this container hosts the view, the same as triggerPause.
     */
    fun processStopPlayAction(viewGroup: ViewGroup) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.triggerPause()

    }

    fun setPgc(viewGroup: ViewGroup, isPgc: Boolean) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.setPgc(isPgc)
    }

    fun showImageBack(viewGroup: ViewGroup) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.showImageBack()
    }

    fun triggerPause(viewGroup: ViewGroup) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.let {
            it.getController()?.triggerPause()
        }
    }

    fun triggerPlayAgain(viewGroup: ViewGroup) {
        videoViewRef?.get()?.getController()?.triggerPlayAgain()
    }

    fun triggerPlayFirst(viewGroup: ViewGroup) {
        videoViewRef?.get()?.let {
            (if (it.parent == viewGroup) it else null)
        }?.getController()?.triggerPlayFirst()
    }

    fun triggerToWindow(viewGroup: ViewGroup) {
        videoViewRef?.get()?.getController()?.triggerToWindow()
    }
}
