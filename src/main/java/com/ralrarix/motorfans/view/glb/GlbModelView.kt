/*
 * Stand-in for the 3D model view (a GLB renderer over a 3D engine, which this build does not
 * have). It checks the model file as the renderer would (GlbPreflight), draws nothing and reports
 * the load as failed, so GlbPhotoView keeps its snapshot and loading layers working.
 */
package com.ralrarix.motorfans.view.glb

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.File

class GlbModelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onLoaded()
        fun onError(error: Throwable)
    }

    var listener: Listener? = null
    var autoRotateOnLoad: Boolean = false
    var deferEntranceAnimationUntilStarted: Boolean = false
    var gesturesEnabled: Boolean = false

    private var minZoom = 1f
    private var maxZoom = 1f
    private var zoom = 1f
    private var onRetry: (() -> Unit)? = null
    private var onAutoRotationFinished: (() -> Unit)? = null
    private var paused = false

    fun setZoomRange(min: Float, max: Float) {
        minZoom = min
        maxZoom = max
        zoom = zoom.coerceIn(min, max)
    }

    fun setZoom(value: Float) {
        zoom = value.coerceIn(minZoom, maxZoom)
    }

    fun setOnRetryListener(listener: () -> Unit) {
        onRetry = listener
    }

    fun setOnAutoRotationFinishedListener(listener: () -> Unit) {
        onAutoRotationFinished = listener
    }

    /**
     * Checks the file; a file the renderer would refuse reports its own error, any other one the
     * missing renderer.
     */
    fun loadFile(file: File) {
        val error = try {
            GlbPreflight.validate(file.inputStream().use { GlbData.read(it) })
            UnsupportedOperationException("3D 渲染不可用")
        } catch (e: Exception) {
            e
        }
        listener?.onError(error)
    }

    fun skipEntranceAnimation() {}

    fun startDeferredEntranceAnimation() {}

    /** No frame is ever rendered, so no capture starts. */
    fun captureNextRenderedFrame(callback: (Bitmap) -> Unit): Boolean = false

    fun cancelRenderedFrameCapture() {}

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }
}
