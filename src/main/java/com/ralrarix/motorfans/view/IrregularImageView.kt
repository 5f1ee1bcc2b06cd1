/*
 * An image view that accepts a touch only where the shown image is opaque enough, so presses on
 * transparent pixels go to the views beneath it. Setting an image with setImageBitmap or
 * setImageResource copies it into sourceBitmap and shrinks it if it is large. onTouchEvent maps
 * each ACTION_DOWN point onto that bitmap and compares the pixel's alpha with alphaThreshold.
 * buildOpaqueMask can precompute that comparison for every pixel, and the check reads the pixel
 * directly when no mask exists.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent

import kotlin.math.max
import kotlin.math.min

class IrregularImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    private var sourceBitmap: Bitmap? = null
    /**
     * Indexed [x][y] in sourceBitmap coordinates, which may be the shrunk size rather than the
     * drawable's size.
     */
    private var opaqueMask: Array<BooleanArray>? = null
    /**
     * Alpha runs from 0 to 255; a pixel accepts touches when its alpha is at least this value.
     */
    var alphaThreshold = 128
    var optimizeLargeImages = true
    var maxBitmapSize = 500

    private fun loadSourceBitmap() {
        val drawable = drawable ?: return
        // A BitmapDrawable's own bitmap is used as is; any other drawable is drawn at its
        // intrinsic size into a new ARGB_8888 bitmap.
        sourceBitmap = if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            ).also { bitmap ->
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }
        }
        if (optimizeLargeImages) {
            sourceBitmap?.let { bitmap ->
                if (bitmap.width > maxBitmapSize || bitmap.height > maxBitmapSize) {
                    // The longer side is scaled to maxBitmapSize and the aspect ratio is kept; for
                    // example, 1000 x 600 with a limit of 500 becomes 500 x 300.
                    val scale = maxBitmapSize.toFloat() / max(bitmap.width, bitmap.height)
                    sourceBitmap = Bitmap.createScaledBitmap(
                        bitmap,
                        (bitmap.width * scale).toInt(),
                        (bitmap.height * scale).toInt(),
                        true
                    )
                }
            }
        }
    }

    private fun getDrawableRect(): RectF {
        val drawable = drawable ?: return RectF()
        val viewWidth = width - paddingLeft - paddingRight
        val viewHeight = height - paddingTop - paddingBottom
        val rect = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        // imageMatrix holds the scale and offset that ImageView applies, so after the padding
        // offset the rect is in view coordinates.
        imageMatrix.mapRect(rect)
        rect.offset(paddingLeft.toFloat(), paddingTop.toFloat())
        val deltaX = max(0f, (width - rect.width()) / 2)
        val deltaY = max(0f, (height - rect.height()) / 2)
        when (scaleType) {
            ScaleType.CENTER -> rect.offset(deltaX, deltaY)
            ScaleType.CENTER_CROP -> {
                val scale = max(width / rect.width(), height / rect.height())
                rect.right = rect.left + rect.width() * scale
                rect.bottom = rect.top + rect.height() * scale
                rect.offset(deltaX, deltaY)
            }
            ScaleType.CENTER_INSIDE -> {
                val scale = min(width / rect.width(), height / rect.height())
                rect.right = rect.left + rect.width() * scale
                rect.bottom = rect.top + rect.height() * scale
                rect.offset(deltaX, deltaY)
            }
            else -> {}
        }
        return rect
    }

    /**
     * This call is expensive and takes linear time to the number of pixels.
     */
    fun buildOpaqueMask() {
        val bitmap = sourceBitmap ?: return
        opaqueMask = Array(bitmap.width) { x ->
            BooleanArray(bitmap.height) { y ->
                Color.alpha(bitmap.getPixel(x, y)) >= alphaThreshold
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the down event is filtered. Returning false there makes the view miss the rest of
        // that gesture, and every other event goes to the superclass.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val bitmap = sourceBitmap ?: return false
            val drawableRect = getDrawableRect()
            val x = event.x
            val y = event.y
            if (!drawableRect.contains(x, y)) {
                return false
            }
            // 将触摸坐标换算为位图上的像素坐标
            val opaqueX = ((x - drawableRect.left) * bitmap.width / drawableRect.width()).toInt()
            val opaqueY = ((y - drawableRect.top) * bitmap.height / drawableRect.height()).toInt()
            // 检查坐标是否在图片范围内
            if (opaqueX < 0 || opaqueX >= bitmap.width || opaqueY < 0 || opaqueY >= bitmap.height) {
                return super.onTouchEvent(event)
            }
            // When a mask exists and the pixel is transparent, let returns a non-null Unit, so the
            // run branch is skipped and the method returns false.
            opaqueMask?.getOrNull(opaqueX)?.getOrNull(opaqueY)?.let { isOpaque ->
                if (isOpaque) {
                    return super.onTouchEvent(event)
                }
            } ?: run {
                // 没有可用的透明度掩码时直接按像素alpha值判断
                val alpha = Color.alpha(bitmap.getPixel(opaqueX, opaqueY))
                if (alpha >= alphaThreshold) {
                    return super.onTouchEvent(event)
                }
            }
            return false
        }
        return super.onTouchEvent(event)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        // Called after super so that drawable already holds the new image.
        loadSourceBitmap()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        loadSourceBitmap()
    }
}
