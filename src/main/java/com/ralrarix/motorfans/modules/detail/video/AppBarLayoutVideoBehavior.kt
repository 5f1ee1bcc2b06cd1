package com.ralrarix.motorfans.modules.detail.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * App bar behaviour of the video detail page: reports each nested fling's vertical velocity to the
 * page, which expands the bar on a fast fling towards the top.
 */
class AppBarLayoutVideoBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    interface VideoCallback {
        fun flingCallBack(value: Float)
    }

    private var videoCallback: VideoCallback? = null

    fun setVideoCallback(callback: VideoCallback?) {
        videoCallback = callback
    }

    override fun onNestedPreFling(
        coordinatorLayout: CoordinatorLayout,
        child: AppBarLayout,
        target: View,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        videoCallback?.flingCallBack(velocityY)
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
    }
}
