/*
 * An image view plays the raw loading asset through Glide only while it is attached, shown and in
 * a visible window. Each lifecycle hook for attach, visibility and window visibility funnels into
 * updateLoadingState, which starts or stops the animation. loadingStarted keeps repeated callbacks
 * from issuing duplicate requests, and requestManager keeps the manager that must clear the
 * request.
 */
package com.ralrarix.motorfans.view.glb

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralrarix.motorfans.R

/**
 * Inline loading indicator for the 3D model preview.
 * Loads the raw loading asset through Glide only while the view is visible.
 */
class GlbLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * True from startLoading until stopLoading.
     */
    var loadingStarted = false
    var requestManager: RequestManager? = null

    init {
        scaleType = ScaleType.FIT_CENTER
        // The indicator is hidden from accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    private fun startLoading() {
        if (loadingStarted) return
        loadingStarted = true

        // Kept so stopLoading clears through the same manager that started the request.
        val requestManager = Glide.with(this).also { this.requestManager = it }
        // Both disk and memory caches are skipped, so each start loads the asset anew.
        requestManager
            .load(R.raw.glb_3d_loading)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(this)
    }

    fun stopLoading() {
        if (!loadingStarted) return
        // Clearing cancels the request and releases the image from this view.
        requestManager?.clear(this)
        requestManager = null
        loadingStarted = false
    }

    fun updateLoadingState() {
        // isShown requires this view and every ancestor to be visible; windowVisibility covers the
        // whole window being hidden.
        if (isAttachedToWindow && isShown && windowVisibility == VISIBLE) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateLoadingState()
    }

    override fun onDetachedFromWindow() {
        // Stops directly rather than through updateLoadingState, so the request is cleared
        // whatever the visibility flags report.
        stopLoading()
        super.onDetachedFromWindow()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateLoadingState()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        updateLoadingState()
    }
}
