/*
 * Sizes a SurfaceView to a video's aspect ratio: setVideoSize stores the dimensions and requests
 * layout, then onMeasure shrinks one side of the offered space so the surface fits inside it.
 * Until both dimensions are positive, normal SurfaceView measuring applies.
 */
package com.calverex.covercreated.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

import com.calverex.covercreated.utils.UtilityKT

// 按视频宽高比调整大小的 SurfaceView

class CustomSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr) {

    private var videoWidth = 0
    private var videoHeight = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (videoWidth > 0 && videoHeight > 0) {
            var width = MeasureSpec.getSize(widthMeasureSpec)
            var height = MeasureSpec.getSize(heightMeasureSpec)
            val videoAspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
            val surfaceAspectRatio = width.toFloat() / height.toFloat()

            // Wider space keeps height: 1000x400 for 16:9 video gives width 400*1.78=711.
            // Otherwise width is kept: 1000x1000 gives height 1000/1.78=562.
            if (surfaceAspectRatio > videoAspectRatio) {
                width = (height * videoAspectRatio).toInt()
            } else {
                height = (width / videoAspectRatio).toInt()
            }

            setMeasuredDimension(width, height)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setVideoSize(width: Int, height: Int) {
        UtilityKT.d("xjw", "surfaceView >> w=$width; h=$height")
        videoWidth = width
        videoHeight = height
        // This makes onMeasure run again with the new video size.
        requestLayout()
    }
}
